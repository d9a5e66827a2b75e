package apps.sellaro.lms.cyot.cyotStepThree.presentation.screens

import androidx.navigation.NavController

import apps.sellaro.lms.core.util.Screen

/**
 * Custom action lambda used for navigating to homepage.
 *
 * This class captures a [NavController] and navigates to the CYOT homepage when invoked.
 *
 * @constructor Creates a new instance of [NavigateToHomepage].
 * @param navController Navigation controller used to handle screen navigation.
 */
internal class NavigateToHomepage(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.CyotHomepageScreen.route) {
            // Popping inclusively removes any homepage entry already on the back stack, together
            // with everything above it, so only the new one remains.
            popUpTo(Screen.CyotHomepageScreen.route) {
                inclusive = true
            }
        }
    }
}
