/*
 * Pauses two seconds, then sends onEvent an OnFinish for studentTestd marked "timesUp".
 */
package apps.sellaro.lms.assessments.model

import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents
import kotlinx.coroutines.delay

suspend fun OnlineAssessmentsViewmodel.finishTimedOutTestAfterClear() {
    // The two-second wait suspends rather than blocks, and stops on coroutine cancellation.
    delay(2000)
    onEvent(OnlineAssessmentsEvents.OnFinish(
        studentTestd,
        "timesUp"
    ))
}
