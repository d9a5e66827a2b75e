/*
 * Renders TopicScreen as a navigation destination, passing it the navController and
 * sharedViewModel and routing its back action through NavKtNav2_20_1.
 */
package apps.sellaro.selflearnv21.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen.TopicScreen
import apps.sellaro.selflearnv21.utils.SharedViewModel

class NavKtNav2_20(
    private val navController: NavHostController,
    private val sharedViewModel: SharedViewModel
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // Back here is not always a plain pop: NavKtNav2_20_1 navigates to PelroRexChapterScreen
        // instead when the resume-learning flag is set.
        TopicScreen(
            onPopBackStack = {
                NavKtNav2_20_1(navController).invoke()
            },
            navController = navController,
            sharedViewModel = sharedViewModel
        )
    }
}
