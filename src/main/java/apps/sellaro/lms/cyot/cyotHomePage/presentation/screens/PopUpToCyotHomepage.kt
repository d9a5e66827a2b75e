/*
 * Navigation option that pops the back stack up to the CYOT homepage route, with the pop
 * configured by PopUpToInclusiveBuilder.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import androidx.navigation.NavOptionsBuilder
import apps.sellaro.lms.core.util.Screen

class PopUpToCyotHomepage : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(
            Screen.CyotHomepageScreen.route,
            PopUpToInclusiveBuilder
        )
    }
}
