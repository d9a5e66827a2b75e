/*
 * Sends the view model a finish event tagged submittingTest after a two-second pause.
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents
import kotlinx.coroutines.delay

private suspend fun submitTest(viewmodel: OnlineAssessmentsViewmodel) {
    // Wait two seconds before finishing the test
    delay(2000)
    // studentTestd is read only after the wait, so changes made during it are sent.
    viewmodel.onEvent(OnlineAssessmentsEvents.OnFinish(viewmodel.studentTestd,"submittingTest"))
}
