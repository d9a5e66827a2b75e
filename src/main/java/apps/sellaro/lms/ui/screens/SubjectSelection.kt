/*
 * Handles a subject chosen in the bottom sheet. It clears the sheet flag, marks the subject as
 * changed and stores the choice. It then hides the modal sheet in a coroutine, because hide()
 * suspends while it animates.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SubjectSelection(
    private val scope: CoroutineScope,
    private val isSubjectSheet: MutableState<Boolean>,
    private val isSubjectChanged: MutableState<Boolean>,
    private val selectedSubject: MutableState<TestSubjectsEntity>,
    private val modalBottomSheetState: ModalBottomSheetState,
) : (TestSubjectsEntity) -> Unit {
    override fun invoke(selectedSubject: TestSubjectsEntity) {
        isSubjectSheet.value = false
        isSubjectChanged.value = true
        // The qualifier is needed because the parameter shadows the field with the same name.
        this.selectedSubject.value = selectedSubject
        scope.launch {
            modalBottomSheetState.hide()
        }
    }
}
