/*
 * Callback that writes false into the shared automatic-time state, so repeated calls have the same
 * effect.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.runtime.MutableState

internal class SetTimeAutomaticFalse(
    private val isTimeAutomaticDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isTimeAutomaticDelegate.value = false
    }
}
