package apps.sellaro.lms.cyot.cyotStepTwo.presentation.screens

import androidx.compose.runtime.MutableState

/**
 * Wraps the remembered expanded flag so the card can update it.
 */
class ExpandToggle (
    private val isExpand: MutableState<Boolean>
): (Boolean) -> Unit {
    // The card reports its current expanded state; store the opposite.
    override fun invoke(selected: Boolean) {
        isExpand.value = !selected
    }
}
