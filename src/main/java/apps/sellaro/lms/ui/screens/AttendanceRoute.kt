/*
 * Shows the attendance report as a navigation destination. Back pops the back stack, and the
 * navigation controller is passed through. The animation scope and back-stack entry are not used.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import apps.sellaro.lms.studentReport.attendanceReports.screen.Attendance

@Composable
internal fun AttendanceRoute(
    navController: NavHostController,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    Attendance(
        onBack = { navController.popBackStack() },
        navController = navController
    )
}
