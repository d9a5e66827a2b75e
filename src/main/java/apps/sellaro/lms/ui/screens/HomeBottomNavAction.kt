/*
 * Bottom-bar click action that switches to the Home route, keeping a single Home entry on the back
 * stack.
 */
package apps.sellaro.lms.ui.screens

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController

/** Navigates to the Home bottom-nav destination, saving and restoring tab state. */
internal class HomeBottomNavAction(
    private val bottomBarNavController: NavHostController
) : () -> Unit {
    override fun invoke() {
        bottomBarNavController.navigate(BottomNavigationScreens.Home.route) {
            // Saves the state of popped tabs so that restoreState can bring it back on a later
            // visit.
            popUpTo(bottomBarNavController.graph.findStartDestination().id) { saveState = true }
            launchSingleTop = true
            restoreState = true
        }
    }
}
