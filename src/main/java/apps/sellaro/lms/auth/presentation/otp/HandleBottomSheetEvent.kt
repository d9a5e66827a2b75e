/*
 * Applies an OpenBottomSheet event to Compose state: it copies the event's four flags into the
 * caller's MutableState holders, then shows the modal sheet if any flag is set and hides it
 * otherwise. Other event types are ignored, and because show() and hide() suspend, it must be
 * called from a coroutine.
 */
package apps.sellaro.lms.auth.presentation.otp

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

/** Auth module: Helper to handle OTP bottom sheet event. */
@OptIn(ExperimentalMaterialApi::class)
internal suspend fun handleBottomSheetEvent(
    event: OTPUIEvent,
    modalBottomSheetState: ModalBottomSheetState,
    isValidGradeState: MutableState<Boolean>,
    isEmptyGradeState: MutableState<Boolean>,
    isEmptyExamState: MutableState<Boolean>,
    isEmptySubTenantState: MutableState<Boolean>,
    isSheetOpenFlagState: MutableState<Boolean>,
) {
    when (event) {
        is OTPUIEvent.OpenBottomSheet -> {
            isValidGradeState.value = event.isInValidGrade
            isEmptyGradeState.value = event.isEmptyGrade
            isEmptyExamState.value = event.isEmptyExam
            isEmptySubTenantState.value = event.isEmptySubTenant
            // Any one flag is enough: with only isEmptyExam true, the sheet opens, and with all
            // four false, it is hidden.
            if (
                isValidGradeState.value ||
                isEmptyGradeState.value ||
                isEmptyExamState.value ||
                isEmptySubTenantState.value
            ) {
                // The open flag is only ever set to true here; the hide branch leaves it
                // unchanged.
                isSheetOpenFlagState.value = true
                modalBottomSheetState.show()
            } else {
                modalBottomSheetState.hide()
            }
        }
        else -> Unit
    }
}
