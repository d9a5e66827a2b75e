/*
 * Renders ViewAllScreen as a navigation destination, passing it the navController and
 * sharedViewModel given at construction.
 */
package apps.sellaro.selflearnv21.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import apps.sellaro.selflearnv21.chapterScreen.screen.ViewAllScreen
import apps.sellaro.selflearnv21.utils.SharedViewModel

class NavKtNav2_17(
    private val navController: NavHostController,
    private val sharedViewModel: SharedViewModel
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // No back or navigate callback is passed here, so the screen does its own navigation
        // through navController. backStackEntry is unused.
        ViewAllScreen(
            navController = navController,
            sharedViewModel = sharedViewModel
        )
    }
}
