/*
 * Inverts the shared boolean state on each call, so two calls restore the original value.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState

class ExpandToggleAction(
    private val expandedState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expandedState.value = !expandedState.value
    }
}
