package apps.sellaro.lms.assessments.presentation

import android.content.Context
import android.os.Bundle
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.usecase.CYOTOnlineAssessmentsEvents
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel
import apps.sellaro.lms.utils.Util
import kotlinx.coroutines.coroutineScope

/**
 * The CYOT test's unanswered last question (submitOrSkipQuestion): it is skipped, reported as
 * question_skipped as the other skips are, and the submit panel is shown (submitValidLastAnswer).
 */
@OptIn(ExperimentalMaterialApi::class)
suspend fun submitEmptyLastAnswer(
    viewmodel: CYOTOnlineAssessmentsViewmodel,
    context: Context,
    question: State<QuestionDataEntity?>,
    backStackState: BackdropScaffoldState,
    subjectId: MutableState<Int>,
    startTime: MutableState<Long>,
    screenTimer: MutableState<Int>,
    showListDialog: MutableState<Boolean>,
    pauseClicked: MutableState<Boolean>,
    quesFullScreen: MutableState<Boolean>,
) {
    val params = testEventParams(viewmodel, context, "Test").apply {
        putAll(listOf(
            "question_id" to question.value?.qid?.queId.toString(),
            "question_type" to question.value?.questionType.toString(),
            "question_status" to "Unanswered",
            "subject_id" to subjectId.value.toString(),
            "subject_name" to " "
        ))
    }
    ILApplication.sendWEEvents("question_skipped", params)
    ILApplication.sendFirebaseAnalytics("question_skipped", Bundle().apply { params.forEach { (key, value) -> putString(key, value) } })
    question.value?.let {
        viewmodel.onEvent(CYOTOnlineAssessmentsEvents.OnSkip(it, startTime.value, screenTimer.value))
    }
    startTime.value = System.currentTimeMillis() / 1000
    submitValidLastAnswer(backStackState, viewmodel, context, showListDialog, pauseClicked, quesFullScreen)
}

/**
 * After the CYOT test's last question is saved or skipped: the submit panel is shown on the back
 * layer (the question list closed, paused), and event_finished is reported as the online test's
 * FinishAssessmentEvents reports it.
 */
@OptIn(ExperimentalMaterialApi::class)
suspend fun submitValidLastAnswer(
    backStackState: BackdropScaffoldState,
    viewmodel: CYOTOnlineAssessmentsViewmodel,
    context: Context,
    showListDialog: MutableState<Boolean>,
    pauseClicked: MutableState<Boolean>,
    quesFullScreen: MutableState<Boolean>,
) {
    coroutineScope { ConcealOrRevealSheet(true, backStackState, showListDialog, pauseClicked, quesFullScreen)(this) }
    val params = testEventParams(viewmodel, context, "Tests")
    ILApplication.sendWEEvents("event_finished", params)
    ILApplication.sendFirebaseAnalytics("event_finished", Bundle().apply { params.forEach { (key, value) -> putString(key, value) } })
}

/** The user and test fields both CYOT test events report; [eventType] is "Test" in question_skipped, "Tests" in event_finished. */
private fun testEventParams(viewmodel: CYOTOnlineAssessmentsViewmodel, context: Context, eventType: String) = hashMapOf<String, String?>(
    "app_session_id" to viewmodel.sessionId,
    "user_id" to viewmodel._userId.toString(),
    "user_admission_id" to viewmodel.userAdmissionNo,
    "user_name" to viewmodel.userName,
    "app_name" to Util.getAppName(context),
    "user_role" to (viewmodel.userRoleType ?: ""),
    "user_type" to if (viewmodel.feePaid) "Paid" else "Unpaid",
    "event_id" to viewmodel.testId.toString(),
    "event_name" to viewmodel.testName,
    "event_type" to eventType,
    "event_status" to "Ongoing",
    "event_sub_type" to viewmodel.testCategoryName.value,
    "event_user_status" to "Ongoing",
    "total_time_spen" to viewmodel.spentTime.value.toString(),
    "phone" to viewmodel.mobileNo
)
