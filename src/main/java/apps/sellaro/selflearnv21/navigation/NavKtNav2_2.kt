/*
 * Renders HomeScreen as a navigation destination, forwarding the drawer opener, the system UI
 * controller and the navController supplied at construction.
 */
package apps.sellaro.selflearnv21.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import apps.sellaro.selflearnv21.home.presentation.HomeScreen
import com.google.accompanist.systemuicontroller.SystemUiController

class NavKtNav2_2(
    private val navController: NavHostController,
    private val openDrawer: () -> Unit,
    private val systemUiController: SystemUiController
) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        // The back callback builds a NavKtNav2_2_1 on each press, and that helper does a plain
        // popBackStack on the same navController. navBackStackEntry is not read.
        HomeScreen(
            onPopBackStack = {
                NavKtNav2_2_1(navController).invoke()
            },
            openDrawer = openDrawer,
            systemUiController = systemUiController,
            navController = navController
        )
    }
}
