/*
 * Runs when a subject item is picked: it records the item's subjectStructureId and the first
 * section's sectionId, then calls the optional onSubjectChange.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity

private class SubjectSelectedAction(
    private val item: TestSubjectsEntity,
    private val onSubjectChange: ((TestSubjectsEntity) -> Unit)?,
    private val subIdTemp: MutableState<Int?>,
    private val sections: State<List<TestSectionsEntity>>,
    private val sectionsId: MutableState<Int?>,
) : () -> Unit {
    override fun invoke() {
        subIdTemp.value = item.testSubjectId.subjectStructureId
        // sections must hold at least one entry here, or index 0 throws.
        sectionsId.value = sections.value[0].id.sectionId
        onSubjectChange?.invoke(item)
    }
}
