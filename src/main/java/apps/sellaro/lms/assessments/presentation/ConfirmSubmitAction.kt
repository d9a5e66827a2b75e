/*
 * Returns a handler that disables the finish button before calling submitExam, so FinishButton
 * shows its spinner during submission.
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel

fun confirmSubmitAction(
    onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    submitExam: () -> Unit
) = { ->
    onlineAssessmentsViewmodel.isFinishButtonEnable.value = false
    submitExam()
}
