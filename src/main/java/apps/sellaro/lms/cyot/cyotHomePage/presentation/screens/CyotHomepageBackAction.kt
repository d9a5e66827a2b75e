/*
 * Handles back navigation from the CYOT homepage and sets the view model's isHomepageIsTrue flag
 * before leaving the screen.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import androidx.navigation.NavHostController
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.cyot.cyotHomePage.presentation.CyotHomePageViewModel

class CyotHomepageBackAction(
    private val viewModel: CyotHomePageViewModel,
    private val isFromDeepLink: Boolean?,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        viewModel.isHomepageIsTrue = true
        // A null isFromDeepLink counts as false, so only an explicit true goes to Home instead of
        // popping the back stack.
        if (isFromDeepLink == true) {
            navController.navigate(Screen.Home.route, PopUpToCyotHomepage())
        } else {
            navController.popBackStack()
        }
    }
}
