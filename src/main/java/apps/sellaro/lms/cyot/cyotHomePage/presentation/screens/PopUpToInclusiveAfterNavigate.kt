/*
 * Pop-up option that makes popUpTo remove its target destination as well as everything above it.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import androidx.navigation.PopUpToBuilder

private object PopUpToInclusiveAfterNavigate : (PopUpToBuilder) -> Unit {
    override operator fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = true
    }
}
