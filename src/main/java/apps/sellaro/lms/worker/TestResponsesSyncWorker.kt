/*
 * Submits one locally stored test attempt, named by a student test id in the input data, to the
 * server in the background, then clears its local copies on success. doWork reads the download
 * record, schedule row and question rows from the Room database and uses the download record to
 * choose between an offline-downloaded attempt and an ongoing one. It then builds a
 * SaveOfflineTestAnswersPayload from the visited questions and passes it to
 * finishAssignmentUsecase. A successful reply whose status is true records a sync-success row,
 * deletes the attempt's local tables, logs success and returns success. Every other path returns
 * failure. Both kinds of result carry the id under "success_sync_student_testId".
 */
package apps.sellaro.lms.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters

import apps.sellaro.lms.R
import apps.sellaro.lms.assessments.domain.entity.TestResponsesSyncSuccessEntity
import apps.sellaro.lms.assessments.util.AssessmentLoggingUtils
import apps.sellaro.lms.assignments.online.domain.usecase.OnlineAssessmentsUsecase
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.db.AppDatabase
import apps.sellaro.lms.offlineTestAttempt.modal.Questions
import apps.sellaro.lms.offlineTestAttempt.modal.SaveOfflineTestAnswersPayload

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Assisted injection splits the constructor: WorkManager supplies the context and parameters, and
 * Hilt supplies the database, preferences and use case.
 */
@HiltWorker
class TestResponsesSyncWorker @AssistedInject
    constructor(
        @Assisted private val context: Context,
        @Assisted parameters: WorkerParameters,
        private val appDatabase: AppDatabase,
        private val sharedPreferences : SharedPreferences,
        private val onlineAssessmentsUseCases: OnlineAssessmentsUsecase
    ) :
    CoroutineWorker(context, parameters) {

        // Three nested try blocks each catch Exception and turn it into a failure result carrying
        // the id, so no exception escapes to WorkManager.
        override suspend fun doWork(): Result {
            return withContext(Dispatchers.IO) {
                // -1 is the default when the key is absent, so work enqueued without an id fails
                // at once, and its failure data carries -1.
                val unsyncedStudentTestId = inputData.getInt("unsyncedStudentTestId", -1)
                try {
                    if (unsyncedStudentTestId == -1) {
                        Log.e("TestResponseSyncWorker", "Error sending  - no valid student test id")
                        return@withContext Result.failure(
                            Data.Builder().putInt("success_sync_student_testId", unsyncedStudentTestId).build()
                        )
                    }
                    Log.d("TestResponseSyncWorker", "$unsyncedStudentTestId")
                    // The async block is awaited immediately, so this query finishes before the
                    // next two run. Whether it returns a row decides the OFFLINE or SUBMIT branch
                    // below and the delete path after success.
                    val testDownload =
                        async { appDatabase.testDownloadDao.getDownloadDataByStudentTestId(unsyncedStudentTestId) }.await()
                    // This row may be null; every field read from it below falls back to an empty
                    // string or zero.
                    val scheduleTest = appDatabase.scheduleTestDao.getTestScheduleForStudentTestId(unsyncedStudentTestId)
                    val testQuestions = appDatabase.testQuestionDataDao.getTestQuestionByStudentTestId(unsyncedStudentTestId)
                    Log.d("testQuestionsTest","$testDownload")
                    try {
                     var testName :String = ""
                     var paperCode :String = ""
                     var totalMarks: Int = 0
                     var startTime :Long = 0L
                     var endTime :Long = 0L
                     var timeSpent :Int = 0
                     var totalAttemptedQuestionMarks: Double = 0.0

                        var status: String = ""

                     // Get data from testsAttemptedWhileOffline or ongoingtest table based on flag value
                        if(testDownload != null) {
                            // An offline attempt takes its name, paper, marks, times and spent
                            // time from the schedule row.
                            status = "OFFLINE"
                            testName = scheduleTest?.testName ?: ""
                            paperCode = scheduleTest?.paper ?: ""
                            totalMarks = scheduleTest?.totalMarks ?: 0
                            val getStartTime = scheduleTest?.attemptStartTime ?: 0L
                            // Stored times are in milliseconds and the payload takes whole
                            // seconds, so 90500 becomes 90; a missing time stays 0.
                            startTime = getStartTime/1000
                            val getEndTime = scheduleTest?.attemptEndTime ?: 0L
                            endTime = getEndTime/1000
                            timeSpent = scheduleTest?.spentTime ?: 0
                        }else{
                            // Without a download record the attempt is read from the ongoing-test
                            // table, but total marks still come from the schedule row.
                            status = "SUBMIT"
                            val ongoingTest = appDatabase.onGoingTestAttemptedDao.getOnGoingTestAttemptById(unsyncedStudentTestId)
                            testName = ongoingTest?.testName ?: ""
                            paperCode = ongoingTest?.paper ?: ""
                            val getTestStartTime = ongoingTest?.attemptStartTime ?: 0L
                            startTime = getTestStartTime/1000
                            val getTestEndTime = ongoingTest?.attemptEndTime ?: 0L
                            endTime = getTestEndTime/1000
                            timeSpent = ongoingTest?.spentTime ?: 0
                            totalMarks = scheduleTest?.totalMarks ?: 0

                        }
                        // Sums marks over every question row, counting null as 0; marks of 1.0,
                        // null and 2.5 give 3.5.
                        for(question in testQuestions){
                            totalAttemptedQuestionMarks += question.marks ?: 0.0
                        }

                        try {
                            var questionsList: MutableList<Questions> = mutableListOf()

                            for(q in testQuestions){
                                val storedClearResponse = q.clearResponse ?: false
                                val storedMarkForReview = q.markForReview ?: false
                                val storedResponse = q.response
                                val storedQueId = q.qid.queId
                                // True only when the response is non-null and has non-whitespace
                                // text; a response of "  " gives false.
                                val hasStoredResponse = (storedResponse != null && storedResponse?.isNotBlank() == true) && storedResponse != ""
                                val storedIsVisited = q.isVisited ?: false
                                val storedQuestionGap = q.questionGap ?: 0
                                // The attempted time is kept as text, and "0" stands in when it is
                                // missing.
                                val storedAttemptedTime = q.attemptedTime ?: "0"
                                // A null or blank schedule id becomes -1. Non-numeric text makes
                                // toInt throw, and the catch below turns that into a failure.
                                val storedScheduleId = if (q.scheduleId?.isNotBlank() == true) q.scheduleId?.toInt() ?: -1 else -1
                                val storedAttemptCount = q.attemptCount ?: 0
                                val storedUpdatedTime = q.updatedTimeInMillis ?: 0L
                                questionsList.add(
                                    Questions(
                                        clearResponse = storedClearResponse,
                                        markForReview = storedMarkForReview,
                                        response = storedResponse,
                                        testQuestionId = storedQueId,
                                        studentTestId = unsyncedStudentTestId,
                                        isResponse = hasStoredResponse,
                                        isVisited = storedIsVisited,
                                        questionGap = storedQuestionGap,
                                        scheduleId = storedScheduleId,
                                        attemptedTime = storedAttemptedTime,
                                        attemptCount = storedAttemptCount,
                                        updatedTimeInMillis = storedUpdatedTime
                                )
                                )

                            }
                        // Arguments in order are the id, false, status, "BACKGROUND_SYNC", spent
                        // time, start and end seconds as strings, and only questions with
                        // isVisited true. The cast holds because filter collects into an
                        // ArrayList.
                        val finishAssignmentRequestPayload = SaveOfflineTestAnswersPayload(
                            unsyncedStudentTestId,
                            false,
                            status,
                            "BACKGROUND_SYNC",
                            timeSpent,
                            startTime.toString(),
                            endTime.toString(),
                            questionsList.filter { it.isVisited == true } as ArrayList<Questions>
                        )
                            // The use case wraps the server reply in a Resource, and the branches
                            // below decide success or failure from it.
                            val finishAssignmentResponse = onlineAssessmentsUseCases.finishAssignmentUsecase.invoke(finishAssignmentRequestPayload)

                            // Only Success with a true status leads to success. Error and any
                            // other Resource state end in failure. The else value is not returned
                            // explicitly but becomes the lambda's result as the last expression of
                            // the nested try blocks.
                            when(finishAssignmentResponse.result)
                            {
                                is Resource.Success ->  {
                                    // A reply whose status is not true keeps the local attempt.
                                    if (finishAssignmentResponse.result.data?.status != true) return@withContext Result.failure(
                                        Data.Builder().putInt("success_sync_student_testId", unsyncedStudentTestId).build()
                                    )
                                    // The sync time is the current wall-clock time in
                                    // milliseconds, taken after the server has accepted the
                                    // attempt.
                                    val sData = TestResponsesSyncSuccessEntity(unsyncedStudentTestId, testName, paperCode, totalMarks,  totalAttemptedQuestionMarks, System.currentTimeMillis())
                                    // The success row is written before local data is deleted. If
                                    // a later step throws, the catch returns failure even though
                                    // the server already accepted the attempt.
                                    saveTestDataToSyncSuccessDb(sData)

                                    // The same download-record check as the branch above picks
                                    // which tables to clear.
                                    deleteScheduleByStudentTestId(
                                        testDownload != null,
                                        unsyncedStudentTestId
                                    )
                                    val response = Data.Builder()
                                    response.putInt("success_sync_student_testId", unsyncedStudentTestId)
                                    // Success is logged with the full payload that was sent.
                                    AssessmentLoggingUtils.submitTestApiSuccess( "AUTO_SYNC_BACKGROUND_JOB",unsyncedStudentTestId
                                        ,"BACKGROUND"
                                        , finishAssignmentRequestPayload, sharedPreferences)
                                    return@withContext Result.success(response.build())
                                }
                                is Resource.Error ->{
                                    val response = Data.Builder()
                                    response.putInt("success_sync_student_testId", unsyncedStudentTestId)
                                    // The failure log gets the error code as text, or an empty
                                    // string when the reply has none.
                                    AssessmentLoggingUtils.submitTestApiFailure( "AUTO_SYNC_BACKGROUND_JOB",unsyncedStudentTestId
                                        ,"BACKGROUND"
                                        , sharedPreferences, finishAssignmentResponse.result.errorResponseCode?.toString() ?: "")
                                    return@withContext Result.failure(
                                        Data.Builder().putInt("success_sync_student_testId", unsyncedStudentTestId).build()
                                    )
                                }
                                else -> {Result.failure(
                                    Data.Builder().putInt("success_sync_student_testId", unsyncedStudentTestId).build()
                                )}
                            }
                        }catch (e:Exception){
                            Log.e("TestResponseSyncWorker", "Error sending ", e)
                            return@withContext Result.failure(
                                Data.Builder().putInt("success_sync_student_testId", unsyncedStudentTestId).build()
                            )
                        }
                    } catch (e: Exception) {
                        Log.e("TestResponseSyncWorker", "Error sending ", e)
                        return@withContext Result.failure(
                            Data.Builder().putInt("success_sync_student_testId", unsyncedStudentTestId).build()
                        )
                    }
                } catch (e: Exception) {
                    // Catches anything thrown outside the payload-building try, such as the three
                    // initial database reads.
                    Log.e("TestResponseSyncWorker", "Error sending ", e)
                    return@withContext Result.failure(Data.Builder().putInt("success_sync_student_testId", unsyncedStudentTestId).build())
                }
            }
        }

        // The deletes run on the calling thread and finish before doWork returns.
        private fun deleteScheduleByStudentTestId(isOfflineAttempt: Boolean, testId: Int) {
            runBlocking {
                // An offline attempt removes its schedule row and download record, then prunes
                // downloaded tests that no schedule row still references.
                if (isOfflineAttempt) {
                    appDatabase.scheduleTestDao.deleteByStudentTestId(testId)
                    appDatabase.testDownloadDao.delete(testId)

                    // Both id lists are read after the deletes above, so this attempt's test
                    // counts as unreferenced unless another schedule row still points to it.
                    val testIDsDownloadedByUser = appDatabase.testDetailsDao.getDownloadedTimeBoundTestsIds()
                    val testIDsFromTestSchedule = appDatabase.scheduleTestDao.getAllTestIdsDownloadedByUser()
                    // Keeps only ids missing from the schedule table; downloaded [1, 2, 3] with
                    // scheduled [2] gives [1, 3] to delete.
                    val testIDsToDeleteFromDownloads = testIDsDownloadedByUser.filter { it !in testIDsFromTestSchedule }

                    appDatabase.testDetailsDao.deleteNonUserDownloadedTests(testIDsToDeleteFromDownloads)
                    appDatabase.testDownloadDao.deleteByTestIdsList(testIDsToDeleteFromDownloads)
                } else {
                    // An ongoing attempt owns a single row, so only that row is removed.
                    appDatabase.onGoingTestAttemptedDao.delete(testId)
                }
            }
        }

        // Writes the sync-success row directly on the calling thread, which inside doWork is the
        // IO dispatcher.
        private fun saveTestDataToSyncSuccessDb(testResponsesSyncSuccessEntity: TestResponsesSyncSuccessEntity) {
            appDatabase.testResponsesSyncSuccessDao.insert(testResponsesSyncSuccessEntity)
        }

        // Posts a dismiss-on-tap notification on channel "2" titled and worded by the caller.
        private fun showNotificationOnSyncSuccess(testId: Int, title: String, message: String) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Notification channels exist only from API 26 onward. Creating a channel whose id
            // already exists updates its name and description instead of adding a second one, so
            // repeated calls are harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    "2",
                    "test_responses_sync_channel",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                channel.description =
                    "Your un-submitted test has been submitted successfully"
                notificationManager.createNotificationChannel(channel)
            }
            // The channel id here must match the one created above, or on API 26 and later the
            // notification is not shown.
            val notification = NotificationCompat.Builder(context, "2")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
            notificationManager.notify(
                testId,
                notification.build()
            ) // notify with testID, so that every test has it's own notification
        }
    }
