/*
 * Configures a bottom-bar navigation call. The back stack is popped to the start destination of
 * the controller's graph, and the popped entries' state is saved. The target is not pushed again
 * when it is already on top, and its earlier saved state is restored.
 */
package apps.sellaro.lms.ui.screens

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

class HomeScreenBottomBarNavOptions(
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
