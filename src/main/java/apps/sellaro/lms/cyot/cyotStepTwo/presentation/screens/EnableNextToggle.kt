/*
 * Copies the reported value into the shared Next-button state, which Compose observes for
 * recomposition.
 */
package apps.sellaro.lms.cyot.cyotStepTwo.presentation.screens

import androidx.compose.runtime.MutableState

class EnableNextToggle (
    private val enableNextButton: MutableState<Boolean>
): (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        enableNextButton.value = selected
    }
}
