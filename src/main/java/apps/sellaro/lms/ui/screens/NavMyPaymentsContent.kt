/*
 * Renders the My Payments screen for a route, passing only the nav controller and ignoring the
 * back stack entry.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import apps.sellaro.lms.feeDetails.presentation.MyPaymentsScreen

/**
 * Holds only the controller; this screen shares no view model.
 */
class NavMyPaymentsContent(
    private val navController: NavHostController
) : ComposableContent {
	@Composable
	override operator fun invoke(
			scaffoldPadding: AnimatedContentScope,
			backStackEntry: NavBackStackEntry
	) {
		MyPaymentsScreen(
			navController = navController
		)
	}
}
