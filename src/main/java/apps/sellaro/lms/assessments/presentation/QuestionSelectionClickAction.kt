/*
 * Click action that selects a subject: it writes the item's subject structure id and the first
 * section's id into the shared Compose states.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity

internal class QuestionSelectionClickAction (
    private val item:TestSubjectsEntity,
    private val subIdDelegate:MutableState<Int>,
    private val sectionsDelegate: State<List<TestSectionsEntity>?>,
    private val sectionsIdDelegate:MutableState<Int>
):()->Unit{
    override fun invoke() {
        subIdDelegate.value = item.testSubjectId.subjectStructureId
        // The section list must be non-null and non-empty, or this line throws.
        sectionsIdDelegate.value =
            sectionsDelegate.value!![0].id.sectionId
    }


}
