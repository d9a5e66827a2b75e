/*
 * Callback that flips a shared Boolean state each time it runs, toggling expansion.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState

internal class ExpandableCardToggle(private val expandedState: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        expandedState.value = !expandedState.value
    }
}
