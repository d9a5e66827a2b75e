/*
 * Pauses 2000 ms, then sends OnFinish with the view model's studentTestd and "submittingTest", the
 * same steps as SubmitTestDelay.
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents
import kotlinx.coroutines.delay

suspend fun SubmitTestFinish(onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel){
    delay(2000)
    onlineAssessmentsViewmodel.onEvent(
        OnlineAssessmentsEvents.OnFinish(onlineAssessmentsViewmodel.studentTestd, "submittingTest")
    )
}
