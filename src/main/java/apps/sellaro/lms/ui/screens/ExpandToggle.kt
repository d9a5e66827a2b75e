/*
 * Click handler that flips the shared expand flag on each call.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.runtime.MutableState

class ExpandToggle(private val expand: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expand.value = !expand.value
    }
}
