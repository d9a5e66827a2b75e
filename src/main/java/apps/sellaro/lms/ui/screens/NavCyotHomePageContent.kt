/*
 * Renders the CYOT home page for a navigation route. It passes on the shared view model and the
 * nav controller, and reads an optional deep-link flag from the back stack entry's arguments.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import apps.sellaro.lms.cyot.cyotHomePage.presentation.screens.CyotHomePageScreen
import apps.sellaro.lms.cyot.cyotSharedViewModel.CyotSharedViewModal

class NavCyotHomePageContent(
    private val cyotSharedViewModel: CyotSharedViewModal,
    private val navController: NavHostController
) : ComposableContent {
	@Composable
	override operator fun invoke(
			scaffoldPadding: AnimatedContentScope,
			backStackEntry: NavBackStackEntry
	) {
		// When arguments are null, the safe call gives null for the flag. A stored value under the
		// key that is not a Boolean makes the cast throw.
		val bundle = backStackEntry.arguments
		CyotHomePageScreen(
			cyotSharedViewModal = cyotSharedViewModel,
			navController = navController,
			isFromDeepLink = bundle?.get("isFromDeepLink") as Boolean?
		)
	}
}
