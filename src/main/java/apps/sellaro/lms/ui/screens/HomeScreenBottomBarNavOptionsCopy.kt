/*
 * Applied to a NavOptionsBuilder, this pops back to the start destination of the given
 * controller's graph while saving the state of every entry it removes.
 */
package apps.sellaro.lms.ui.screens

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

class HomeScreenBottomBarNavOptionsCopy(
    private val bottomBarNavController: NavHostController
) : (NavOptionsBuilder) -> Unit {

    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.apply {
            popUpTo(bottomBarNavController.graph.findStartDestination().id) {
                saveState = true
            }
            // Single-top stops a second copy of the top destination being pushed, and restoreState
            // brings back what an earlier saveState pop kept.
            launchSingleTop = true
            restoreState = true
        }
    }
}
