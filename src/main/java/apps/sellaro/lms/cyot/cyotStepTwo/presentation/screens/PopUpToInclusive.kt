/*
 * Sets the popUpTo option that also pops the target destination itself off the back stack.
 */
package apps.sellaro.lms.cyot.cyotStepTwo.presentation.screens

import androidx.navigation.PopUpToBuilder

object PopUpToInclusive: (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = true
    }
}
