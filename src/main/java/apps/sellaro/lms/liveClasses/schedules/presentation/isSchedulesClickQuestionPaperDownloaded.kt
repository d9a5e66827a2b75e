/*
 * Reports whether the user downloaded the tapped schedule's question paper.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import apps.sellaro.lms.test.modal.TestScheduleResponse
import apps.sellaro.lms.test.presentation.TestViewModel

suspend fun isSchedulesClickQuestionPaperDownloaded(
    model : TestViewModel,
    schedulesTestData : TestScheduleResponse
) : Boolean{

    // A null studentTestId is looked up as id 0 rather than throwing.
    return model.getIsPaperDownloadedByUser(schedulesTestData.studentTestId?.toInt() ?: 0)

}
