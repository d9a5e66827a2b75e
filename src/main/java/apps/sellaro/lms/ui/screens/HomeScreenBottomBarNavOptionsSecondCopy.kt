/*
 * Sets up navigation between bottom-bar destinations so the back stack never grows past the
 * graph's start destination. Destination state is saved when its entries are popped and restored
 * on return.
 */
package apps.sellaro.lms.ui.screens

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

class HomeScreenBottomBarNavOptionsSecondCopy(
    private val bottomBarNavController: NavHostController
) : (NavOptionsBuilder) -> Unit {

    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.apply {
            popUpTo(bottomBarNavController.graph.findStartDestination().id) {
                saveState = true
            }
            launchSingleTop = true
            restoreState = true
        }
    }
}
