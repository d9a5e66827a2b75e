/*
 * Submits the test after a two-second pause by sending a finish event that carries the student
 * test value and the submittingTest marker.
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents

import kotlinx.coroutines.delay

class SubmitTestLambda(
    private val viewmodel: OnlineAssessmentsViewmodel
) {

    suspend fun invoke() {
        // Cancelling the coroutine during this wait means no finish event is sent.
        delay(2000)
        viewmodel.onEvent(
            OnlineAssessmentsEvents.OnFinish(
                viewmodel.studentTestd,
                "submittingTest"
            )
        )
    }
}
