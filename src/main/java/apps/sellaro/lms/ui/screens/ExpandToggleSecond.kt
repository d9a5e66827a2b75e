/*
 * Flips its expand flag on each call, the same as ExpandToggle.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.runtime.MutableState

class ExpandToggleSecond(private val expand: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expand.value = !expand.value
    }
}
