/*
 * Waits two seconds, then sends the view model a finish event for its student test with the label
 * "submittingTest".
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents
import kotlinx.coroutines.delay

private suspend fun submitTestAfterDelay(viewmodel: OnlineAssessmentsViewmodel) {
    // Cancelling the calling coroutine during this wait stops the submission.
    delay(2000L)
    viewmodel.onEvent(
        OnlineAssessmentsEvents.OnFinish(
            viewmodel.studentTestd,
            "submittingTest"
        )
    )
}
