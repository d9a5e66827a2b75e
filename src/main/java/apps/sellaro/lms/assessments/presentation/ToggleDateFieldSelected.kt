/*
 * Callback that flips the shared date field's selected flag, reading the holder's current element
 * on every call.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState

import kotlin.jvm.internal.Ref

class ToggleDateFieldSelected(
    private val dateTextFieldSelected: Ref.ObjectRef<MutableState<Boolean>>
) : () -> Unit {
    override fun invoke() {
        dateTextFieldSelected.element.value = !dateTextFieldSelected.element.value
    }
}
