/*
 * Submits a locally stored test attempt to the server in the background and records the result on
 * success. It first reads three things from the app database for the student test id: the download
 * record, the schedule record and the stored question rows. The name, paper and timing fields come
 * from the schedule when a download record exists, and otherwise from the on-going attempt record.
 * It then builds one payload that carries only the visited questions and sends it through
 * finishAssignmentUsecase. Only a Success reply whose status is true writes a sync-success row,
 * deletes the schedule and logs the submission. Every other outcome, including exceptions, ends in
 * a failure Result.
 */
package apps.sellaro.lms.test.presentation

import android.util.Log

import androidx.work.Data
import androidx.work.ListenableWorker

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.ScheduleTestEntity
import apps.sellaro.lms.assessments.domain.entity.TestDownloadEntity
import apps.sellaro.lms.assessments.domain.entity.TestResponsesSyncSuccessEntity
import apps.sellaro.lms.assessments.util.AssessmentLoggingUtils
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.offlineTestAttempt.modal.Questions
import apps.sellaro.lms.offlineTestAttempt.modal.SaveOfflineTestAnswersPayload

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

suspend fun TestViewModel.backgroundTestFinish(
    studentTestId: Int,
    scope: CoroutineScope
) {
    // Filled in the order the question rows come back, then filtered to visited questions for the
    // payload.
    val questions: ArrayList<Questions> = ArrayList<Questions>()
    try {
        // -1 is the id that marks an invalid attempt, so it skips all database and network work.
        if (studentTestId != -1) {
            Log.d("TestResponseSyncWorker", studentTestId.toString())

            // The async is awaited at once, so the schedule and question reads below start only
            // after the download lookup has finished.
            val testDownloadData: Deferred<TestDownloadEntity?> =
                scope.async { backgroundTestFinishDownloadData(studentTestId) }
            val testDownData: TestDownloadEntity? = testDownloadData.await()
            val testScheduleData: ScheduleTestEntity? =
                appDatabase.scheduleTestDao
                    .getTestScheduleForStudentTestId(studentTestId)
            val testQuestionsTest: kotlin.collections.List<QuestionDataEntity> =
                appDatabase.testQuestionDataDao
                    .getTestQuestionByStudentTestId(studentTestId)
            Log.d("testQuestionsTest", "" + testDownData)
            try {
                var testName = ""
                var paper = ""
                // The -1 start value is always overwritten by one of the two branches, where a
                // missing value falls back to 0.
                var totalMarks = -1
                var attemptStartTime: Long = 0
                var attemptEndTime: Long = 0
                var spentTime = 0
                if (testDownData != null) {
                    testName = testScheduleData?.testName ?: ""
                    paper = testScheduleData?.paper ?: ""
                    totalMarks = testScheduleData?.totalMarks ?: 0
                    // Stored times are in milliseconds and the payload uses seconds, for example
                    // 1700000000123 / 1000 = 1700000000.
                    attemptStartTime = (testScheduleData?.attemptStartTime ?: 0L) / 1000
                    attemptEndTime = (testScheduleData?.attemptEndTime ?: 0L) / 1000
                    spentTime = testScheduleData?.spentTime ?: 0
                } else {
                    val onGoingTestAttempt =
                        appDatabase.onGoingTestAttemptedDao.getOnGoingTestAttemptById(studentTestId)
                    testName = onGoingTestAttempt?.testName ?: ""
                    paper = onGoingTestAttempt?.paper ?: ""
                    // Total marks come from the schedule record even in this branch, so with no
                    // schedule record they are 0.
                    totalMarks = testScheduleData?.totalMarks ?: 0
                    attemptStartTime = (onGoingTestAttempt?.attemptStartTime ?: 0L) / 1000
                    attemptEndTime = (onGoingTestAttempt?.attemptEndTime ?: 0L) / 1000
                    spentTime = onGoingTestAttempt?.spentTime ?: 0
                }

                // Adds the marks of every stored question, visited or not, with null counted as 0;
                // for example marks 2.0, null and 1.5 give 3.5, which is later saved as the score.
                var sumOfTotalMarks = 0.0
                for (eachQuestion in testQuestionsTest) {
                    sumOfTotalMarks += eachQuestion.marks ?: 0.0
                }
                for (it in testQuestionsTest) {
                    val questionData = Questions(
                        clearResponse = it.clearResponse ?: false,
                        markForReview = it.markForReview ?: false,
                        response = it.response,
                        testQuestionId = it.qid.queId,
                        studentTestId = studentTestId,
                        isResponse = !it.response.isNullOrBlank() && it.response != "",
                        isVisited = it.isVisited ?: false,
                        questionGap = it.questionGap ?: 0,
                        attemptedTime = it.attemptedTime ?: "0",
                        // empty or blank schedule ids map to -1
                        scheduleId = if (!it.scheduleId.isNullOrEmpty() && !it.scheduleId.isNullOrBlank()) {
                            // toInt throws NumberFormatException for a non-numeric id such as
                            // "12a", and the inner catch turns that into a failure.
                            it.scheduleId?.toInt() ?: -1
                        } else {
                            -1
                        },
                        attemptCount = it.attemptCount ?: 0,
                        updatedTimeInMillis = it.updatedTimeInMillis ?: 0L,
                    )
                    questions.add(questionData)
                }
                // testStatus is "OFFLINE" when a download record exists and "SUBMIT" otherwise.
                // startTime and endTime are sent as second-based strings.
                val saveOfflineTestAnswersPayload = SaveOfflineTestAnswersPayload(
                    studentTestId = studentTestId,
                    isFetchDataFromRedis = false,
                    testStatus = if (testDownData != null) "OFFLINE" else "SUBMIT",
                    submitType = "BACKGROUND_SYNC",
                    spentTime = spentTime,
                    attemptStartTime = attemptStartTime.toString(),
                    attemptEndTime = attemptEndTime.toString(),
                    questions = questions.filter {
                        // Only visited questions are sent in questions. Unvisited ones are still
                        // counted in sumOfTotalMarks.
                        it.isVisited == true
                    } as ArrayList<Questions>
                )
                // The finish call runs before anything local is changed, so a failed call leaves
                // the schedule and question rows in place.
                val cleanedRequestPayload = onlineAssessmentsUseCases.finishAssignmentUsecase(
                    saveOfflineTestAnswersPayload
                ).result
                when (cleanedRequestPayload) {
                    is Resource.Success -> {
                        // A reply whose status is not true keeps the local attempt.
                        if (cleanedRequestPayload.data?.status != true) return
                        // Takes marks from the schedule or attempt record and score from the
                        // summed question marks.
                        val newTestSyncSuccessData: TestResponsesSyncSuccessEntity =
                            TestResponsesSyncSuccessEntity(
                                studentTestId =  studentTestId,
                                testName = testName,
                                paperName = paper,
                                marks = totalMarks,
                                score = sumOfTotalMarks,
                                syncedDate = System.currentTimeMillis()
                            )
                        // The success row is written before the schedule is deleted; the second
                        // argument is true only when there was no download record.
                        saveTestDataToSyncSuccessDb(newTestSyncSuccessData)
                        deleteScheduleByStudentTestId(studentTestId, testDownData == null)
                        val output = Data.Builder()
                        // The student test id goes into the output data under
                        // success_sync_student_testId, the same key that every branch uses.
                        output.putInt("success_sync_student_testId", studentTestId)
                        AssessmentLoggingUtils.submitTestApiSuccess(
                            "AUTO_SYNC_BACKGROUND_JOB",
                            studentTestId,
                            "BACKGROUND",
                            saveOfflineTestAnswersPayload,
                            sharedPreferences
                        )
                        ListenableWorker.Result.success(output.build())
                    }

                    is Resource.Error -> {
                        // The failure output carries the id under the same key as on success.
                        val output = Data.Builder()
                        output.putInt("success_sync_student_testId", studentTestId)
                        // This error branch logs the failed submission.
                        AssessmentLoggingUtils.submitTestApiFailure(
                            "AUTO_SYNC_BACKGROUND_JOB",
                            studentTestId,
                            "BACKGROUND",
                            sharedPreferences,
                            cleanedRequestPayload.errorResponseCode?.toString() ?: ""
                        )
                        ListenableWorker.Result.failure(output.build())
                    }

                    else -> {
                        // Any other Resource state is a failure, and no submission is logged.
                        val output = Data.Builder()
                        output.putInt("success_sync_student_testId", studentTestId)
                        ListenableWorker.Result.failure(output.build())
                    }
                }
            } catch (e: Exception) {
                // Catches errors from the on-going attempt lookup, the schedule id parsing, the
                // payload building and the finish call.
                Log.e("TestResponseSyncWorker", "Error sending ", e)
                val output = Data.Builder()
                output.putInt("success_sync_student_testId", studentTestId)
                ListenableWorker.Result.failure(output.build())
            }
        } else {
            Log.e("TestResponseSyncWorker", "Error sending  - no valid student test id")
            val output = Data.Builder()
            output.putInt("success_sync_student_testId", studentTestId)
            ListenableWorker.Result.failure(output.build())
        }
    } catch (e: Exception) {
        // Catches errors from the download lookup and the schedule and question reads, which run
        // outside the inner try.
        Log.e("TestResponseSyncWorker", "Error sending ", e)
        val output = Data.Builder()
        output.putInt("success_sync_student_testId", studentTestId)
        ListenableWorker.Result.failure(output.build())
    }
}
