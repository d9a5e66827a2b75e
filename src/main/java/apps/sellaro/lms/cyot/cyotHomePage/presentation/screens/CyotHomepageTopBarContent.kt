/*
 * Composable lambda that draws the CYOT homepage top app bar and hands it a CyotHomepageBackAction
 * built from the same view model, deep-link flag and navigation controller.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import apps.sellaro.lms.cyot.cyotHomePage.presentation.CyotHomePageViewModel

class CyotHomepageTopBarContent(
    private val viewModel: CyotHomePageViewModel,
    private val isFromDeepLink: Boolean?,
    private val navController: NavHostController
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CyotHomepageTopAppBar(
            CyotHomepageBackAction(
                viewModel,
                isFromDeepLink,
                navController
            )
        )
    }
}
