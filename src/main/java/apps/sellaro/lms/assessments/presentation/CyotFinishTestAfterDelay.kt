/*
 * Waits two seconds, then sends the view model a finish event for its current student test, tagged
 * "submittingTest".
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.domain.usecase.CYOTOnlineAssessmentsEvents
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel
import kotlinx.coroutines.delay

/**
 * This function finishes the test after a delay of 2 seconds.
 */
suspend fun finishTestAfterDelay(onlineAssessmentsViewmodel: CYOTOnlineAssessmentsViewmodel) {
    delay(2000)
    // studentTestd must be non-null by now, or the !! throws.
    onlineAssessmentsViewmodel.onEvent(
        CYOTOnlineAssessmentsEvents.OnFinish(
        onlineAssessmentsViewmodel.studentTestd!!,
            "submittingTest"
    )
    )
}
