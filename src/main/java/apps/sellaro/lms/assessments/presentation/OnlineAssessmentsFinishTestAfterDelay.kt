/*
 * Waits two seconds in the caller's coroutine, then sends the viewmodel an OnFinish event with
 * studentTestd and the "submittingTest" tag.
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents
import kotlinx.coroutines.delay

internal suspend fun finishTestAfterDelay(viewmodel: OnlineAssessmentsViewmodel) {
    // This delay suspends rather than blocks, so cancelling the launching scope within the two
    // seconds means the finish event is never sent.
    delay(2000)
    viewmodel.onEvent(
        OnlineAssessmentsEvents.OnFinish(
            viewmodel.studentTestd,
            "submittingTest"
        )
    )
}
