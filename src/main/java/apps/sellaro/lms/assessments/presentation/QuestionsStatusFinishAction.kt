package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel

/** Disables the finish button and finishes the test. */
internal class QuestionsStatusFinishAction(
    private val viewmodel: CYOTOnlineAssessmentsViewmodel,
    private val finish: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Clearing the flag first switches submitButtonContent to its progress indicator before
        // finish runs.
        viewmodel.isFinishButtonEnable.value = false
        finish()
    }
}
