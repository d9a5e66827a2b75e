/*
 * Switches the bottom bar to the Schedule tab, popping to the graph's start destination with state
 * saved and restoring Schedule's saved state without stacking a duplicate.
 */
package apps.sellaro.lms.ui.screens

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController

class ScheduleAction(private val bottomBarNavController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        bottomBarNavController.navigate(BottomNavigationScreens.Schedule.route) {
            popUpTo(bottomBarNavController.graph.findStartDestination().id) {
                saveState = true
            }
            launchSingleTop = true
            restoreState = true
        }
    }
}
