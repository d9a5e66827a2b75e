/*
 * Switches the bottom bar to the Tests tab, popping to the graph's start destination with state
 * saved and restoring the Tests tab's saved state without stacking a duplicate.
 */
package apps.sellaro.lms.ui.screens

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController

class TestsAction(private val bottomBarNavController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        bottomBarNavController.navigate(BottomNavigationScreens.Tests.route) {
            popUpTo(bottomBarNavController.graph.findStartDestination().id) {
                saveState = true
            }
            launchSingleTop = true
            restoreState = true
        }
    }
}
