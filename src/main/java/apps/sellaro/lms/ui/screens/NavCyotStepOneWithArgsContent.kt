/*
 * Renders CYOT step one for a route that may carry an isFromDeepLink argument. It passes the nav
 * controller, the shared view model and that flag to the screen.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import apps.sellaro.lms.cyot.cyotSharedViewModel.CyotSharedViewModal
import apps.sellaro.lms.cyot.cyotStepOne.presentation.screens.CYOTStepOneScreen

class NavCyotStepOneWithArgsContent(
    private val navController: NavHostController,
    private val cyotSharedViewModel: CyotSharedViewModal
) : ComposableContent {
	@Composable
	override operator fun invoke(
			scaffoldPadding: AnimatedContentScope,
			backStackEntry: NavBackStackEntry
	) {
		// With no arguments the flag is null, as in NavCyotStepOneContent. A non-Boolean value
		// under the key makes the cast throw.
		val bundle = backStackEntry.arguments
		CYOTStepOneScreen(
			navController = navController,
			cyotSharedViewModel = cyotSharedViewModel,
			isFromDeepLink = bundle?.get("isFromDeepLink") as Boolean?
		)
	}
}
