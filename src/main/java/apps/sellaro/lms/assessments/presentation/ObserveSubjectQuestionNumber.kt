/*
 * Click action that selects a subject and syncs its stored question number into shared state.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel

class ObserveSubjectQuestionNumber(
    val item: TestSubjectsEntity,
    val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    val lifecycleOwner: LifecycleOwner,
    val subId: MutableState<Int>,
    val questionNumber: MutableState<Int>
) : Function0<Unit> {
    override fun invoke() {
        subId.value = item.testSubjectId.subjectStructureId
        // subId is set first so the lookup uses the new id. Each observed result goes through
        // SetQuestionNumber, which stores it in questionNumber, or 1 when it is null.
        onlineAssessmentsViewmodel.getTestSbQuestionNumber(
            subId.value
        ).observe(
            lifecycleOwner,
            SetQuestionNumber(questionNumber = questionNumber),
        )
    }
}
