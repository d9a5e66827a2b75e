/*
 * Handles one submit action during an online assessment. Depending on state, it reveals the answer
 * view, submits the answer, finishes the test, shows an error or compulsory-question sheet, or
 * skips the question. While the answer view is hidden, a call only turns that view on. Later calls
 * branch on whether the question is the last one and whether it has a non-empty response. Each
 * submit or skip path sends the same event twice: a string map to sendWEEvents and a Bundle to
 * sendFirebaseAnalytics. It then dispatches OnNext or OnSkip to the viewmodel and restarts the
 * per-question start time, writing the passed Compose state holders directly so the caller's UI
 * updates.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import android.os.Bundle
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents
import apps.sellaro.lms.utils.Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Two scopes are used: scope runs the finish and skip work, and coroutineScope opens the bottom
 * sheet. Both answer paths read compulsoryCount.value[0], so that list needs at least one section.
 * They also dereference curQuestion with !!, so only the skip path at the end accepts a null
 * current question.
 */
suspend fun browseOnlineAssessmentSubmit(
    viewmodel: OnlineAssessmentsViewmodel,
    question: QuestionDataEntity,
    scope: CoroutineScope,
    compulsoryCount: State<List<TestSectionsEntity>>,
    compulsoryQStatus: State<Int>,
    curQuestion: State<QuestionDataEntity?>,
    coroutineScope: CoroutineScope,
    context: Context,

    scaffoldState: BackdropScaffoldState,
    subName: MutableState<Int>,
    startTime: MutableState<Long>,
    screenTimer: MutableState<Int>,
    cameraclick: MutableState<Boolean> ,
    pauseclick: MutableState<Boolean>,
    examview: MutableState<Boolean>,
    isErrorAnswer: MutableState<Boolean>,
    isSolution: MutableState<Boolean>,
    modalBottomSheetState: ModalBottomSheetState,
    setCompulsory :MutableState<Int>,
    setQuestionno: MutableState<Int>,

    allquestion: State<List<QuestionDataEntity>>
) {
    // The answer view flag acts as a first stage: while it is false, this call only sets it true
    // and submits nothing, so an answer is submitted on a later call.
    if (!viewmodel.isAnswerView.value) {
        viewmodel.onEvent(OnlineAssessmentsEvents.OnAnswerView(true))
    } else if (question.lastQuestion) {
        // Inside the last-question branch the `|| !question.lastQuestion` term is always false.
        // The test therefore reduces to: response is non-null, is not the text "null", and is not
        // empty. A response that fails it goes to browseQuestionSkipped at the end of this branch.
        if (question.response != null && question.response != "null" && (question.response != "" || !question.lastQuestion)) {
            // isCompulsoryAttempted receives the first section's required count and the current
            // status value. Any result other than true, including null, leads to the compulsory
            // sheet in the else branch.
            if( viewmodel.isCompulsoryAttempted(compulsoryCount.value[0].compulsoryQuestions,compulsoryQStatus.value) == true) {

                // Validation reads curQuestion's response, while the checks above read question's.
                // lastChar holds the final character as text, so "12." gives ".".
                val response = curQuestion.value!!.response
                val lastChar = response?.last().toString()
                // An incomplete numeric response ("-", "-.", trailing "." or "-") is rejected
                if (curQuestion.value!!.response == "-" || curQuestion.value!!.response == "-." || lastChar=="." || lastChar=="-" || response!!.contains("-.")) {
                    // For example "-", "-.", "12.", "5-" and "-.5" all land here, while "-0.5" and
                    // "12" pass. Nothing is sent and startTime is not reset, so the same question
                    // stays open under the error sheet.
                    isErrorAnswer.value = true
                    isSolution.value = false
                    coroutineScope.launch {
                        ShowModalBottomSheet(
                            modalBottomSheetState
                        )
                    }
                }
                else {
                    // The map and the Bundle carry the same question_submitted fields for the two
                    // analytics calls. The key "total_time_spen" is sent exactly as written, so
                    // changing it changes the reported field name.
                    val map = HashMap<String, String?>()
                    map["event_id"] = viewmodel.testId.toString()
                    map["event_name"] = viewmodel.testName.toString()
                    map["event_type"] = "Test"
                    map["event_status"] = "Ongoing"
                    map["event_sub_type"] = viewmodel.testCategoryName.toString()
                    map["event_user_status"] = "Ongoing"
                    map["total_time_spen"] = viewmodel.spentTime.toString()
                    // toString on a null chain yields the text "null", so a missing qid, type or
                    // response is reported as "null" rather than left out.
                    map["question_id"] = curQuestion.value?.qid?.queId.toString()
                    map["question_type"] = curQuestion.value?.questionType.toString()
                    map["question_status"] = "Answered"
                    map["question_response"] = curQuestion.value?.response.toString()
                    // A Boolean? is mapped to text: true gives "Yes", false gives "No", and null,
                    // including a null curQuestion, gives "NA".
                    map["question_answered_correctly"] = when (curQuestion.value?.correct) {
                        true -> {
                            "Yes"
                        }
                        false -> {
                            "No"
                        }
                        else -> {
                            "NA"
                        }
                    }
                    val bundle = Bundle()
                    bundle.putString(
                        "question_answered_correctly", when (curQuestion.value?.correct) {
                            true -> {
                                "Yes"
                            }
                            false -> {
                                "No"
                            }
                            else -> {
                                "NA"
                            }
                        }
                    )
                    bundle.putString(
                        "question_response",
                        curQuestion.value?.response.toString()
                    )
                    map["subject_id"] = subName.value.toString()
                    map["subject_name"] = " "
                    // The phone falls back to an empty string in the map, while the Bundle at the
                    // putString below receives mobileNo as is, null included.
                    map["phone"] = viewmodel.mobileNo ?: ""
                    ILApplication.sendWEEvents(
                        "question_submitted",
                        map
                    )
                    bundle.putString("event_id", viewmodel.testId.toString())
                    bundle.putString("event_name", viewmodel.testName.toString())
                    bundle.putString("event_type", "Test")
                    bundle.putString("event_status", "Ongoing")
                    bundle.putString("event_sub_type", viewmodel.testCategoryName.toString())
                    bundle.putString("event_user_status", "Ongoing")
                    bundle.putString("total_time_spen", viewmodel.spentTime.toString())
                    bundle.putString("question_id", curQuestion.value?.qid?.queId.toString())
                    bundle.putString(
                        "question_type",
                        curQuestion.value?.questionType.toString()
                    )
                    bundle.putString("question_status", "Answered")
                    bundle.putString("subject_id", subName.value.toString())
                    bundle.putString("subject_name", " ")
                    bundle.putString("phone", viewmodel.mobileNo)
                    ILApplication.sendFirebaseAnalytics(
                        "question_submitted",
                        bundle
                    )
                    // OnNext receives the question together with startTime and screenTimer before
                    // startTime is overwritten, so the viewmodel can measure time spent on this
                    // question.
                    viewmodel.onEvent(
                        OnlineAssessmentsEvents.OnNext(
                            curQuestion.value!!,
                            startTime.value,
                            screenTimer.value
                        )
                    )
                    // startTime is kept in whole seconds by integer division, so 125999 ms becomes
                    // 125. It is reset only after OnNext, so the old value is what the viewmodel
                    // received.
                    startTime.value = (System.currentTimeMillis() / 1000)
                // This sits inside the response check, so it is launched only once the response was
                // submitted.
                scope.launch {
                    // FinishAssessmentEvents(...) produces a value that the trailing () then
                    // invokes. The launch is queued on scope after the OnNext event above has
                    // already been dispatched.
                    FinishAssessmentEvents(
                        scaffoldState,
                        viewmodel, context, cameraclick, pauseclick,examview
                    )()
                }
                }
            }   else {
                // Compulsory questions are not yet met. clearSelection receives the question,
                // screen timer and start time, and setCompulsory receives the required count.
                // isErrorAnswer false marks this as the compulsory case for the shared sheet, not
                // the invalid-answer case.
                viewmodel.clearSelection(curQuestion.value!!, screenTimer.value, startTime.value)
                isErrorAnswer.value = false
                setCompulsory.value = compulsoryCount.value[0].compulsoryQuestions
                isSolution.value = false
                coroutineScope.launch {
                    ShowModalBottomSheet(
                        modalBottomSheetState
                    )
                }
            }
        } else {
            // A last question with no usable response is passed to browseQuestionSkipped, together
            // with the same timing, scaffold and camera/pause/exam state holders.
            scope.launch {
                browseQuestionSkipped(
                    viewmodel, context, curQuestion,
                    scaffoldState, subName, startTime,
                    screenTimer, cameraclick, pauseclick,examview
                )
            }
        }
    } else if (question.response != null && (question.response != "null" && (question.response != "" || question.lastQuestion))) {
        // For a question that is not last, the `|| question.lastQuestion` term in the condition
        // above is false. The same non-empty rule and compulsory check therefore apply as in the
        // last-question branch.
        if( viewmodel.isCompulsoryAttempted(compulsoryCount.value[0].compulsoryQuestions,compulsoryQStatus.value) == true) {

            // lastChar is derived exactly as in the last-question branch. The condition below is
            // the negation of that branch's rejection test, so the two branches accept the same
            // responses.
            val response = curQuestion.value!!.response
            val lastChar = response?.last().toString()
            // Only a complete numeric response is submitted
            if (curQuestion.value!!.response != "-" && curQuestion.value!!.response != "-." && lastChar!="." && lastChar!="-" && !response!!.contains("-.")
            ) {
                // The event payload matches the last-question submit, but no finish step follows;
                // instead the question counter advances below.
                val map = HashMap<String, String?>()
                map["event_id"] = viewmodel.testId.toString()
                map["event_name"] = viewmodel.testName.toString()
                map["event_type"] = "Test"
                map["event_status"] = "Ongoing"
                map["event_sub_type"] = viewmodel.testCategoryName.toString()
                map["event_user_status"] = "Ongoing"
                map["total_time_spen"] = viewmodel.spentTime.toString()
                map["question_id"] = curQuestion.value?.qid?.queId.toString()
                map["question_type"] = curQuestion.value?.questionType.toString()
                map["question_status"] = "Answered"
                map["question_response"] = curQuestion.value?.response.toString()
                map["question_answered_correctly"] = when (curQuestion.value?.correct) {
                    true -> {
                        "Yes"
                    }
                    false -> {
                        "No"
                    }
                    else -> {
                        "NA"
                    }
                }
                val bundle = Bundle()
                bundle.putString(
                    "question_answered_correctly", when (curQuestion.value?.correct) {
                        true -> {
                            "Yes"
                        }
                        false -> {
                            "No"
                        }
                        else -> {
                            "NA"
                        }
                    }
                )
                bundle.putString("question_response", curQuestion.value?.response.toString())
                map["subject_id"] = subName.value.toString()
                map["subject_name"] = " "
                map["phone"] = viewmodel.mobileNo ?: ""
                ILApplication.sendWEEvents("question_submitted", map)
                bundle.putString("event_id", viewmodel.testId.toString())
                bundle.putString("event_name", viewmodel.testName.toString())
                bundle.putString("event_type", "Test")
                bundle.putString("event_status", "Ongoing")
                bundle.putString("event_sub_type", viewmodel.testCategoryName.toString())
                bundle.putString("event_user_status", "Ongoing")
                bundle.putString("total_time_spen", viewmodel.spentTime.toString())
                bundle.putString("question_id", curQuestion.value?.qid?.queId.toString())
                bundle.putString("question_type", curQuestion.value?.questionType.toString())
                bundle.putString("question_status", "Answered")
                bundle.putString("subject_id", subName.value.toString())
                bundle.putString("subject_name", " ")
                bundle.putString("phone", viewmodel.mobileNo)
                ILApplication.sendFirebaseAnalytics(
                    "question_submitted", bundle
                )
                // As in the last-question branch, OnNext must come before the startTime reset so
                // that the viewmodel receives this question's start time.
                viewmodel.onEvent(
                    OnlineAssessmentsEvents.OnNext(
                        curQuestion.value!!,
                        startTime.value,
                        screenTimer.value
                    )
                )
                startTime.value = (System.currentTimeMillis() / 1000)
                // setQuestionno is capped at the number of questions: with 10 questions, 9 becomes
                // 10 and 10 stays 10.
                if (setQuestionno.value < allquestion.value.size) {
                    setQuestionno.value = setQuestionno.value + 1
                }
            } else {
                // A rejected response sends no event, does not reset startTime and leaves
                // setQuestionno unchanged.
                isErrorAnswer.value = true
                isSolution.value = false
                coroutineScope.launch { ShowModalBottomSheet(modalBottomSheetState) }
            }

        }    else {
            // Same handling as the compulsory case of the last-question branch, with the same
            // arguments to clearSelection and the same count copied into setCompulsory.
            viewmodel.clearSelection(curQuestion.value!!, screenTimer.value, startTime.value)
            isErrorAnswer.value = false
            isSolution.value = false
            setCompulsory.value = compulsoryCount.value[0].compulsoryQuestions
            coroutineScope.launch {
                ShowModalBottomSheet(
                    modalBottomSheetState
                )
            }
        }
    } else {
        // Skip path: the question is not last and its response is null, "null" or empty. This map
        // also carries session, user, app and fee fields that the question_submitted events do not
        // include.
        val map = HashMap<String, String?>()
        map["app_session_id"] = viewmodel.sessionId
        map["user_id"] = viewmodel._userId.toString()
        map["user_admission_id"] = viewmodel.userAdmissionNo
        map["user_name"] = viewmodel.userName
        map["app_name"] = Util.getAppName(context)
        map["user_role"] = viewmodel.userRoleType ?: ""
        // feePaid is reduced to the two labels "Paid" and "Unpaid".
        map["user_type"] = if (viewmodel.feePaid) "Paid" else "Unpaid"
        map["event_id"] = viewmodel.testId.toString()
        map["event_name"] = viewmodel.testName.toString()
        map["event_type"] = "Test"
        map["event_status"] = "Ongoing"
        map["event_sub_type"] = viewmodel.testCategoryName.toString()
        map["event_user_status"] = "Ongoing"
        map["total_time_spen"] = viewmodel.spentTime.toString()
        map["question_id"] = curQuestion.value?.qid?.queId.toString()
        map["question_type"] = curQuestion.value?.questionType.toString()
        // The status here is taken from curQuestion's response, which can differ from question's
        // response tested above. The Bundle below always sends "Unanswered".
        val response = curQuestion.value?.response
        // isNullOrEmpty covers null and "", and the extra comparison covers the literal text
        // "null". Anything else is reported as "Answered".
        if (response.isNullOrEmpty() || response == "null") {
            map["question_status"] = "Unanswered"
        } else {
            map["question_status"] = "Answered"
        }
        map["question_response"] = curQuestion.value?.response.toString()
        map["question_answered_correctly"] = when (curQuestion.value?.correct) {
            true -> {
                "Yes"
            }
            false -> {
                "No"
            }
            else -> {
                "NA"
            }
        }
        val bundle = Bundle()
        bundle.putString(
            "question_answered_correctly", when (curQuestion.value?.correct) {
                true -> {
                    "Yes"
                }
                false -> {
                    "No"
                }
                else -> {
                    "NA"
                }
            }
        )
        bundle.putString("question_response", curQuestion.value?.response.toString())
        map["subject_id"] = subName.value.toString()
        map["subject_name"] = " "
        map["phone"] = viewmodel.mobileNo ?: ""
        // Both sinks receive this under the event name question_skipped, not question_submitted.
        ILApplication.sendWEEvents("question_skipped", map)
        bundle.putString("app_session_id", viewmodel.sessionId)
        bundle.putString("user_id", viewmodel._userId.toString())
        bundle.putString("user_admission_id", viewmodel.userAdmissionNo)
        bundle.putString("user_name", viewmodel.userName)
        bundle.putString("app_name", Util.getAppName(context))
        bundle.putString("user_role", viewmodel.userRoleType ?: "")
        bundle.putString("user_type", if (viewmodel.feePaid) "Paid" else "Unpaid")
        bundle.putString("event_id", viewmodel.testId.toString())
        bundle.putString("event_name", viewmodel.testName.toString())
        bundle.putString("event_type", "Test")
        bundle.putString("event_status", "Ongoing")
        bundle.putString("event_sub_type", viewmodel.testCategoryName.toString())
        bundle.putString("event_user_status", "Ongoing")
        bundle.putString("total_time_spen", viewmodel.spentTime.toString())
        bundle.putString("question_id", curQuestion.value?.qid?.queId.toString())
        bundle.putString("question_type", curQuestion.value?.questionType.toString())
        bundle.putString("question_status", "Unanswered")
        bundle.putString("subject_id", subName.value.toString())
        bundle.putString("subject_name", " ")
        bundle.putString("phone", viewmodel.mobileNo)
        ILApplication.sendFirebaseAnalytics(
            "question_skipped", bundle
        )
        // Only this path tolerates a null curQuestion: OnSkip is then not dispatched, but
        // startTime and setQuestionno still advance.
        if (curQuestion.value != null) viewmodel.onEvent(
            OnlineAssessmentsEvents.OnSkip(
                curQuestion.value!!,
                startTime.value,
                screenTimer.value
            )
        )
        // Like the submit paths, startTime is restarted in whole seconds so the next question's
        // timing begins now.
        startTime.value = (System.currentTimeMillis() / 1000)
        // The same cap as the submit path: the counter never exceeds allquestion's size.
        if (setQuestionno.value < allquestion.value.size) {
            setQuestionno.value = setQuestionno.value + 1
        }
    }
}
