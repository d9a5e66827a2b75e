/*
 * Handles a chosen subject by first calling the optional onSubjectChange, then storing the
 * subject's subjectStructureId in subIdTemp; a null callback just skips to the store.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity

private class SubjectChangeListener(
    private val onSubjectChange: ((TestSubjectsEntity) -> Unit)?,
    private val subIdTemp: MutableState<Int?>,
) : (TestSubjectsEntity) -> Unit {
    override fun invoke(subject: TestSubjectsEntity) {
        onSubjectChange?.invoke(subject)
        subIdTemp.value = subject.testSubjectId.subjectStructureId
    }
}
