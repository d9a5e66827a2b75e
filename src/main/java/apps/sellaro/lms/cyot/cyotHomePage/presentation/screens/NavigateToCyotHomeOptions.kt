/*
 * Navigation option block that pops the back stack up to and including the home page route, using
 * PopUpToInclusiveBuilder.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import androidx.navigation.NavOptionsBuilder
import apps.sellaro.lms.core.util.Screen

private object NavigateToCyotHomeOptions : (NavOptionsBuilder) -> Unit {
    override operator fun invoke(navigate: NavOptionsBuilder) {
        navigate.popUpTo(Screen.CyotHomepageScreen.route, PopUpToInclusiveBuilder)
    }
}
