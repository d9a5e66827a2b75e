/*
 * Records the chosen subject and raises the change flag, which is set to true here even when the
 * same subject is picked again.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.runtime.MutableState
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity

class SubjectSelectHandler(
    private val selectedSubject : MutableState<TestSubjectsEntity>,
    private val isSubjectChanged : MutableState<Boolean>,
) : (TestSubjectsEntity) -> Unit {
    override fun invoke(subject: TestSubjectsEntity) {
        selectedSubject.value = subject
        isSubjectChanged.value = true
    }
}
