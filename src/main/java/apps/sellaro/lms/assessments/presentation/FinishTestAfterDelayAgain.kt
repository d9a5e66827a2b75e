/*
 * Suspends two seconds, then asks the view model to finish its current student test with
 * "submittingTest".
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.domain.usecase.CYOTOnlineAssessmentsEvents
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel
import kotlinx.coroutines.delay

suspend fun finishTestAfterDelayAgain(onlineAssessmentsViewmodel: CYOTOnlineAssessmentsViewmodel) {
    delay(2000)
    // Throws if studentTestd is still null here.
    onlineAssessmentsViewmodel.onEvent(
        CYOTOnlineAssessmentsEvents.OnFinish(
        onlineAssessmentsViewmodel.studentTestd!!,
            "submittingTest"
    )
    )
}
