/*
 * Renders the My Library screen with the nav controller and the shared view model. It also passes
 * a back callback that pops that same controller's back stack.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import apps.sellaro.selflearnv21.myLibrary.screen.MyLibraryScreen
import apps.sellaro.selflearnv21.utils.SharedViewModel

class NavMyLibraryContent(
    private val navController: NavHostController,
    private val sharedViewModel: SharedViewModel
) : ComposableContent {
	@Composable
	override operator fun invoke(
			scaffoldPadding: AnimatedContentScope,
			backStackEntry: NavBackStackEntry
	) {
		// NavMyLibraryPopBack wraps navController, so onPopBackStack and navController act on one
		// back stack.
		MyLibraryScreen(
			onPopBackStack = NavMyLibraryPopBack(navController),
			navController = navController,
			sharedViewModel = sharedViewModel
		)
	}
}
