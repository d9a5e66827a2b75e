/*
 * Handles a tap on a subject chip by recording that subject as selected and then following the
 * subject's question number from the view model.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel

internal class CyotSubjectSelectAction(
    private val item: TestSubjectsEntity,
    private val onlineAssessmentsViewmodel: CYOTOnlineAssessmentsViewmodel,
    private val lifecycleOwner: LifecycleOwner,
    private val subIdDelegate: MutableState<Int>,
    private val questionNumberDelegate: MutableState<Int>
) : Function0<Unit> {
    override fun invoke() {
        // This must run first, because the view-model call below reads subIdDelegate.value.
        subIdDelegate.value = item.testSubjectId.subjectStructureId
        // The observer copies each emitted number into questionNumberDelegate while lifecycleOwner
        // is active.
        onlineAssessmentsViewmodel.getTestSbQuestionNumber(subIdDelegate.value)
            .observe(lifecycleOwner, Observer { questionNumber -> questionNumberDelegate.value = questionNumber })
    }
}
