/*
 * Waits two seconds on the calling coroutine, then sends the viewmodel an OnFinish event carrying
 * its own studentTestd and the tag "submittingTest".
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class FinishTestAfterDelay(
    private val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // If the caller's scope is cancelled during this 2000 ms pause, OnFinish is never sent.
        delay(2000L)
        // Remaining parameters keep their defaults
        onlineAssessmentsViewmodel.onEvent(OnlineAssessmentsEvents.OnFinish(
            onlineAssessmentsViewmodel.studentTestd,
            "submittingTest"
        ))
    }
}
