/*
 * Used as a navigation options block, it pops the back stack up to the CyotHomepageScreen route,
 * inclusive, so that entry goes too.
 */
package apps.sellaro.lms.cyot.cyotStepTwo.presentation.screens

import androidx.navigation.NavOptionsBuilder

import apps.sellaro.lms.core.util.Screen

internal object PopUpToCyotHomepage : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.popUpTo(
            route = Screen.CyotHomepageScreen.route,
            popUpToBuilder = { inclusive = true }
        )
    }
}
