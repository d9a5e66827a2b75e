/*
 * Pop-up settings that also remove the target destination itself, so the landing screen leaves the
 * back stack.
 */
package apps.sellaro.lms.landingPage.presentation

import androidx.navigation.PopUpToBuilder

internal object CreatingTestCircularProgressPopUpTo : (PopUpToBuilder) -> Unit {
    override fun invoke(landingPopUpTo: PopUpToBuilder) {
        landingPopUpTo.inclusive = true
    }
}
