/*
 * Clears the date field's selected flag, then suspends while the modal bottom sheet hides.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import kotlin.jvm.internal.Ref

suspend fun resetDateFieldAndHide(
    dateTextFieldSelected: Ref.ObjectRef<MutableState<Boolean>>,
    state: ModalBottomSheetState,
) {
    // The flag is cleared before hiding starts, so it stays reset even if the hide is cancelled.
    dateTextFieldSelected.element.value = false
    state.hide()
}
