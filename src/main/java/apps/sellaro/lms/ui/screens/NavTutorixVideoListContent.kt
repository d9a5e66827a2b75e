/*
 * Renders the Tutorix video list screen, passing only the nav controller. Neither the animation
 * scope nor the back stack entry is used.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import apps.sellaro.lms.tutorix.TutorixVideoListScreen

class NavTutorixVideoListContent(
    private val navController: NavHostController
) : ComposableContent {
	@Composable
	override operator fun invoke(
			scaffoldPadding: AnimatedContentScope,
			backStackEntry: NavBackStackEntry
	) {
		TutorixVideoListScreen(
			navController = navController
		)
	}
}
