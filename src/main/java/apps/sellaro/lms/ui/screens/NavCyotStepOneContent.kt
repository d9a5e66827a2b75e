/*
 * Renders CYOT step one and ignores the back stack entry, handing the screen only the nav
 * controller and the shared view model.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import apps.sellaro.lms.cyot.cyotSharedViewModel.CyotSharedViewModal
import apps.sellaro.lms.cyot.cyotStepOne.presentation.screens.CYOTStepOneScreen

/**
 * Route content for CYOTStepOneScreen that reads no arguments, so isFromDeepLink is null.
 */
class NavCyotStepOneContent(
    private val navController: NavHostController,
    private val cyotSharedViewModel: CyotSharedViewModal
) : ComposableContent {
	@Composable
	override operator fun invoke(
			scaffoldPadding: AnimatedContentScope,
			backStackEntry: NavBackStackEntry
	) {
		// Routes that carry the deep-link flag reach this same screen through
		// NavCyotStepOneWithArgsContent instead.
		CYOTStepOneScreen(
			navController = navController,
			cyotSharedViewModel = cyotSharedViewModel,
			isFromDeepLink = null
		)
	}
}
