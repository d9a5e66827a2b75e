/*
 * Fetches a student's test list and a test's syllabus from LMSApi and mirrors them into local
 * DAOs, returning a Resource for the caller. Both test-list methods follow the same order. They
 * fetch from the API, prune local rows for test ids in a computed filter list, then re-read which
 * time-bound tests are downloaded. Next they build detail and schedule entities, overlaying
 * locally recorded attempt state onto schedules of downloaded tests, and finally insert everything
 * at once. Exceptions never escape; each is mapped to Resource.Error with a string resource.
 */
package apps.sellaro.lms.assessments.data

import android.content.SharedPreferences
import android.util.Log

import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.assessments.data.response.TestApiResponse
import apps.sellaro.lms.assessments.data.response.test.TestRequest
import apps.sellaro.lms.assessments.data.response.test.TestResponse
import apps.sellaro.lms.assessments.data.response.test.TestSyllabusResponse
import apps.sellaro.lms.assessments.domain.dao.ChaptersTestDao
import apps.sellaro.lms.assessments.domain.dao.ScheduleTestDao
import apps.sellaro.lms.assessments.domain.dao.SyllabusTestDao
import apps.sellaro.lms.assessments.domain.dao.TestDetailsDao
import apps.sellaro.lms.assessments.domain.dao.TestDownloadDao
import apps.sellaro.lms.assessments.domain.entity.ChaptersEntity
import apps.sellaro.lms.assessments.domain.entity.ChaptersId
import apps.sellaro.lms.assessments.domain.entity.ScheduleTestEntity
import apps.sellaro.lms.assessments.domain.entity.SyllabusTestEntity
import apps.sellaro.lms.assessments.domain.entity.SyllabusTestId
import apps.sellaro.lms.assessments.domain.entity.TestDetailsEntity
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.offlineTestAttempt.OfflineTestAttemptUtils
import apps.sellaro.lms.utils.Util

import java.io.IOException

import retrofit2.HttpException

class TestsDetialRepositoryImp(
    private val lmsApi: LMSApi,
    private val testDetailsDao: TestDetailsDao,
    private val scheduleTestDao: ScheduleTestDao,
    private val syllabusTestDao: SyllabusTestDao,
    private val chaptersTestDao: ChaptersTestDao,
    private val testDownloadDao: TestDownloadDao,
    private val sharedPreferences: SharedPreferences
) : TestsDetialRepository {

    /**
     * The API call runs first, so if it throws, no local row is pruned or written and the catch
     * blocks return an error. Uses testRequest.pageNo to choose the pruning rule.
     */
    override suspend fun getStudentTestDetails(testRequest: TestRequest): Resource<TestApiResponse> {
        return try {

            val response = lmsApi.getStudentTest(
                testRequest
            )
            val studentTestDetails = mutableListOf<TestDetailsEntity>()
            val studentSchedules = mutableListOf<ScheduleTestEntity>()

            // Ids of downloaded time-bound tests as they stand before pruning; this list and
            // scheduleTestsIds are both read before any delete.
            val downloadedTime=testDetailsDao.getDownloadedTimeBoundTestsIds() as ArrayList<Int>
            var studentTestsIds = emptyList<Int>()
            val scheduleTestsIds = scheduleTestDao.getAllTestIds()

            // First page: drop schedules of tests that are not downloaded; later pages: drop downloaded tests without schedules
            val filterList :List<Int> = if(testRequest.pageNo==0) {
                // Example: scheduleTestsIds [1, 2, 3] and downloadedTime [2] give [1, 3] on page
                // 0. On a later page, downloadedTime [2, 5] and scheduleTestsIds [2] give [5]. An
                // empty result still reaches the three delete calls below.
                scheduleTestsIds.filter { it !in downloadedTime }
            }else {
                downloadedTime.filter { it !in scheduleTestsIds }
            }

            // The same id list goes to all three DAOs, so schedules, test details and download
            // records for those tests are removed together.
            scheduleTestDao.deleteDownloadedTestScheduleList(filterList)
            testDetailsDao.deleteNonUserDownloadedTests(filterList)
            testDownloadDao.deleteByTestIdsList(filterList)


            // Re-read after the deletes so that tests pruned above no longer count as downloaded
            // in the loop below.
            val downloadedTestIds = testDetailsDao.getDownloadedTimeBoundTestsIds()
            val subjectTestIds = response.testPapers.map { it.testId }
            // Ongoing tests that are absent from this response get no entity in the loop. They are
            // passed to OfflineTestAttemptUtils together with the DAO instead.
            studentTestsIds = testDetailsDao.getOngoingTestToCheckTestStatus()
            val ongoingTestIdsNotInSubjectTest = studentTestsIds.filterNot { it in subjectTestIds }
            OfflineTestAttemptUtils.getTestListTypeForOngoingDownloadedTest(
                ongoingTestIdsNotInSubjectTest.toMutableList(),
                testDetailsDao
            )

            // One TestDetailsEntity per test paper. Each of its scheduleDetails becomes a
            // ScheduleTestEntity carrying the parent's testId, testName and testCategoryName.
            for (testPaper in response.testPapers) {
                val studentTestDetail = TestDetailsEntity(
                    testListType = testPaper.testListType,
                    testId = testPaper.testId,
                    testName = testPaper.testName,
                    testCompleted = testPaper.testCompleted,
                    testDuration = testPaper.testDuration,
                    testEndDate = Util.convertDateStrToUnixTime(
                        testPaper.testEndDate,
                        "yyyy-MM-dd HH:mm:ss.S"
                    ),
                    testmode = testPaper.testmode,
                    testPatternId = testPaper.testPatternId,
                    testPatternName = testPaper.testPatternName,
                    testStartDate = Util.convertDateStrToUnixTime(
                        testPaper.testStartDate,
                        "yyyy-MM-dd HH:mm:ss.S"
                    ),
                    testCategory = testPaper.testCategory,
                    testCategoryName = testPaper.testCategoryName,
                    testTypeId = testPaper.testTypeId,
                    testTypeName = testPaper.testTypeName
                )

                //for schedule
                for (scheduleTest in testPaper.scheduleDetails) {

                    // These defaults hold unless the downloaded branch overwrites them.
                    // attemptStartTime and insertTime are the current epoch seconds (milliseconds
                    // / 1000), attemptEndTime equals the converted schedule endDate, and
                    // studentTestEndTime is 0.
                    val scheduleTempTest = ScheduleTestEntity(
                        scheduleId = scheduleTest.scheduleId,
                        testName = testPaper.testName,
                        paper = scheduleTest.paper,
                        mode = scheduleTest.mode,
                        startDate = Util.convertDateStrToUnixTime(
                            scheduleTest.startDate,
                            "yyyy-MM-dd HH:mm:ss.S"
                        ),
                        duration = scheduleTest.duration,
                        endDate = Util.convertDateStrToUnixTime(
                            scheduleTest.endDate,
                            "yyyy-MM-dd HH:mm:ss.S"
                        ),
                        totalMarks = scheduleTest.totalMarks,
                        scheduleCompleted = scheduleTest.scheduleCompleted,
                        studentTestId = scheduleTest.studentTestId,
                        attemptCount = scheduleTest.attemptCount,
                        testCategoryName = testPaper.testCategoryName,
                        testId = testPaper.testId,
                        spentTime = scheduleTest.spentTime,
                        score = scheduleTest.score,
                        timeTaken = scheduleTest.timeTaken,
                        reminder = scheduleTest.reminder,
                        scheduleStatus = scheduleTest.scheduleStatus,
                        scheduleDuration = scheduleTest.scheduleDuration,
                        attemptStartTime = System.currentTimeMillis() / 1000,
                        attemptEndTime = Util.convertDateStrToUnixTime(
                            scheduleTest.endDate,
                            "yyyy-MM-dd HH:mm:ss.S"
                        ),
                        insertTime = System.currentTimeMillis() / 1000,
                        studentTestEndTime = 0,
                        isRank = scheduleTest.isRank,
                        evaluationStatus = scheduleTest.evaluationStatus
                    )


                    // Only a downloaded test's schedule can receive local values. Every other
                    // schedule is stored with the server's values.
                    if (downloadedTestIds.contains(scheduleTempTest.testId)) {


                        // Both checks must pass: a stored schedule must exist for this
                        // studentTestId and be flagged downloaded. The `== true` also treats a
                        // null flag as not downloaded.
                        if (scheduleTestDao.getTestScheduleForStudentTestId(scheduleTempTest.studentTestId) != null
                            && scheduleTestDao.getIsScheduleDownloadedForStudentTestId(scheduleTempTest.studentTestId) == true) {

                            // From here on, fields are replaced by the locally stored ones. This
                            // keeps attempt progress recorded on the device instead of the
                            // server's copy.
                            scheduleTempTest.attemptStartTime =
                                scheduleTestDao.getAttemptStartTime(scheduleTest.studentTestId)

                            scheduleTempTest.attemptEndTime =
                                scheduleTestDao.getAttemptEndTime(scheduleTest.studentTestId)


                            scheduleTempTest.downloadedByUser =  scheduleTestDao.getScheduleDownloaded(scheduleTest.studentTestId)

                            scheduleTempTest.timeTaken =
                                scheduleTestDao.getTimeTakenForScheduleId(scheduleTest.studentTestId)


                            scheduleTempTest.spentTime =
                                scheduleTestDao.getSpentTimeForScheduleId(scheduleTest.studentTestId)


                            // The stored score is widened to Double to fit the entity field.
                            scheduleTempTest.score =
                                scheduleTestDao.getScore(scheduleTest.studentTestId).toDouble()


                            scheduleTempTest.attemptCount =
                                scheduleTestDao.getAttemptCount(scheduleTest.studentTestId)

                            scheduleTempTest.scheduleCompleted =
                                scheduleTestDao.getScheduleComplete(scheduleTest.studentTestId)


                                // Recomputed locally as endDate minus now, replacing the server's
                                // reminder. For example, endDate 1000 and now 400 gives 600, while
                                // now 1200 gives -1. Any already-passed end date becomes -1 rather
                                // than a negative gap.
                                scheduleTempTest.reminder = if ((scheduleTempTest.endDate - Util.getUnixTimeStamp()) < 0) {
                                    -1
                                } else {

                                    (scheduleTempTest.endDate - Util.getUnixTimeStamp()).toInt()

                                }


                            scheduleTempTest.elapsedTimeWithStartDuration =
                                scheduleTestDao.getElapsedTimeWithStartDuration(scheduleTest.studentTestId)

                            scheduleTempTest.elapsedTimeWithEndDuration =
                                scheduleTestDao.getElapsedTimeWithEndDuration(scheduleTest.studentTestId)

                            scheduleTempTest.studentTestEndTime = scheduleTestDao.getStudentTestEndTime(scheduleTest.studentTestId)


                            studentSchedules.add(scheduleTempTest)
                        }else {
                            // Every branch adds the schedule, so each schedule in the response is
                            // written. The branches differ only in which field values it carries.
                            studentSchedules.add(scheduleTempTest)
                        }


                    } else {
                        studentSchedules.add(scheduleTempTest)
                    }


                }

                // Tests not downloaded are stored exactly as received.
                if (!downloadedTestIds.contains(studentTestDetail.testId)) {
                    studentTestDetails.add(studentTestDetail)
                } else {
                    // For downloaded tests the list type comes from the stored row via
                    // OfflineTestAttemptUtils. If no row exists for this testId, `!!` throws, the
                    // generic catch returns the "oops" error, and neither list is inserted, though
                    // the pruning above has already run.
                    studentTestDetail.testListType =
                        OfflineTestAttemptUtils.getTestListTypeForDownloadedTest(
                            testDetailsDao.getTestDataForTestId(studentTestDetail.testId)!!
                        )
                    // Marks the row as user-downloaded and carries the local offline-submission
                    // flag over so the insert does not lose them.
                    studentTestDetail.questionPaperDownloadedByUser = true
                    studentTestDetail.isOfflineTestSubmitted =
                        testDetailsDao.getIsOfflineTestSubmitted(studentTestDetail.testId)
                    studentTestDetails.add(studentTestDetail)
                    Log.d(
                        "testDownload",
                        "" + studentTestDetail.questionPaperDownloadedByUser
                    )
                }
            }



            // Inserts happen only after the whole loop, with details written before schedules. A
            // failure inside the loop therefore writes neither list.
            testDetailsDao.insertAll(studentTestDetails)
            scheduleTestDao.insertAll(studentSchedules)
            // Returns the raw API response, not the entities built from it.
            Resource.Success(response)
        } catch (e: IOException) {
            // Network I/O failures map to the "couldn't reach server" text.
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: Exception) {
            // Everything else, including HTTP errors and cast or null failures, maps to the
            // generic message after printing the stack trace.
            e.printStackTrace()
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Same flow as getStudentTestDetails, but without paging and without the ongoing-test handoff.
     * Its schedules do not set scheduleStatus, isRank or evaluationStatus, so those keep the
     * entity's defaults.
     */
    override suspend fun getStudentV1TestDetails() : Resource<List<TestResponse>>{
        return try {
            val response = lmsApi.getStudentV1Test()
            val studentTestDetails = mutableListOf<TestDetailsEntity>()
            val studentSchedules = mutableListOf<ScheduleTestEntity>()
            val downloadedTime=testDetailsDao.getDownloadedTimeBoundTestsIds() as ArrayList<Int>
            val scheduleTestsIds = scheduleTestDao.getAllTestIds()


            // Always uses the later-page rule: downloaded tests with no stored schedule. For
            // example, downloadedTime [4, 7] with scheduleTestsIds [7] prunes test 4.
            val filterList = downloadedTime.filter { it !in scheduleTestsIds }

            scheduleTestDao.deleteDownloadedTestScheduleList(filterList)
            testDetailsDao.deleteNonUserDownloadedTests(filterList)
            testDownloadDao.deleteByTestIdsList(filterList)


            // Read again after the deletes so that pruned ids no longer count as downloaded.
            val downloadedTestIds = testDetailsDao.getDownloadedTimeBoundTestsIds()
            for (testPaper in response) {
                val studentTestDetail = TestDetailsEntity(
                    testListType = testPaper.testListType,
                    testId = testPaper.testId,
                    testName = testPaper.testName,
                    testCompleted = testPaper.testCompleted,
                    testDuration = testPaper.testDuration,
                    testEndDate = Util.convertDateStrToUnixTime(
                        testPaper.testEndDate,
                        "yyyy-MM-dd HH:mm:ss.S"
                    ),
                    testmode = testPaper.testmode,
                    testPatternId = testPaper.testPatternId,
                    testPatternName = testPaper.testPatternName,
                    testStartDate = Util.convertDateStrToUnixTime(
                        testPaper.testStartDate,
                        "yyyy-MM-dd HH:mm:ss.S"
                    ),
                    testCategory = testPaper.testCategory,
                    testCategoryName = testPaper.testCategoryName,
                    testTypeId = testPaper.testTypeId,
                    testTypeName = testPaper.testTypeName
                )

                //for schedule
                for (scheduleTest in testPaper.scheduleDetails) {
                    // attemptStartTime and insertTime default to the current epoch seconds, and
                    // attemptEndTime defaults to the converted endDate. The branch below may
                    // overwrite them.
                    val scheduleTempTest = ScheduleTestEntity(
                        scheduleId = scheduleTest.scheduleId,
                        testName = testPaper.testName,
                        paper = scheduleTest.paper,
                        mode = scheduleTest.mode,
                        startDate = Util.convertDateStrToUnixTime(
                            dateStr = scheduleTest.startDate,
                            "yyyy-MM-dd HH:mm:ss.S"
                        ),
                        duration = scheduleTest.duration,
                        endDate = Util.convertDateStrToUnixTime(
                            scheduleTest.endDate,
                            "yyyy-MM-dd HH:mm:ss.S"
                        ),
                        totalMarks = scheduleTest.totalMarks,
                        scheduleCompleted = scheduleTest.scheduleCompleted,
                        studentTestId = scheduleTest.studentTestId,
                        attemptCount = scheduleTest.attemptCount,
                        testCategoryName = testPaper.testCategoryName,
                        testId = testPaper.testId,
                        spentTime = scheduleTest.spentTime,
                        score = scheduleTest.score,
                        timeTaken = scheduleTest.timeTaken,
                        reminder = scheduleTest.reminder,
                        scheduleDuration = scheduleTest.scheduleDuration,
                        attemptStartTime = System.currentTimeMillis()/1000,
                        attemptEndTime = Util.convertDateStrToUnixTime(
                            scheduleTest.endDate,
                            "yyyy-MM-dd HH:mm:ss.S"
                        ),
                        insertTime = System.currentTimeMillis() / 1000,
                        studentTestEndTime = 0
                    )

                    if (downloadedTestIds.contains(scheduleTempTest.testId)) {


                        // Requires both a stored schedule and a true downloaded flag; a null flag
                        // fails the check.
                        if (scheduleTestDao.getTestScheduleForStudentTestId(scheduleTempTest.studentTestId) != null
                            && scheduleTestDao.getIsScheduleDownloadedForStudentTestId(scheduleTempTest.studentTestId) == true) {

                            // Local attempt times replace the server defaults set above.
                            scheduleTempTest.attemptStartTime =
                                scheduleTestDao.getAttemptStartTime(scheduleTest.studentTestId)

                            scheduleTempTest.attemptEndTime =
                                scheduleTestDao.getAttemptEndTime(scheduleTest.studentTestId)


                            scheduleTempTest.downloadedByUser =  scheduleTestDao.getScheduleDownloaded(scheduleTest.studentTestId)

                            scheduleTempTest.timeTaken =
                                scheduleTestDao.getTimeTakenForScheduleId(scheduleTest.studentTestId)


                            scheduleTempTest.spentTime =
                                scheduleTestDao.getSpentTimeForScheduleId(scheduleTest.studentTestId)


                            // The score is converted to Double to match the entity.
                            scheduleTempTest.score =
                                scheduleTestDao.getScore(scheduleTest.studentTestId).toDouble()


                            scheduleTempTest.attemptCount =
                                scheduleTestDao.getAttemptCount(scheduleTest.studentTestId)

                            scheduleTempTest.scheduleCompleted =
                                scheduleTestDao.getScheduleComplete(scheduleTest.studentTestId)


                            // For example, endDate 500 and now 200 gives 300. Any end date already
                            // in the past gives -1.
                            scheduleTempTest.reminder = if ((scheduleTempTest.endDate - Util.getUnixTimeStamp()) < 0) {
                                -1
                            } else {

                                (scheduleTempTest.endDate - Util.getUnixTimeStamp()).toInt()

                            }


                            scheduleTempTest.elapsedTimeWithStartDuration =
                                scheduleTestDao.getElapsedTimeWithStartDuration(scheduleTest.studentTestId)

                            scheduleTempTest.elapsedTimeWithEndDuration =
                                scheduleTestDao.getElapsedTimeWithEndDuration(scheduleTest.studentTestId)


                            // Restores the locally stored end time, which otherwise stays 0.
                            scheduleTempTest.studentTestEndTime = scheduleTestDao.getStudentTestEndTime(scheduleTest.studentTestId)


                            studentSchedules.add(scheduleTempTest)
                        }else {
                            // All branches keep the schedule; only the values differ.
                            studentSchedules.add(scheduleTempTest)
                        }


                    } else {
                        studentSchedules.add(scheduleTempTest)
                    }

                }

                // Downloaded tests take their list type and offline-submission flag from local
                // data. The `!!` throws if the stored row is missing, which ends in the generic
                // error.
                if (!downloadedTestIds.contains(studentTestDetail.testId)) {
                    studentTestDetails.add(studentTestDetail)
                } else {
                    studentTestDetail.testListType =
                        OfflineTestAttemptUtils.getTestListTypeForDownloadedTest(
                            testDetailsDao.getTestDataForTestId(studentTestDetail.testId)!!
                        )
                    studentTestDetail.questionPaperDownloadedByUser = true
                    studentTestDetail.isOfflineTestSubmitted =
                        testDetailsDao.getIsOfflineTestSubmitted(studentTestDetail.testId)
                    studentTestDetails.add(studentTestDetail)
                }
            }


            // Details are inserted before schedules, and only after every paper has been
            // processed.
            testDetailsDao.insertAll(studentTestDetails)
            scheduleTestDao.insertAll(studentSchedules)
            // The response list is returned unchanged.
            Resource.Success(response)
        } catch (e: IOException) {
            // I/O failures return the "couldn't reach server" text.
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: Exception) {
            // Other failures print the stack trace and return the generic text.
            e.printStackTrace()
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Fetches the syllabus for testId and stores it locally only when forDownload is exactly true.
     * With null or false the response is returned and nothing is written.
     */
    override suspend fun getTestSyllabus(
        testId: Int,
        forDownload: Boolean?
    ): Resource<TestSyllabusResponse> {

        // Built fresh on each call and filled only in the download branch.
        val syllabusList = mutableListOf<SyllabusTestEntity>()
        val chapterList = mutableListOf<ChaptersEntity>()

        return try {
            val response = lmsApi.getTestSyllabus(testId)

            if ( forDownload == true) {
                // A null syllabus adds nothing, but both insertAll calls still run with empty
                // lists.
                response.syllabus?.forEach { syllabus ->
                    val syllabusTestEntity = SyllabusTestEntity(
                        id = SyllabusTestId(
                            subId = syllabus.subId,
                            testId = testId
                        ),
                        subName = syllabus.subjectName
                    )

                    // Each chapter's key combines chapterId, subId and testId. The same chapter id
                    // under another subject or test therefore yields a separate row.
                    syllabus.chapters.forEach {
                        val chaptersEntities = ChaptersEntity(
                            id = ChaptersId(
                                chapterId = it.chapterId,
                                subId = syllabus.subId,
                                testId = testId
                            ),
                            chapterName = it.chapterName
                        )
                        chapterList.add(chaptersEntities)
                    }
                    syllabusList.add(syllabusTestEntity)
                }
                // Subject rows are inserted before their chapter rows.
                syllabusTestDao.insertAll(syllabusList)
                chaptersTestDao.insertAll(chapterList)
            }
            // The response is returned whether or not anything was stored.
            Resource.Success(response)
        } catch (e: HttpException) {
            // HTTP errors and all other exceptions, I/O failures included, return the same generic
            // message. The other methods, by contrast, give I/O failures the "couldn't reach
            // server" text.
            e.printStackTrace()
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }

    }
}
