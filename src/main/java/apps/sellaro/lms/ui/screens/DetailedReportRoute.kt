package apps.sellaro.lms.ui.screens

import android.os.Build
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import apps.sellaro.lms.studentReport.detailedReport.presentation.DetailedReportScreen

/**
 * Shows the detailed report; Back pops this destination off the navigation stack.
 */
@Composable
internal fun DetailedReportRoute(
    navController: NavHostController,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    // The detailed report is only shown on API 26 and above; older devices get an empty destination.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        DetailedReportScreen(navController, onBack = { navController.popBackStack() })
    }
}
