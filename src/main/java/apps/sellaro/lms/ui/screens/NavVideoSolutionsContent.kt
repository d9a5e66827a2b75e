/*
 * Renders the video solutions screen for a route, passing only the nav controller. Neither the
 * animation scope nor the back stack entry's arguments are read.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import apps.sellaro.lms.viewSolutions.presentation.VideoSolutionsScreen

class NavVideoSolutionsContent(
    private val navController: NavHostController
) : ComposableContent {
	@Composable
	override operator fun invoke(
			scaffoldPadding: AnimatedContentScope,
			backStackEntry: NavBackStackEntry
	) {
		VideoSolutionsScreen(
			navController = navController
		)
	}
}
