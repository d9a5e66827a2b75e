/*
 * A suspending handler that accepts any assessment UI event, ignores it and returns at once.
 */
package apps.sellaro.lms.ui.screens

import apps.sellaro.lms.assessments.domain.usecase.OnlineAssessmentsUIEvent

private class EventSuspendNoOp :
    suspend (OnlineAssessmentsUIEvent) -> Unit {
    override suspend fun invoke(event: OnlineAssessmentsUIEvent) {}
}
