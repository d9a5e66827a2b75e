/*
 * Draws the academic report screen for a navigation destination. It passes the shared controller
 * and a flag read from the entry's "isFromDeepLink" argument. The flag is null when the entry has
 * no arguments or no such key. A value that is present but not a Boolean makes the cast throw a
 * ClassCastException. Tracing start and end events wrap the call, and each is sent only while a
 * trace is running.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import apps.sellaro.lms.studentReport.academicReports.screen.AcademicReport

internal class NavHostNav2Lambda57(
    private val navController: NavHostController
): Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(
        composable: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                -92322178, changed, -1,
                "apps.sellaro.lms.ui.screens.Nav.<anonymous>.<anonymous> (NavHost.kt:628)"
            )
        }
        // First parameter left to its default (default mask 1)
        AcademicReport(
            null,
            navController,
            backStackEntry.arguments?.get("isFromDeepLink") as Boolean?,
            composer,
            64,
            1)
        // Closes the trace event opened before the call, under the same tracing check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
