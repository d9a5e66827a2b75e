/*
 * Waits two seconds, then sends the view model an OnFinish event for its current student test.
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.domain.usecase.CYOTOnlineAssessmentsEvents
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel

import kotlinx.coroutines.delay

suspend fun SubmitTestAfterDelay(viewmodel: CYOTOnlineAssessmentsViewmodel) {
    delay(2000)
    // studentTestd must be non-null by then, or the assertion throws.
    viewmodel.onEvent(
        CYOTOnlineAssessmentsEvents.OnFinish(
            viewmodel.studentTestd!!,
            "submittingTest"
        )
    )
}
