/*
 * Moves the assessment screen back one question. It first reports the current question to the
 * viewmodel with an OnPrevious event, along with the screen's start time and timer value. It then
 * lowers the shared question number by one and restamps the start time. The question, start time,
 * timer and question number are Compose state that the caller owns and reads back after the call,
 * so the changes made here show up in the UI on the next recomposition.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents
import apps.sellaro.lms.utils.Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun navigateToPreviousQuestion(
    viewmodel: OnlineAssessmentsViewmodel,
    question: State<QuestionDataEntity?>,
    coroutineScope: CoroutineScope,
    context: Context,
    startTime: MutableState<Long>,
    screenTimer: MutableState<Int>,
    questionNumber: MutableState<Int>
) {
    // The question must be loaded before this is called; a null value throws here, before any
    // event is sent or any state changes.
    val data = question.value!!

    val interval = startTime.value //stores the start time of the screen
    val screenTimerValue = screenTimer.value
    // The event is sent before the question number or start time changes, so the viewmodel gets
    // the question being left together with the time that question has been on screen.
    viewmodel.onEvent(
        OnlineAssessmentsEvents.OnPrevious(
            data,
            interval,
            screenTimerValue
        )
    )
    if (questionNumber.value < questionNumber.value - 1) {
        if (question.value!!.lastQuestion) {
            coroutineScope.launch {
                finishTestAfterDelay(viewmodel)
            }
            val props = HashMap<String, String?>()
            props.put("app_session_id", viewmodel.sessionId)
            props.put("user_id", viewmodel._userId.toString())
            props.put("user_admission_id", viewmodel.userAdmissionNo)
            props.put("user_name", viewmodel.userName)
            props.put("app_name", Util.getAppName(context))
            props.put("user_role", viewmodel.userRoleType ?: "")
            props.put("user_type", if (viewmodel.feePaid) "Paid" else "Unpaid")
            props.put("event_id", viewmodel.testId.toString())
            props.put("event_name", viewmodel.testName.toString())
            props.put("event_type", "Tests")
            props.put("event_status", "Ongoing")
            props.put("event_sub_type", viewmodel.testCategoryName.toString())
            props.put("event_user_status", "Finished")
            props.put("total_time_spen", viewmodel.spentTime.toString())
            props.put("phone", viewmodel.mobileNo ?: "")
            ILApplication.sendWEEvents("event_finished", props)

            val iLEventBundles = Bundle()
            iLEventBundles.putString("app_session_id", viewmodel.sessionId)
            iLEventBundles.putString("user_id", viewmodel._userId.toString())
            iLEventBundles.putString("user_admission_id", viewmodel.userAdmissionNo)
            iLEventBundles.putString("user_name", viewmodel.userName)
            iLEventBundles.putString("app_name", Util.getAppName(context))
            iLEventBundles.putString("user_role", viewmodel.userRoleType ?: "")
            iLEventBundles.putString("user_type", if (viewmodel.feePaid) "Paid" else "Unpaid")
            iLEventBundles.putString("event_id", viewmodel.testId.toString())
            iLEventBundles.putString("event_name", viewmodel.testName.toString())
            iLEventBundles.putString("event_type", "Test")
            iLEventBundles.putString("event_status", "Ongoing")
            iLEventBundles.putString("event_sub_type", viewmodel.testCategoryName.toString())
            iLEventBundles.putString("event_user_status", "Finished")
            iLEventBundles.putString("total_time_spen", viewmodel.spentTime.toString())
            iLEventBundles.putString("phone", viewmodel.mobileNo)
            ILApplication.sendFirebaseAnalytics("event_finished", iLEventBundles)
            startTime.value = System.currentTimeMillis() / 1000
            return
        }
    }
    // The number drops only while it is above 1: 3 becomes 2, and 1 stays 1. The start time is
    // then reset to the current epoch time in whole seconds, so the next question's timing starts
    // from this moment.
    if (questionNumber.value > 1) questionNumber.value = questionNumber.value - 1
    // current time in seconds
    startTime.value = System.currentTimeMillis() / 1000
}
