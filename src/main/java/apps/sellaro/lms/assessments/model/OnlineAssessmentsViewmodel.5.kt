package apps.sellaro.lms.assessments.model

import android.content.SharedPreferences
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apps.sellaro.lms.assessments.data.AutoSubmitModel
import apps.sellaro.lms.assessments.domain.dao.OnGoingTestAttemptedDao
import apps.sellaro.lms.assessments.domain.dao.ScheduleTestDao
import apps.sellaro.lms.assessments.domain.dao.TestDownloadDao
import apps.sellaro.lms.assessments.domain.dao.TestQuestionsDataDao
import apps.sellaro.lms.assessments.domain.entity.CorrectAnswerEntity
import apps.sellaro.lms.assessments.domain.entity.OnGoingTestAttemptEntity
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.UpdateAnswerEntity
import apps.sellaro.lms.assessments.domain.usecase.OnlineAssessmentsUIEvent
import apps.sellaro.lms.assessments.util.AssessmentLoggingUtils
import apps.sellaro.lms.core.util.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

// This file shows one part of the OnlineAssessmentsViewmodel class. This part covers finishing a test,
// the auto-submit and attempt-saving work that runs in the background, and small helper functions.
// Members used here but declared in other parts of the class:
//   val spentTime: Int
//   val scheduleTotalMarks: MutableState<Int>
//   val scheduleDurationFromNavArguments: MutableState<Int>
//   val schedulePaper: MutableState<String>
//   val scheduleTimeTaken: MutableState<Int>
//   val scheduleAttemptStartTimeInMilli: MutableState<Long>
@HiltViewModel
class OnlineAssessmentsViewmodel @Inject constructor(
    private val testQuestionsDataDao: TestQuestionsDataDao,
    val scheduleTestDao: ScheduleTestDao,
    private val testDownloadDao: TestDownloadDao,
    val onGoingTestAttemptedDao: OnGoingTestAttemptedDao,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    var studentTestEndTime: Long = 0L
    /**
     * Falls back to 0 when the argument is absent, and every storage lookup here keys on this id.
     */
    val studentTestd: Int = savedStateHandle.get<Int>(ARG_STUDENT_TEST_ID) ?: 0
    val testId: Int? = savedStateHandle[ARG_TEST_ID]
    val testName: String? = savedStateHandle[ARG_TEST_NAME]
    val endTime: Long = savedStateHandle.get<Long>(ARG_END_TIME) ?: 0L

    private val scheduleId: MutableState<Int> = mutableStateOf(0)
    val testCategoryName: MutableState<String> = mutableStateOf("")
    private val _submitApiFailureState: MutableState<Boolean> = mutableStateOf(false)
    private val _eventFlow = MutableSharedFlow<OnlineAssessmentsUIEvent>()

    private var isFinishButtonEnable = mutableStateOf(false)
    private var finishButtonSource:String?=null

    private suspend fun handleFinishException(
        testFinishMode: String,
        studentTestId: Int,
        sharedPreferences: SharedPreferences,
        errorCode:String
    ) {
        AssessmentLoggingUtils.submitTestApiFailure(testFinishMode,studentTestId,finishButtonSource,sharedPreferences,errorCode)
        _eventFlow.emit(OnlineAssessmentsUIEvent.AwsSqsException)
        // When time has run out the test cannot be retried, so it is marked finished locally and
        // the user moves to feedback despite the failed submit.
        if(testFinishMode == "timesUp"){
            onGoingTestAttemptedDao.updateOngoingTestAttemptEndTime(studentTestd, System.currentTimeMillis())
            testDownloadDao.updateIsTestFinished(studentTestd,true)
            scheduleTestDao.updateScheduleCompleted(studentTestd,true)
            onGoingTestAttemptedDao.updateFailureId(studentTestId,0)
            val feedbackScreenExtension = Screen.FeedbackTestScreen.passParams(
                studentTestResponseId = studentTestd.toString(),
                testName = testName ?: "",
                testScheduleId = scheduleId.value.toString(),
                testId = testId.toString(),
                source = "",
                isTimeBound = testCategoryName.value.lowercase(Locale.ROOT) == "time bound",
                isTestFinishedByUser = true,
                isFromOnlineTestScreen = true,
                category = testCategoryName.value
            )
            _eventFlow.emit(OnlineAssessmentsUIEvent.Navigate(feedbackScreenExtension))
        }else {
            // For other finish modes the failure is surfaced so the user can try submitting again.
            _submitApiFailureState.value = true
        }
        // Re-enabled in both branches so the finish button is not left disabled after a failure.
        isFinishButtonEnable.value = true
    }

    fun deleteTestQuestions() {
        testQuestionsDataDao.deleteTestDataForStudentTestId(studentTestd)
    }

    fun autoSubmitTestAfterEndTime(
        autoSubmitModel: AutoSubmitModel,
        questionNumber: Int,
    ) {
        // Runs on the IO dispatcher because the task works through the DAOs.
        viewModelScope.launch(Dispatchers.IO) {
            autoSubmitTestAfterEndTimeTask(autoSubmitModel, this@OnlineAssessmentsViewmodel,questionNumber)
        }
    }

    private fun calculateStudentTestEndTime(
        isTestOffline: Boolean,
        duration: Int,
        apiRequestTimeStamp: Long,
    ) {
        // Duration is in seconds and the timestamp in milliseconds. For example, 1_000_000 ms plus
        // 3600 s gives 4_600_000 ms, which is stored below as 4600 seconds.
        val calculatedStudentTestEndTime = apiRequestTimeStamp + duration * 1000
        Log.d("calculatedStudentTestEndTime", "$calculatedStudentTestEndTime")
        Log.d("calculatedStudentTestEndTime1", "$duration")
        viewModelScope.launch(Dispatchers.IO) {
            scheduleTestDao.getTestScheduleForStudentTestId(studentTestd)
            if (isTestOffline) {
                // Offline tests keep their end time (in seconds) on the schedule itself
                scheduleTestDao.updateStudentTestEndTime(studentTestd, calculatedStudentTestEndTime / 1000)
            } else {
                val isOnGoingTestSavedResult = async {
                    onGoingTestAttemptedDao.isOnGoingTestSaved(studentTestd)
                }.await()
                // Insert only on the first entry into the test, so reopening it does not reset the
                // attempt's start and end times.
                if (!isOnGoingTestSavedResult) {
                    // A start time of 0 means none was passed in, so the attempt starts now.
                    val attemptStartTime = if (scheduleAttemptStartTimeInMilli.value == 0L) {
                        System.currentTimeMillis()
                    } else {
                        scheduleAttemptStartTimeInMilli.value
                    }
                    onGoingTestAttemptedDao.insert(
                        OnGoingTestAttemptEntity(
                            studentTestId = studentTestd,
                            testName = testName,
                            totalMarks = scheduleTotalMarks.value,
                            paper = schedulePaper.value,
                            testCategory = testCategoryName.value,
                            endTime = endTime * 1000,
                            attemptStartTime = attemptStartTime,
                            timeTaken = spentTime - scheduleTimeTaken.value,
                            testId = testId ?: 0,
                            isSubmitted = false,
                            duration = scheduleDurationFromNavArguments.value,
                            studentTestEndTime = calculatedStudentTestEndTime / 1000,
                        )
                    )
                }
            }
            // The end time is read back from storage rather than taken from the value just
            // computed, so an end time saved by an earlier visit wins over the new calculation. A
            // missing online record yields 0.
            studentTestEndTime = if (isTestOffline) {
                scheduleTestDao.getStudentTestEndTime(studentTestd)
            } else {
                onGoingTestAttemptedDao.getStudentTestEndTime(studentTestd) ?: 0L
            }
        }
    }

    fun updateAttemptCount(questionDataEntity: QuestionDataEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            updateAttemptCountTask(questionDataEntity, this@OnlineAssessmentsViewmodel)
        }
    }

    fun UpdateAnswerEntity.toTest(): CorrectAnswerEntity {
        return CorrectAnswerEntity(this.id, this.correctAnswer)
    }

    /**
     * True when there is no compulsory limit (0), or when the responded count does not exceed it.
     * For example, with a limit of 5, 5 responses pass and 6 do not.
     */
    fun isCompulsoryAttempted(
        compulsoryQuestions: Int,
        respondedQuestionsCount: Int,
    ) = compulsoryQuestions == 0 || respondedQuestionsCount <= compulsoryQuestions

}
