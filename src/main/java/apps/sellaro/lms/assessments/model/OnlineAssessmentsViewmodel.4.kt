package apps.sellaro.lms.assessments.model

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apps.sellaro.lms.assessments.domain.dao.OnGoingTestAttemptedDao
import apps.sellaro.lms.assessments.domain.dao.ScheduleTestDao
import apps.sellaro.lms.assessments.domain.dao.TestDownloadDao
import apps.sellaro.lms.assessments.domain.dao.TestQuestionsDataDao
import apps.sellaro.lms.assessments.domain.usecase.OnlineAssessmentsState
import apps.sellaro.lms.assessments.domain.usecase.OnlineAssessmentsUIEvent
import apps.sellaro.lms.assessments.util.AssessmentLoggingUtils
import apps.sellaro.lms.assignments.online.domain.usecase.OnlineAssessmentsUsecase
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.offlineTestAttempt.modal.Questions
import apps.sellaro.lms.offlineTestAttempt.modal.SaveOfflineTestAnswersPayload
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Drives the online test screen: loads the attempt consent and mode, then submits the stored
 * answers and records the outcome locally.
 */
@HiltViewModel
class OnlineAssessmentsViewmodel @Inject constructor(
    private val onGoingTestAttemptedDao: OnGoingTestAttemptedDao,
    val scheduleTestDao: ScheduleTestDao, 
    private val testDownloadDao: TestDownloadDao,
    private val testQuestionsDataDao: TestQuestionsDataDao,
    private val sharedPreferences: SharedPreferences,
    private val  onlineAssessmentsUseCases: OnlineAssessmentsUsecase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    //    Defaults
    var spentTime = 0

    //    Instance variables
    private val _eventFlow = MutableSharedFlow<OnlineAssessmentsUIEvent>()
    private val testCategoryName: MutableState<String> = mutableStateOf("")

    /**
     * Falls back to 0 when the navigation arguments carry no studentTestId.
     */
    val studentTestd: Int = savedStateHandle.get<Int>("studentTestId") ?: 0
    private val testId: Int? = savedStateHandle.get<Int>("testId")
    private val testName: String? = savedStateHandle.get<String>("testName")

    var duration = mutableStateOf<Long>(0)
    private var isFinishButtonEnable = mutableStateOf(true)
    private var finishExamTriggered = false
    private var finishButtonSource: String? = null
    private val scheduleId: MutableState<Int> = mutableStateOf(0)
    var attemptType: String? = null
    private val _onlineAssignmentState: MutableState<OnlineAssessmentsState> =
        mutableStateOf(OnlineAssessmentsState())

    //    Instance methods
    fun getTestAttemptConsent() {
        _onlineAssignmentState.value = _onlineAssignmentState.value.copy(isLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher, so the DAO reads stay off the main thread; the end time
            // is stored before the attempt type is resolved.
            setStudentTestEndTime(scheduleTestDao.getStudentTestEndTime(studentTestd = studentTestd))
            val attemptTypeAsync = async {
                userAttemptConcern()
            }
            this@OnlineAssessmentsViewmodel.attemptType = attemptTypeAsync.await()
            // Offline only when attemptType is non-empty and not exactly "ONLINE"; the comparison
            // is case-sensitive, so "online" counts as offline.
            setTestOffline(!(this@OnlineAssessmentsViewmodel.attemptType.isNullOrEmpty() || this@OnlineAssessmentsViewmodel.attemptType.equals(
                "ONLINE"
            )))
            // The current time makes each loadMoreData value distinct from the previous request's.
            onEvent(OnlineAssessmentsEvents.GetOnlineAssessments(loadMoreData = System.currentTimeMillis()))
        }
    }

    /**
     * Builds the submit payload from the locally saved question rows and the ongoing attempt, then
     * sends it through the finish use case.
     */
    suspend fun sendResponsesToAwsSqs(studentTestId: Int, testFinishMode: String) {
        val ongoingPromise = onGoingTestAttemptedDao.getOnGoingTestAttemptById(studentTestId)
        val offlineTestAnswers = mutableListOf<Questions>()
        testQuestionsDataDao.getTestQuestionByStudentTestId(studentTestId).forEach {
            // A question counts as answered only when its response is not null or blank; missing
            // counters default to 0 and attemptedTime to "0".
            offlineTestAnswers.add(
                Questions(
                    null,
                    it.clearResponse == true,
                    it.markForReview == true,
                    it.response,
                    it.qid.queId,
                    studentTestId,
                    !(it.response.isNullOrBlank() || it.response == ""),
                    it.isVisited == true,
                    it.questionGap ?: 0,
                    scheduleId.value,
                    it.attemptedTime ?: "0",
                    null,
                    it.attemptCount ?: 0,
                    it.updatedTimeInMillis ?: 0
                )
            )
        }

        val startTime = offlineTestAnswers.filter { it.isVisited == true }
        val firstResponseAt = startTime.minByOrNull { it.attemptedTime ?: "0" }?.attemptedTime ?: "0"


        // attemptedTime is held in seconds, so it is scaled to milliseconds, e.g. "1500" becomes
        // 1500000; toLong throws if the text is not numeric.
        val convFirstResponseStartTimeMS = firstResponseAt.toLong().times(1000)
        // The ongoing attempt's start time wins; the earliest visited response is used only when
        // no ongoing attempt row exists.
        var convStartTimeMS = ongoingPromise?.attemptStartTime ?: convFirstResponseStartTimeMS;
        // Both times are sent in seconds, e.g. 1500000 ms becomes "1500"; with no ongoing attempt
        // the end time is "0".
        val psStartTime = convStartTimeMS.div(1000).toString()
        val psEndTime =
            ((ongoingPromise?.attemptEndTime ?: 0).toLong()).div(1000).toString()
        val psCompletionState = ongoingPromise?.duration ?: 0


        var submitType = "MANUAL_SUBMIT";
        // Only the "timesUp" mode maps to an automatic submit; every other mode is reported as
        // manual.
        if (testFinishMode == "timesUp") {
            submitType = "TIMER_AUTO_SUBMIT";
        }
        val spentTime = ongoingPromise?.spentTime ?: 0
        // Only the visited questions are sent with the submission
        val payload = SaveOfflineTestAnswersPayload(
            studentTestId = studentTestId,
            isOftTest = false,
            sourceAction = "SUBMIT",
            submitType = submitType,
            spentTime = spentTime.toInt(),
            psStartTime = psStartTime.toString(),
            psEndTime = psEndTime,
            offlineAnswers = offlineTestAnswers.filter { it.isVisited == true } as ArrayList<Questions>
        )
        val result = onlineAssessmentsUseCases.finishAssignmentUsecase.invoke(payload)

        when (result.result) {
            is Resource.Success -> {
                // After a successful submit the test is marked finished and completed, then its
                // ongoing attempt and question rows are removed.
                onGoingTestAttemptedDao.updateOngoingTestAttemptEndTime(
                    studentTestd,
                    System.currentTimeMillis()
                )
                testDownloadDao.updateIsTestFinished(studentTestd, true)
                scheduleTestDao.updateScheduleCompleted(studentTestd, true);

                //    Delete in ongoing test attempted
                onGoingTestAttemptedDao.delete(studentTestd)
//                Delete in student test questions
                testQuestionsDataDao.deleteTestDataForStudentTestId(studentTestId)
                _onlineAssignmentState.value.copy(false)
                AssessmentLoggingUtils.submitTestApiSuccess(
                    testFinishMode, studentTestd, finishButtonSource, payload, sharedPreferences
                )
                // isTimeBoundTest is true when the category name equals "time bound", ignoring
                // case.
                _eventFlow.emit(
                    OnlineAssessmentsUIEvent.Navigate(
                        route =
                        (Screen.FeedbackTestScreen.passParams(
                            testAttemptId =
                            studentTestd.toString(),
                            testTitle = testName ?: "",
                            scheduleId = scheduleId.value.toString(),
                            testId = testId.toString(),
                            createdAt = "",
                            isTimeBoundTest = testCategoryName.value
                                .lowercase() == "time bound",
                            testType = testCategoryName.value
                        )),
                    )
                )
                _onlineAssignmentState.value.copy(false)
            }

            is Resource.Error -> {
                // Clearing the trigger and re-enabling the button lets the user submit again after
                // a failure.
                finishExamTriggered = false
                _onlineAssignmentState.value.copy(false)
                isFinishButtonEnable.value = true
                _eventFlow.emit(OnlineAssessmentsUIEvent.ShowSnackbar(UiText.unknownError()))

                handleFinishException(
                    testFinishMode, studentTestId = studentTestd,
                    sharedPreferences,
                    errorCode = result.result.errorResponseCode.toString()
                )
            }

            else -> {}
        }
            // Reached for every result, so the finish button always ends up enabled.
            isFinishButtonEnable.value = true
            _onlineAssignmentState.value.copy(false)

            _onlineAssignmentState.value.copy(false)

            isFinishButtonEnable.value = true

    }
}
