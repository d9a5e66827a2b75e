/*
 * Draws the test report screen as a navigation destination's content, passing the shared
 * NavHostController and a back callback that pops the back stack. Composition tracing brackets the
 * call: a start event is sent only while a trace is running, and the matching end event is sent
 * afterward under the same check. Both checks read the tracing state at the time they run, so keep
 * them around exactly this one call.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import apps.sellaro.lms.studentReport.testReport.presentation.TestReportScreen

internal class NavHostNav2Lambda54(
    private val navController: NavHostController
): Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        composable: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                944794399, changed, -1,
                "apps.sellaro.lms.ui.screens.Nav.<anonymous>.<anonymous> (NavHost.kt:604)"
            )
        }
        // Third parameter left to its default (default mask 4)
        TestReportScreen(
            navController,
            NavHostNav2Lambda54Lambda1(navController),
            null,
            composer,
            8,
            4)
        // Closes the event opened above, and only while tracing is still on, so that start and end
        // stay paired.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
