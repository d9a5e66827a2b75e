/*
 * Callback that records the chosen subject's structure id and section id into shared mutable
 * state.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity

internal class QuestionsSubjectSelectAction(private val item: TestSubjectsEntity,
        private val subIdDelegate: MutableState<Int>, private val sectionsDelegate: State<List<TestSectionsEntity>>,
        private val sectionsIdDelegate: MutableState<Int>) : Function0<Unit> {
    override operator fun invoke() {
        // The subject id is written before the section id, so an empty section list throws after
        // the subject is already set.
        subIdDelegate.value = item.testSubjectId.subjectStructureId
        // Selecting a subject also selects its first section
        sectionsIdDelegate.value = sectionsDelegate.value.get(0).id.sectionId
    }
}
