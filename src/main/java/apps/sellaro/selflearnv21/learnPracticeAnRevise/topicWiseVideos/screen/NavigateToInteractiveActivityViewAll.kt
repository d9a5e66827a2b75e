/*
 * Wraps a NavController into a no-argument click callback that navigates to the interactive
 * activities view-all screen's route.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.navigation.NavController

import apps.sellaro.selflearnv21.navigation.Screen

class NavigateToInteractiveActivityViewAll(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            Screen.InteractiveActivityViewAllScreen.route
        )
    }

}
