/*
 * A function object that sets the shared isTimeAutomatic flag to false each time it is called and
 * never sets it to true.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.runtime.MutableState

internal class ResetTimeAutomaticAction(
    private val isTimeAutomatic: MutableState<Boolean>,
    ) : () -> Unit {

    override fun invoke() {
        isTimeAutomatic.value = false
    }
}
