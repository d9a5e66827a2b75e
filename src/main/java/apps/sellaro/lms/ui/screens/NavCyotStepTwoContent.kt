/*
 * Renders CYOT step two with the nav controller and the shared view model, ignoring the back stack
 * entry and its arguments.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import apps.sellaro.lms.cyot.cyotSharedViewModel.CyotSharedViewModal
import apps.sellaro.lms.cyot.cyotStepTwo.presentation.screens.CYOTStepTwoScreen

class NavCyotStepTwoContent(
    private val navController: NavHostController,
    private val cyotSharedViewModel: CyotSharedViewModal
) : ComposableContent {
	@Composable
	override operator fun invoke(
			scaffoldPadding: AnimatedContentScope,
			backStackEntry: NavBackStackEntry
	) {
		// No deep-link flag is passed to this screen, unlike the home page and step one routes.
		CYOTStepTwoScreen(
			navController = navController,
			cyotSharedViewModal = cyotSharedViewModel
		)
	}
}
