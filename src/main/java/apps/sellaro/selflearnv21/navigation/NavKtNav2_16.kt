/*
 * Renders ViewAllReviseScreen as a navigation destination, passing it the navController and
 * sharedViewModel given at construction along with a back callback.
 */
package apps.sellaro.selflearnv21.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen.ViewAllReviseScreen
import apps.sellaro.selflearnv21.utils.SharedViewModel

class NavKtNav2_16(
    private val navController: NavHostController,
    private val sharedViewModel: SharedViewModel
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // Back presses go to NavRoute3Back, which is built fresh on each press around the same
        // navController. The backStackEntry argument is never read.
        ViewAllReviseScreen(
            onPopBackStack = {
                NavRoute3Back(navController).invoke()
            },
            navController = navController,
            sharedViewModel = sharedViewModel
        )
    }
}
