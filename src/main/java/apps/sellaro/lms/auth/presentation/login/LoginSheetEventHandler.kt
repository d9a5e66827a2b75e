/*
 * Applies an OpenBottomSheet event to the login sheet: it copies the event's four validation flags
 * into Compose state, then shows or hides the sheet to match; other events are ignored.
 */
package apps.sellaro.lms.auth.presentation.login

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import apps.sellaro.lms.core.presentation.util.UiEvent

internal suspend fun handleLoginSheetEvent(
    event: UiEvent,
    sheetState: ModalBottomSheetState,
    isValidGradeState: MutableState<Boolean>,
    isEmptyGradeState: MutableState<Boolean>,
    isEmptyExamState: MutableState<Boolean>,
    isEmptySubTenantState: MutableState<Boolean>
) {
    if (event is UiEvent.OpenBottomSheet) {
        isValidGradeState.value = event.isInvalidGrade
        isEmptyGradeState.value = event.isEmptyGrade
        isEmptyExamState.value = event.isEmptyExam
        isEmptySubTenantState.value = event.isEmptySubTenant
        // The sheet stays open while any validation flag is set
        if (!isValidGradeState.value && !isEmptyGradeState.value && !isEmptyExamState.value && !isEmptySubTenantState.value)
            sheetState.hide()
        else
            sheetState.show()
    }
}
