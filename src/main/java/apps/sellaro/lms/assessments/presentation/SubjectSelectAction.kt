/*
 * Marks a subject as selected by writing its structure id into subId and resetting sectionsId.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity

internal class SubjectSelectAction(
    private val entity: TestSubjectsEntity,
    private val subId: MutableState<Int>,
    private val sections: State<List<TestSectionsEntity>>,
    private val sectionsId: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        subId.value = entity.testSubjectId.subjectStructureId
        // Takes the first section's id; an empty sections list makes this index lookup throw.
        sectionsId.value = sections.value[0].id.sectionId
    }
}
