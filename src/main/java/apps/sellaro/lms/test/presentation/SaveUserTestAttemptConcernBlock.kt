/*
 * Writes OFFLINE or ONLINE as the attempt mode for the given studentTestId, if any, and again for
 * the model's selected schedule, if set; both updates can run.
 */
package apps.sellaro.lms.test.presentation

class SaveUserTestAttemptConcernBlock(

    private val studentTestId: Int?,
    private val model: TestViewModel,
    private val isOfflineSelected: Boolean
){

    operator fun invoke(){
        studentTestId?.let{
            model.testDownloadDao.updateUserTestAttemptConcern(studentTestId, if(isOfflineSelected) "OFFLINE" else "ONLINE")
        }
        model.selectedScheduleTestEntity?.let{
            model.testDownloadDao.updateUserTestAttemptConcern(it.studentTestId, if(isOfflineSelected) "OFFLINE" else "ONLINE")
        }
    }
}
