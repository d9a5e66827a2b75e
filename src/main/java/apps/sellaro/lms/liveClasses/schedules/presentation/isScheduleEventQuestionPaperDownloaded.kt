/*
 * Reports whether the user downloaded this schedule item's question paper, asking the
 * TestViewModel.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import apps.sellaro.lms.test.modal.TestScheduleResponse
import apps.sellaro.lms.test.presentation.TestViewModel

suspend fun isScheduleEventQuestionPaperDownloaded(
    model : TestViewModel,
    item : TestScheduleResponse
) : Boolean{

    // The !! throws if studentTestId is null instead of querying.
    return model.getIsPaperDownloadedByUser(item.studentTestId!!.toInt())

}
