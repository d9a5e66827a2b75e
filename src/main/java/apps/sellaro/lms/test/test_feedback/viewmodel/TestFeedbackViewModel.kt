/*
 * Drives the screen shown after a test attempt. It decides whether the score comes from the server
 * or is computed on the device from stored question rows, and it pushes unsynced offline answers
 * through the finish-assignment use case. It also posts test feedback and checks key availability.
 * Entry starts at checkIsFromAutoSubmitFailure, which either shows a local score for an unsynced
 * attempt or falls through to checkIsOfflineOrOnlineExamAttempt. That method in turn computes
 * locally or asks the server for the response sync status, which leads to GetTestScore. All score
 * paths write the shared _scoreUIState with copy(), and one-off UI actions go out through
 * eventFlow.
 */
package apps.sellaro.lms.test.test_feedback.viewmodel

import android.content.SharedPreferences
import android.os.SystemClock
import android.util.Log

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apps.sellaro.lms.assessments.data.KeyAvailableState
import apps.sellaro.lms.assessments.data.SubmitFailModel
import apps.sellaro.lms.assessments.domain.dao.OnGoingTestAttemptedDao
import apps.sellaro.lms.assessments.domain.dao.ScheduleTestDao
import apps.sellaro.lms.assessments.domain.dao.TestDetailsDao
import apps.sellaro.lms.assessments.domain.dao.TestDownloadDao
import apps.sellaro.lms.assessments.domain.dao.TestQuestionsDataDao
import apps.sellaro.lms.assessments.domain.dao.TestSubjectsDao
import apps.sellaro.lms.assessments.domain.entity.TestDownloadEntity
import apps.sellaro.lms.assessments.util.AssessmentLoggingUtils
import apps.sellaro.lms.assignments.online.domain.usecase.OnlineAssessmentsUsecase
import apps.sellaro.lms.auth.presentation.otp.TestScoreUIState
import apps.sellaro.lms.connectivity.InternetConnectivityMonitor
import apps.sellaro.lms.core.util.Constants
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.offlineTestAttempt.OfflineTestAttemptUtils
import apps.sellaro.lms.offlineTestAttempt.modal.Questions
import apps.sellaro.lms.offlineTestAttempt.modal.SaveOfflineTestAnswersPayload
import apps.sellaro.lms.test.test_feedback.Subjects
import apps.sellaro.lms.test.test_feedback.TestScoreResponse
import apps.sellaro.lms.test.test_feedback.usecase.TestFeedbackUseCase
import apps.sellaro.lms.utils.Util

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Hilt injects the DAOs, use cases and preferences. Navigation arguments come from
 * savedStateHandle, and values that survive process recreation are written back to it after a
 * successful sync.
 */
@HiltViewModel
class TestFeedbackViewModel @Inject constructor(
    val internetConnectivityMonitor: InternetConnectivityMonitor,
    val savedStateHandle: SavedStateHandle,
    val testDownloadDao: TestDownloadDao,
    private val testFeedbackUsecase: TestFeedbackUseCase,
    private val sharedPreferences: SharedPreferences,
    val testScheduleTestDao: ScheduleTestDao,
    val testQuestionsDataDao: TestQuestionsDataDao,
    val testDetailsDao: TestDetailsDao,
    private val onGoingTestAttemptedDao: OnGoingTestAttemptedDao,
    val testSubjectsDao: TestSubjectsDao,
    private val onlineAssessmentsUseCases: OnlineAssessmentsUsecase,
) : ViewModel() {

    /**
     * Filled by checkIsOfflineOrOnlineExamAttempt from the download table. It is null until that
     * method runs, and it stays null when no row matches the student test id.
     */
    var downloadedTest: TestDownloadEntity? = null

    /**
     * Starts true. It is overwritten from the downloaded row and set true again after a successful
     * PostOfflineTestAnswers sync.
     */
    var isResponseSynced = true
    /**
     * Attempt mode copied from the downloaded row. Any non-empty value other than "ONLINE",
     * combined with unsynced responses, sends the screen to local scoring.
     */
    var userTestAttemptConsent = ""
    /**
     * Every outcome of PostOfflineTestAnswers re-enables it. A failed or non-true
     * sendResponsesToAwsSqs also re-enables it, and only a successful sendResponsesToAwsSqs sets
     * it to false.
     */
    var isSyncResponseButtonEnable = mutableStateOf(true)
    var isNetworkAvailable: Boolean = false
    /**
     * True while a locally computed score for an unsynced attempt is shown. It is cleared at the
     * start of checkIsOfflineOrOnlineExamAttempt and after a successful sendResponsesToAwsSqs.
     */
    var isOnlineTestSubmitFailed = mutableStateOf(false)
    /**
     * Mirrors the outcome of the most recent PostTestFeedbackDetails call.
     */
    var isFeedbackApiSuccess: Boolean = false


    /**
     * Read once when the ViewModel is built. The defaults are "" and 0 if the keys are missing, so
     * later preference changes are not seen here.
     */
    val admNo = sharedPreferences.getString("adm_no", "")
    val user_id = sharedPreferences.getInt("user_id", 0)

    /**
     * Built with no replay and no extra buffer. Events emitted while nothing collects are dropped,
     * and emit suspends until every active collector has received the event.
     */
    private val _eventFlow = MutableSharedFlow<TestFeedbackUIEvent>()
    val eventFlow = _eventFlow.asSharedFlow()

    /**
     * Holds the feedback-post state. The read-only view below is private, so this state is only
     * reachable inside the class.
     */
    private val _lcTestFeedbackState = mutableStateOf(TestFeedbackState())
    private val testFeedbackUIEvent: State<TestFeedbackState> = _lcTestFeedbackState

    /**
     * Navigation arguments are copied once into Compose state. Later writes to these states do not
     * reach savedStateHandle unless done explicitly, as sendResponsesToAwsSqs does for three of
     * the flags.
     */
    val testName: MutableState<String?> = mutableStateOf(savedStateHandle.get<String>("testName"))
    val testCategoryName: MutableState<String?> =
        mutableStateOf(savedStateHandle.get<String>("testCategoryName"))
    val testDueDate: MutableState<String?> = mutableStateOf(savedStateHandle.get<String>("testDueDate"))
    val examName: String? = sharedPreferences.getString("exam_name", "")
    val gradeName: String? = sharedPreferences.getString("grade_name", "")
    /**
     * Ids are kept as strings and converted with toInt() where used. Most paths turn null into 0,
     * but the paths using !! require a non-null integer string.
     */
    val scheduleId: MutableState<String?> = mutableStateOf(savedStateHandle.get<String?>("scheduleId"))
    val userName: MutableState<String?> = mutableStateOf(sharedPreferences.getString("user_name", ""))
    val studentTestId: MutableState<String?> =
        mutableStateOf(savedStateHandle.get<String?>("studentTestId"))
    val testId: MutableState<String?> = mutableStateOf(savedStateHandle.get<String?>("testId"))
    val isFromTimeBound: MutableState<Boolean?> =
        mutableStateOf(savedStateHandle.get<Boolean?>("isFromTimeBound"))
    val isFromBrowse: MutableState<Boolean?> = mutableStateOf(savedStateHandle.get<Boolean?>("isFromBrowse"))
    /**
     * The three flags below steer checkIsFromAutoSubmitFailure. They are compared through
     * toString() == "true", so null counts as false.
     */
    val isFromAutoSubmit: MutableState<Boolean?> = mutableStateOf(savedStateHandle.get<Boolean?>("isFromAutoSubmit"))
    val noInternetAvailable: MutableState<Boolean?> =
        mutableStateOf(savedStateHandle.get<Boolean?>("noInternetAvailable"))
    val sqsSaveResponseFailed: MutableState<Boolean?> =
        mutableStateOf(savedStateHandle.get<Boolean?>("sqsSaveResponseFailed"))

    /**
     * failureId is 1 for a missing connection, 0 for unsaved responses, and null after a
     * successful sync clears the failure.
     */
    private val _submitApiFailureState = mutableStateOf(SubmitFailModel())
    val submitApiFailureState: State<SubmitFailModel> = _submitApiFailureState

    /**
     * Shared by every score path. Each write uses copy(), so fields not named in a write keep
     * whatever the last writer set.
     */
    var _scoreUIState: MutableState<TestScoreUIState> = mutableStateOf(TestScoreUIState())
    var scoreUIState: State<TestScoreUIState> = _scoreUIState

    val userRoleType = sharedPreferences.getString("user_role_type", "")
    /**
     * Falls back to a single space when the stored value is null; sessionId below does the same.
     */
    val mobileNo = sharedPreferences.getString("mobile_no", "") ?: " "
    val feePaid = sharedPreferences.getBoolean("digital_fee_paid", false)
    val sessionId = sharedPreferences.getString("session_id", "") ?: " "

    /**
     * Replaced with a fresh KeyAvailableState at the start of each GetKeyAvailableStatus request
     * and on error.
     */
    val _keyAvailableState = mutableStateOf(KeyAvailableState())
    val keyAvailableState: State<KeyAvailableState> = _keyAvailableState


    var score = 0

    /**
     * Clears the unsynced-failure flag, then picks a scoring path on the IO dispatcher. Browse
     * mode or an unsynced offline attempt is scored on the device; anything else asks the server
     * whether responses are synced.
     */
    fun checkIsOfflineOrOnlineExamAttempt() {
        isOnlineTestSubmitFailed.value = false
        viewModelScope.launch(Dispatchers.IO) {
            _scoreUIState.value = _scoreUIState.value.copy(
                isLoading = true
            )
            // isFromBrowse is a nullable Boolean, so only a true value takes this branch; null
            // prints as "null".
            if (isFromBrowse.value.toString() == "true") {
                calculateScore()
                return@launch
            }
            // The async is awaited at once, so the lookup runs in sequence before the branch
            // below. A null studentTestId looks up id 0.
            val downloadData = async {
                testDownloadDao.getDownloadDataByStudentTestId(studentTestId.value?.toInt() ?: 0)
            }
            downloadedTest = downloadData.await()

            if (downloadedTest != null) {
                // A null sync flag from the row is treated as not synced.
                isResponseSynced = downloadedTest?.isTestResponsesSyncedWithServer ?: false
                userTestAttemptConsent = downloadedTest?.userTestAttemptConcern.orEmpty()
                // Offline attempted test but not synced responses
                if (!userTestAttemptConsent.isNullOrEmpty() && userTestAttemptConsent != "ONLINE" && downloadedTest?.isTestResponsesSyncedWithServer != true) {
                    // Example: consent "OFFLINE" with the sync flag false is scored locally.
                    // Consent "ONLINE", an empty consent, or a true sync flag goes to the server
                    // status check instead.
                    calculateScore()
                } else {
                    onEvent(TestFeedbackEvent.GetStudentResponseSyncStatus())
                }
            } else {
                // With no downloaded row, the attempt is assumed to be tracked by the server.
                onEvent(TestFeedbackEvent.GetStudentResponseSyncStatus())
            }
        }
    }

    /**
     * Each branch starts its own coroutine and returns at once. Results arrive later in the state
     * holders or on eventFlow, so callers cannot rely on completion order between events.
     */
    fun onEvent(event: TestFeedbackEvent) {
        when (event) {
            is TestFeedbackEvent.GetTestScore -> {
                // Runs on viewModelScope's default dispatcher. The score is requested for the
                // current studentTestId state, and null is sent as "".
                viewModelScope.launch {
                    _scoreUIState.value = _scoreUIState.value.copy(
                        isLoading = true
                    )
                    val response = testFeedbackUsecase.getTestScore(
                        studentTestId.value ?: ""
                    )
                    when (response.result) {
                        is Resource.Success -> {
                            // On success the server result replaces any locally computed result,
                            // and isScoreAvailable turns true.
                            _scoreUIState.value = _scoreUIState.value.copy(
                                isLoading = false,
                                result = response.result.data,
                                isScoreAvailable = true
                            )
                        }

                        is Resource.Error -> {
                            // On error a snackbar with the error text, or a generic message, is
                            // emitted before loading is cleared.
                            _eventFlow.emit(
                                TestFeedbackUIEvent.ShowSnackbar(
                                    response.result.uiText ?: UiText.unknownError()
                                )
                            )
                            _scoreUIState.value = _scoreUIState.value.copy(
                                isLoading = false
                            )
                        }
                        else -> {}
                    }
                }
            }

            is TestFeedbackEvent.PostTestFeedbackDetails -> {
                // Sends the feedback request body unchanged and records success in
                // isFeedbackApiSuccess alongside the feedback state.
                viewModelScope.launch {
                    _lcTestFeedbackState.value = _lcTestFeedbackState.value.copy(
                        isTestFeedbackLoading = true
                    )
                    val response =
                        testFeedbackUsecase.putTestFeedbackUseCase(event.requestBody)
                    when (response.result) {
                        is Resource.Success -> {
                            isFeedbackApiSuccess = true
                            _lcTestFeedbackState.value = _lcTestFeedbackState.value.copy(
                                isTestFeedbackLoading = false,
                                liveClassFeedbackResponse = response.result.data
                            )
                        }

                        is Resource.Error -> {
                            isFeedbackApiSuccess = false
                            _eventFlow.emit(
                                TestFeedbackUIEvent.ShowSnackbar(
                                    response.result.uiText ?: UiText.unknownError()
                                )
                            )
                            _lcTestFeedbackState.value = _lcTestFeedbackState.value.copy(
                                isTestFeedbackLoading = false
                            )
                        }
                        else -> {}
                    }
                }
            }

            is TestFeedbackEvent.PostOfflineTestAnswers -> {
                // Rebuilds the answer payload from the stored question rows for the current
                // student test id and syncs it through the finish-assignment use case.
                val studentTestAnswersList = mutableListOf<Questions>()
                viewModelScope.launch(Dispatchers.IO) {
                    // The schedule row may be missing. Its timing fields then default to 0 in the
                    // payload.
                    val testSchedule =
                        testScheduleTestDao.getTestScheduleForStudentTestId(studentTestId.value?.toInt() ?: 0)
                    val responseList =
                        testQuestionsDataDao.getTestQuestionByStudentTestId(studentTestId.value?.toInt() ?: 0)
                    // Each stored question becomes one Questions entry. isResponse is true only
                    // when the stored response holds non-whitespace text.
                    responseList.forEach {
                        studentTestAnswersList.add(
                            Questions(
                                clearResponse = it.clearResponse,
                                markForReview = it.markForReview,
                                response = it.response,
                                testQuestionId = it.qid.queId,
                                studentTestId = studentTestId.value?.toInt() ?: 0,
                                isResponse = !it.response.isNullOrBlank() && it.response != "",
                                isVisited = it.isVisited ?: false,
                                questionGap = it.questionGap ?: 0,
                                scheduleId = scheduleId.value?.toInt() ?: 0,
                                attemptedTime = it.attemptedTime ?: "0",
                                attemptCount = it.attemptCount ?: 0,
                                updatedTimeInMillis = it.updatedTimeInMillis ?: 0L
                            )
                        )
                    }
                    // Stored times are in milliseconds and are sent as whole seconds by integer
                    // division; for example, 90,500 becomes "90". Only questions marked visited
                    // are sent.
                    val saveOfflineTestAnswersPayload = SaveOfflineTestAnswersPayload(
                        studentTestId = studentTestId.value?.toInt() ?: 0,
                        submitType = "MANUAL_SYNC",
                        spentTime = testSchedule?.spentTime ?: 0,
                        attemptStartTime = ((testSchedule?.attemptStartTime ?: 0) / 1000).toString(),
                        attemptEndTime = ((testSchedule?.attemptEndTime ?: 0) / 1000).toString(),
                        questions = ArrayList(studentTestAnswersList.filter { it.isVisited == true })
                    )

                    // Loading is cleared before the network call, so no spinner shows while the
                    // sync request is in flight.
                    _scoreUIState.value = _scoreUIState.value.copy(
                        isLoading = false
                    )
                    val response =
                        onlineAssessmentsUseCases.finishAssignmentUsecase(saveOfflineTestAnswersPayload)
                    when (response.result) {
                        is Resource.Success -> {
                            // A success wrapper whose status is not true counts as a failure. The
                            // button is re-enabled and a snackbar shown, and nothing is marked
                            // synced.
                            if (response.result.data?.status != true) {
                                isSyncResponseButtonEnable.value = true
                                _eventFlow.emit(TestFeedbackUIEvent.ShowSnackbar(UiText.DynamicString("Failed to sync responses, please try again...")))
                                return@launch
                            }
                            // The synced flag is persisted in the download table. A later
                            // checkIsOfflineOrOnlineExamAttempt then takes the server path instead
                            // of recomputing locally.
                            isResponseSynced = true
                            testDownloadDao.updateResponseSyncedWithServer(
                                studentTestId.value?.toInt() ?: 0, true
                            )
                            _scoreUIState.value = _scoreUIState.value.copy(
                                isLoading = false,
                                saveOfflineTestAnswerResponse = response.result.data
                            )
                            _eventFlow.emit(TestFeedbackUIEvent.ShowSnackbar(UiText.DynamicString("Successfully Saved Responses")))
                            isSyncResponseButtonEnable.value = true
                            // Schedule cleanup runs in its own coroutine after the success
                            // snackbar has been emitted.
                            deleteScheduleByStudentTestId(studentTestId.value?.toInt() ?: 0)
                        }

                        is Resource.Error -> {
                            // On error, loading is cleared, the error text or a generic message is
                            // shown, and the button is re-enabled.
                            _scoreUIState.value = _scoreUIState.value.copy(
                                isLoading = false
                            )
                            _eventFlow.emit(
                                TestFeedbackUIEvent.ShowSnackbar(
                                    response.result.uiText ?: UiText.unknownError()
                                )
                            )
                            isSyncResponseButtonEnable.value = true
                        }
                        else -> {}
                    }
                }
            }

            is TestFeedbackEvent.SyncResponsesToSqs -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // Requires a non-null integer studentTestId, since it is forced with !! before
                    // conversion.
                    sendResponsesToAwsSqs(studentTestId.value!!.toInt())
                }
            }

            is TestFeedbackEvent.GetStudentResponseSyncStatus -> {
                // Asks the server whether this attempt's responses are stored. If so, the local
                // copies are deleted and the server score is fetched. If not, a local score may be
                // shown for an attempt still held on the device.
                viewModelScope.launch(Dispatchers.IO) {
                    _scoreUIState.value = _scoreUIState.value.copy(
                        isLoading = true
                    )
                    when (val response =
                        testFeedbackUsecase.getTestScore.getStudentResponseSyncStatus(studentTestId.value!!)) {
                        is Resource.Success -> {
                            if (response.data?.data?.studentResponseSyncStatus == true) {
                                // Local ongoing-attempt and question rows are removed before the
                                // server score is requested, so the local scoring paths find
                                // nothing for this id afterwards.
                                onGoingTestAttemptedDao.delete(studentTestId.value!!.toInt())

                                testQuestionsDataDao.deleteTestDataForStudentTestId(
                                    studentTestId.value!!.toInt()
                                )

                                onEvent(TestFeedbackEvent.GetTestScore(studentTestId.value!!))
                                return@launch
                            }
                            // The event's isFromCheck flag asks the screen to pop back when the
                            // server has no synced responses.
                            if (event.isFromCheck == true) {
                                _eventFlow.emit(TestFeedbackUIEvent.PopBackstack)
                            }
                            // A local unsynced score is shown only when the screen was not opened
                            // by auto-submit and an ongoing-attempt row still exists.
                            val isTestExists =
                                onGoingTestAttemptedDao.checkTestExistsWithStudentId(
                                    studentTestId.value!!.toInt()
                                )
                            if (isFromAutoSubmit.value.toString() != "true" && isTestExists) {
                                // getScoreDetailsForUnsyncedTest launches its own coroutine and
                                // does not block the state write below.
                                getScoreDetailsForUnsyncedTest()
                            }
                            _scoreUIState.value = _scoreUIState.value.copy(
                                isLoading = false,
                                isScoreAvailable = false
                            )
                        }

                        is Resource.Error -> {
                            // A failed status check only clears loading and shows no message.
                            _scoreUIState.value = _scoreUIState.value.copy(
                                isLoading = false
                            )
                        }
                    }
                }
            }

            is TestFeedbackEvent.GetKeyAvailableStatus -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // Replaced instead of copied, so any earlier key response is dropped while the
                    // request runs.
                    _keyAvailableState.value = KeyAvailableState(isKeyAvailableLoading = true)

                    when (val res = testFeedbackUsecase.getKeyAvailabilityUseCases.getKeyAvailability(event.testId)) {
                        is Resource.Success -> {
                            Log.d("res Success", "Yo")

                            // On success the response is stored and loading is cleared.
                            _keyAvailableState.value = _keyAvailableState.value.copy(
                                isKeyAvailableLoading = false,
                                getKeyAvailabilityResponse = res.data,
                            )
                        }

                        is Resource.Error -> {
                            Log.d("res Failure", "No")
                            // On error the state is reset to defaults with loading off, so no
                            // response remains.
                            _keyAvailableState.value = KeyAvailableState(isKeyAvailableLoading = false)
                        }

                        else -> {
                            Log.d("res Else", "Oh Ho")
                        }
                    }
                }
            }
        }
    }

    /**
     * Computes a score on the device for an offline attempt from the stored question rows. It
     * saves the total to the schedule table and publishes the result with per-subject totals.
     * isScoreAvailable is set false when the attempt window has already passed.
     */
    private fun calculateScore() {
        viewModelScope.launch(Dispatchers.IO) {
            val spottedSubjects =
                testSubjectsDao.getSubjectsForStudentTestId(studentTestId.value?.toInt() ?: 0)
            spottedSubjects.forEach { spottedSubject ->
                spottedSubject.maxMarks
            }
            _scoreUIState.value = _scoreUIState.value.copy(
                isLoading = true
            )
            val testSchedule =
                testScheduleTestDao.getTestScheduleForStudentTestId(studentTestId.value?.toInt() ?: 0)
            val responseList =
                testQuestionsDataDao.getTestQuestionByStudentTestId(studentTestId.value?.toInt() ?: 0)

            // The total sums the raw marks as doubles and truncates once. For example, rows with
            // 2.5, 2.5 and null give 5.0, so the score is 5.
            var totalPositiveMarks = 0.0
            responseList.forEach { question ->
                totalPositiveMarks = totalPositiveMarks + (question.marks ?: 0.0)
            }

            // Group questions by subject
            val questionsBySubject = responseList.groupBy { it.qid.subjectName }

            // Calculate aggregated scores for each subject
            val subjectsList: MutableMap<String, Subjects> = mutableMapOf()

            // Subject totals truncate each question's marks before summing, so the same 2.5 and
            // 2.5 give 4. maxMarks comes from the subjects table by exact name match, and is 0
            // with no match.
            questionsBySubject.forEach { (subjectName, questions) ->
                val subjectTotalMarks = questions.sumOf { it.marks?.toInt() ?: 0 }

                // Find matching subject from spottedSubjects
                val spottedSubject =
                    spottedSubjects.find { it.subjectName == subjectName }
                val maxMarks = spottedSubject?.maxMarks ?: 0

                subjectsList[subjectName] = Subjects(subjectTotalMarks, subjectName, maxMarks)
            }

            // mutableMapOf keeps insertion order, so subjects appear in the order they first occur
            // in the question rows.
            val subjects = ArrayList(subjectsList.values)

            // The attempt counts as absent only when both the elapsed-time clock has passed the
            // schedule's end marker and the unix time has passed its end date. With no schedule
            // row, both limits fall back to 0.
            val isTestAbsent =
                OfflineTestAttemptUtils.getSystemElapsedTime() > (testSchedule?.elapsedTimeWithEndDuration
                    ?: 0) && Util.getUnixTimeStamp() > (testSchedule?.endDate ?: 0)

            // The computed total is persisted to the schedule table before the UI state is
            // updated.
            testScheduleTestDao.updateScore(
                studentTestId.value?.toInt() ?: 0, totalPositiveMarks.toInt()
            )

            // totalMarks comes from the schedule row, and is 0 when the row is missing.
            val testScoreResponse = TestScoreResponse(
                score = totalPositiveMarks.toInt(),
                totalMarks = testSchedule?.totalMarks ?: 0,
                questionWiseAnyalsis = false,
                detailReport = true,
                testExperience = false,
                subjects = subjects
            )
            _scoreUIState.value = _scoreUIState.value.copy(
                isLoading = false,
                result = testScoreResponse,
                isScoreAvailable = !isTestAbsent
            )
        }
    }

    /**
     * Removes the synced attempt's schedule and download rows. It then drops downloaded time-bound
     * tests whose ids no longer appear in the user's schedule table. It runs in GlobalScope, so
     * the work is not cancelled when the ViewModel is cleared.
     */
    private fun deleteScheduleByStudentTestId(studentTestId: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            // delete in schedule table
            testScheduleTestDao.deleteByStudentTestId(studentTestId)

            // delete responses in testDownload table also
            testDownloadDao.delete(studentTestId)

            // The schedule row is deleted first, so the just-synced test's id no longer counts as
            // downloaded by the user. That id is removed here unless another schedule row still
            // refers to it.
            val downloadedTimeBoundTests =
                testDetailsDao.getDownloadedTimeBoundTestsIds()
            val testIdsDownloadedByUser = testScheduleTestDao.getAllTestIdsDownloadedByUser()
            val nonUniedIds = arrayListOf<Int>()
            // For example, downloaded time-bound ids [5, 7, 9] with user ids [7] give [5, 9] to
            // delete from the details and download tables.
            for (i in downloadedTimeBoundTests) {
                if (!testIdsDownloadedByUser.contains(i)) {
                    nonUniedIds.add(i)
                }
            }
            Log.d("nonUnieddfggg", nonUniedIds.toString())
            testDetailsDao.deleteNonUserDownloadedTests(nonUniedIds)
            testDownloadDao.deleteByTestIdsList(nonUniedIds)
        }
    }

    /**
     * Entry check for the screen. An auto-submit without internet gives failureId 1 with a warning
     * event. An auto-submit whose SQS save failed, or any remaining ongoing-attempt row, gives
     * failureId 0 with the same message. Otherwise the normal routing runs.
     */
    fun checkIsFromAutoSubmitFailure() {
        viewModelScope.launch(Dispatchers.IO) {
            // Requires a non-null integer studentTestId because of the !! conversion.
            val isTestExists =
                onGoingTestAttemptedDao.checkTestExistsWithStudentId(studentTestId.value!!.toInt())
            Log.d("successCheck11", isTestExists.toString())
            // Auto-submit with no internet takes precedence over the SQS-failure case when both
            // flags are true.
            if (isFromAutoSubmit.value.toString() == "true" && noInternetAvailable.value.toString() == "true") {
                Log.d("successCheck12", "true")

                getScoreDetailsForUnsyncedTest()
                _submitApiFailureState.value = _submitApiFailureState.value.copy(
                    failureId = 1,
                    isSubmitFailed = true,
                    reason = "No Internet, Check Your Connection!"
                )
                _eventFlow.emit(TestFeedbackUIEvent.ShowAutoSubmitFailureWarning)
            } else if (isFromAutoSubmit.value.toString() == "true" && sqsSaveResponseFailed.value.toString() == "true") {
                Log.d("successCheck13", "true")
                getScoreDetailsForUnsyncedTest()
                _submitApiFailureState.value = _submitApiFailureState.value.copy(
                    failureId = 0,
                    isSubmitFailed = true,
                    reason = "Responses are not saved, Sync Now!"
                )
                _eventFlow.emit(TestFeedbackUIEvent.ShowAutoSubmitFailureWarning)
            } else if (isTestExists) {
                Log.d("successCheck14", "true")
                getScoreDetailsForUnsyncedTest()
                _submitApiFailureState.value = _submitApiFailureState.value.copy(
                    failureId = 0,
                    isSubmitFailed = true,
                    reason = "Responses are not saved, Sync Now!"
                )
            } else {
                // No unsynced local attempt was detected, so the offline-or-online routing decides
                // the score source.
                checkIsOfflineOrOnlineExamAttempt()
            }
        }
    }

    /**
     * Shows a provisional score for an attempt whose responses have not reached the server. It
     * differs from calculateScore in three ways: totalMarks is the sum of lmsPostiveMarks instead
     * of the schedule's total, nothing is written to the database, and isScoreAvailable is always
     * true.
     */
    private fun getScoreDetailsForUnsyncedTest() {
        // Set before the coroutine starts, so the failure flag is visible even while the score is
        // still loading.
        isOnlineTestSubmitFailed.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val spottedSubjects =
                testSubjectsDao.getSubjectsForStudentTestId(studentTestId.value?.toInt() ?: 0)
            _scoreUIState.value = _scoreUIState.value.copy(
                isLoading = true
            )

            val responseList =
                testQuestionsDataDao.getTestQuestionByStudentTestId(studentTestId.value?.toInt() ?: 0)

            var totalPositiveMarks = 0.0
            responseList.forEach { question ->
                totalPositiveMarks = totalPositiveMarks + (question.marks ?: 0.0)
            }

            // For example, lmsPostiveMarks of 4.0, 4.0 and null give 8.0, shown as totalMarks 8.
            var totalLmsPositiveMarks = 0.0
            responseList.forEach { question ->
                totalLmsPositiveMarks += question.lmsPostiveMarks ?: 0.0
            }

            // Group questions by subject
            val questionsBySubject = responseList.groupBy { it.qid.subjectName }

            // Calculate aggregated scores for each subject
            val subjectsList: MutableMap<String, Subjects> = mutableMapOf()

            // Subject totals truncate per question and take maxMarks by name from the subjects
            // table, as in calculateScore.
            questionsBySubject.forEach { (subjectName, questions) ->
                val subjectTotalMarks = questions.sumOf { it.marks?.toInt() ?: 0 }

                // Find matching subject from spottedSubjects
                val spottedSubject =
                    spottedSubjects.find { it.subjectName == subjectName }
                val maxMarks = spottedSubject?.maxMarks ?: 0

                subjectsList[subjectName] = Subjects(subjectTotalMarks, subjectName, maxMarks)
            }

            val subjects = ArrayList(subjectsList.values)

            val testScoreResponse = TestScoreResponse(
                score = totalPositiveMarks.toInt(),
                totalMarks = totalLmsPositiveMarks.toInt(),
                questionWiseAnyalsis = false,
                detailReport = true,
                testExperience = false,
                subjects = subjects
            )
            _scoreUIState.value = _scoreUIState.value.copy(
                isLoading = false,
                result = testScoreResponse,
                isScoreAvailable = true
            )
        }
    }

    /**
     * Syncs an unsynced attempt from the ongoing-attempt table. Unlike PostOfflineTestAnswers, it
     * includes each question's correct flag and marks, and its timing comes from the ongoing row.
     * On success it clears local data and all failure flags, then re-checks the server status.
     */
    suspend fun sendResponsesToAwsSqs(studentTestId: Int) {
        val studentTestAnswersList = mutableListOf<Questions>()
        val response = onGoingTestAttemptedDao.getOnGoingTestAttemptById(studentTestId)
        val responseList =
            testQuestionsDataDao.getTestQuestionByStudentTestId(studentTestId)
        // isResponse is true only for a non-blank response; visited defaults to false and marks
        // are truncated to Int.
        responseList.forEach {
            studentTestAnswersList.add(
                Questions(
                    correct = it.correct,
                    clearResponse = it.clearResponse,
                    markForReview = it.markForReview,
                    response = it.response,
                    testQuestionId = it.qid.queId,
                    studentTestId = studentTestId,
                    isResponse = !it.response.isNullOrBlank() && it.response != "",
                    isVisited = it.isVisited ?: false,
                    questionGap = it.questionGap ?: 0,
                    scheduleId = scheduleId.value?.toInt() ?: 0,
                    attemptedTime = it.attemptedTime ?: "0",
                    marks = it.marks?.toInt() ?: 0,
                    attemptCount = it.attemptCount ?: 0,
                    updatedTimeInMillis = it.updatedTimeInMillis ?: 0L
                )
            )
        }
        val visitedQuestions = studentTestAnswersList.filter { it.isVisited == true }
        // The fallback takes the smallest attemptedTime, by string comparison, among visited
        // questions. With none visited it becomes "0".
        val questionsWithSpottedTime = visitedQuestions.minByOrNull { it.attemptedTime ?: "0" }
        val questionSpottedTime = questionsWithSpottedTime?.attemptedTime ?: "0"
        // Earliest visited question's attempt time, used when no attempt start time was stored
        val questionSpottedTimeInMillis = questionSpottedTime.toLong() * 1000
        // With no ongoing row, the earliest attempt time is converted to milliseconds and back to
        // seconds; for example, "95" becomes 95000 and then 95.
        val testStartTime =
            (response?.attemptStartTime ?: questionSpottedTimeInMillis) / 1000

        val saveOfflineTestAnswersPayload = SaveOfflineTestAnswersPayload(
            studentTestId = studentTestId,
            submitType = "MANUAL_SYNC",
            spentTime = response?.spentTime ?: 0,
            attemptStartTime = testStartTime.toString(),
            attemptEndTime = ((response?.attemptEndTime ?: 0) / 1000).toString(),
            questions = ArrayList(studentTestAnswersList.filter { it.isVisited == true })
        )

        val responseData = onlineAssessmentsUseCases.finishAssignmentUsecase(
            saveOfflineTestAnswersPayload,
        )
        when (responseData.result) {
            is Resource.Success -> {
                // A non-true status keeps all local rows and flags so the user can retry. Only the
                // button and loading state change.
                if (responseData.result.data?.status != true) {
                    isSyncResponseButtonEnable.value = true
                    _scoreUIState.value = _scoreUIState.value.copy(
                        isLoading = false
                    )
                    return
                }
                // Local attempt and question rows are deleted only after the server confirms the
                // save.
                onGoingTestAttemptedDao.delete(studentTestId)

                testQuestionsDataDao.deleteTestDataForStudentTestId(studentTestId)

                AssessmentLoggingUtils.submitTestApiSuccess(
                    submitType = "Sync response",
                    studentTestId = studentTestId,
                    finishSource = "score_screen",
                    saveOfflineTestAnswersPayload = saveOfflineTestAnswersPayload,
                    sharedPreferences = sharedPreferences
                )

                // The sync button stays disabled after success. The failure flags are cleared in
                // Compose state and savedStateHandle, so a recreated ViewModel does not re-enter
                // the auto-submit failure branches.
                isSyncResponseButtonEnable.value = false
                isFromAutoSubmit.value = false
                noInternetAvailable.value = false
                sqsSaveResponseFailed.value = false
                isOnlineTestSubmitFailed.value = false
                savedStateHandle["isFromAutoSubmit"] = false
                savedStateHandle["noInternetAvailable"] = false
                savedStateHandle["sqsSaveResponseFailed"] = false
                // emit waits for active collectors. The status re-check and failure-state reset
                // run only after the dialog event is delivered.
                _eventFlow.emit(TestFeedbackUIEvent.ShowFeedbackDialog)
                // The re-check finds this attempt synced on the server and moves on to
                // GetTestScore.
                onEvent(TestFeedbackEvent.GetStudentResponseSyncStatus())
                _submitApiFailureState.value = _submitApiFailureState.value.copy(
                    failureId = null,
                    isSubmitFailed = false,
                    reason = null
                )
                _scoreUIState.value = _scoreUIState.value.copy(
                    isLoading = false
                )
            }

            is Resource.Error -> {
                // The failure is logged with the response code, or "" when none is present, and
                // the user may retry.
                AssessmentLoggingUtils.submitTestApiFailure(
                    submitType = "Sync response",
                    studentTestId = studentTestId,
                    finishSource = "score_screen",
                    sharedPreferences = sharedPreferences,
                    errorCode = responseData.result.errorResponseCode?.toString() ?: ""
                )
                isSyncResponseButtonEnable.value = true
                _scoreUIState.value = _scoreUIState.value.copy(
                    isLoading = false
                )
            }

            else -> {
                // Any other Resource type only clears loading.
                _scoreUIState.value = _scoreUIState.value.copy(
                    isLoading = false
                )
            }
        }
    }

    /**
     * Compares the wall-clock time of the last boot, computed as current time minus elapsed
     * realtime, with the value stored on the previous read. A shift of more than 2000 ms either
     * way is reported as tampering. For example, stored 1,000,000 and current 1,003,500 give true.
     */
    val isTimeTampered: Boolean
        get() {
            val expectedTimeSinceReboot = sharedPreferences.getLong(Constants.REBOOT_KEY, 0L)
            Log.d("expectedTimeSinceReboot", expectedTimeSinceReboot.toString())
            val actualTimeSinceReboot = (System.currentTimeMillis() - SystemClock.elapsedRealtime())
            Log.d("actualTimeSinceReboot", actualTimeSinceReboot.toString())

            // Every read overwrites the stored value. A second read right after the first compares
            // against the new value, and the first read ever, with stored 0, returns false.
            sharedPreferences.edit().putLong(Constants.REBOOT_KEY, actualTimeSinceReboot).apply()

            val bufferToleranceTime = 2000L
            return if (expectedTimeSinceReboot == 0L) false
            else (actualTimeSinceReboot > expectedTimeSinceReboot + bufferToleranceTime ||
                    actualTimeSinceReboot < expectedTimeSinceReboot - bufferToleranceTime)
        }
}
