/*
 * Switches automatic time off by writing false into the shared Compose state.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState

class DisableTimeAutomaticAction(
    private val isTimeAutomatic: MutableState<Boolean>,
) {
    operator fun invoke() {
        isTimeAutomatic.value = false
    }
}
