/*
 * Handles the next or submit action on an assessment question: the entity's lastQuestion flag and
 * response choose among finishing with an empty answer, checking and submitting an answer, or
 * skipping. Answers that fail the text check open the error bottom sheet through alerScope, and
 * nothing moves on. Accepted or skipped questions are reported twice, as a WebEngage map and as a
 * Firebase Bundle, then passed to the viewmodel with the old start time, after which startTime is
 * reset. Non-last questions then raise questionNumberChangesState, while last questions hand off
 * to submitValidLastAnswer or submitEmptyLastAnswer in coroutineScope.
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
import apps.sellaro.lms.assessments.domain.usecase.CYOTOnlineAssessmentsEvents
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel
import apps.sellaro.lms.utils.Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Submits the answered question (or skips an unanswered one), reports analytics and moves on.
suspend fun submitOrSkipQuestion(
    entity: QuestionDataEntity,
    coroutineScope: CoroutineScope,
    question: State<QuestionDataEntity?>,
    viewmodel: CYOTOnlineAssessmentsViewmodel,
    testSections: State<List<TestSectionsEntity>?>,
    alerScope: CoroutineScope,
    context: Context,
    backStackState: BackdropScaffoldState,
    subjectId: MutableState<Int>,
    startTime: MutableState<Long>,
    screenTimer: MutableState<Int>,
    showListDialog: MutableState<Boolean>,
    pauseClicked: MutableState<Boolean>,
    quesFullScreen: MutableState<Boolean>,
    compulsoryQuestions: MutableState<Int>,
    errorDialogState: ModalBottomSheetState,
    questionNumberChangesState: MutableState<Int>,
    totalQuestions: State<List<QuestionDataEntity>>,
    invalid: MutableState<Boolean>,
){
    // Only the entity decides the branch; the checks and analytics below read question.value, so
    // the caller is expected to pass the same question in both.
    if(entity.lastQuestion){
        // The literal string "null" counts as no answer as well as a real null or an empty string,
        // and the trailing lastQuestion test is always true inside this branch.
        if((entity.response == null) || (entity.response.equals("null")) || (entity.response.equals("") && entity.lastQuestion)){
            coroutineScope.launch {
                // Launched rather than awaited, so this function returns before the empty last
                // answer is handled.
                submitEmptyLastAnswer(viewmodel, context, question, backStackState, subjectId, startTime, screenTimer, showListDialog, pauseClicked, quesFullScreen)
            }
        }else{
            // If the response is null, ?.last() gives null and toString() turns it into the text
            // "null", which the null-or-empty test on the next line then rejects.
            val lastChar = question.value!!.response?.last().toString()
            // Rejects responses that are empty, exactly "-" or "-.", or end in "." or "-"; for
            // example "3." and "7-" fail here, while "12.5" passes.
            if(!question.value!!.response.isNullOrEmpty() && !question.value!!.response.equals("-") && !question.value!!.response.equals("-.") && lastChar != "." && lastChar != "-") {
                // Catches "-." in the middle, which the previous test lets through, e.g. "-.5"
                // passes the line above but fails here.
                if(!question.value!!.response!!.contains("-.")){
                    // WebEngage event
                    val eventParams = HashMap<String,String?>()
                    // toString() on viewmodel fields gives the text "null" for null values, so
                    // these keys are never left absent.
                    eventParams.put("event_id", viewmodel.testId.toString())
                    eventParams.put("event_name", viewmodel.testName.toString())
                    eventParams.put("event_type", "Test")
                    eventParams.put("event_status", "Ongoing")
                    eventParams.put("event_sub_type",viewmodel.testCategoryName.toString())
                    eventParams.put("event_user_status", "Ongoing")
                    // The key is spelled total_time_spen, and the Bundle below uses the same
                    // spelling, so both analytics streams carry the same key.
                    eventParams.put("total_time_spen",viewmodel.spentTime.toString())
                    eventParams.put("question_id",question.value?.qid?.queId.toString())
                    eventParams.put("question_type",question.value?.questionType.toString())
                    eventParams.put("question_status","Answered")
                    eventParams.put("question_response", question.value?.response.toString())
                    // Three-way mapping of the correct flag: true gives "Yes", false gives "No",
                    // null gives "NA".
                    eventParams.put("question_answered_correctly",if (question.value?.correct!=null && question.value?.correct==true)"Yes"else if(question.value?.correct!=null && question.value?.correct==false)"No" else "NA")
                    // Firebase Analytics event
                    val bundle = Bundle()
                    // Same mapping as the WebEngage map, so both events agree on correctness.
                    bundle.putString("question_answered_correctly",if (question.value?.correct!=null && question.value?.correct==true)"Yes"else if(question.value?.correct!=null && question.value?.correct==false)"No" else "NA")
                    bundle.putString("question_response", question.value?.response.toString())
                    //Update common params
                    eventParams.put("subject_id",subjectId.value.toString())
                    // subject_name is always a single space here, not a looked-up name.
                    eventParams.put("subject_name", " ")
                    // The map gets an empty string when mobileNo is null, whereas the Bundle below
                    // stores the null value as is.
                    eventParams.put("phone",viewmodel.mobileNo ?: "")
                    // The map is sent before the Bundle is filled with the shared keys, so the
                    // WebEngage call goes out first.
                    ILApplication.sendWEEvents("question_submitted",eventParams)
                    bundle.putString("event_id", viewmodel.testId.toString())
                    bundle.putString("event_name", viewmodel.testName.toString())
                    bundle.putString("event_type", "Test")
                    bundle.putString("event_status", "Ongoing")
                    bundle.putString("event_sub_type",viewmodel.testCategoryName.toString())
                    bundle.putString("event_user_status", "Ongoing")
                    bundle.putString("total_time_spen",viewmodel.spentTime.toString())
                    bundle.putString("question_id",question.value?.qid?.queId.toString())
                    bundle.putString("question_type",question.value?.questionType.toString())
                    bundle.putString("question_status","Answered")
                    bundle.putString("subject_id",subjectId.value.toString())
                    bundle.putString("subject_name", " ")
                    bundle.putString("phone",viewmodel.mobileNo)
                    ILApplication.sendFirebaseAnalytics("question_submitted",bundle)
                    // Passes startTime before it is reset on the next line, so the viewmodel
                    // receives the time at which this question began.
                    viewmodel.onEvent(CYOTOnlineAssessmentsEvents.OnNext(question.value!!, startTime.value,screenTimer.value))
                    // Stored in whole seconds: 5,250 ms would become 5. This starts timing the
                    // next question.
                    startTime.value = (System.currentTimeMillis()/1000)
                    coroutineScope.launch {
                        // The viewmodel is notified before this launch, so the last answer is
                        // recorded before the final submission is handled.
                        submitValidLastAnswer(backStackState, viewmodel, context, showListDialog, pauseClicked, quesFullScreen)
                    }
                }else{
                    // The error sheet in the last-question path is prepared through
                    // compulsoryQuestions taken from the first test section, and invalid is not
                    // touched here; testSections must be loaded and non-empty.
                    compulsoryQuestions.value = testSections.value!!.get(0).compulsoryQuestions
                    alerScope.launch {
                        // Runs on alerScope, separate from coroutineScope, so the sheet can open
                        // while other screen work runs.
                        showBottomSheet(errorDialogState)
                    }
                }
            }else{
                compulsoryQuestions.value = testSections.value!!.get(0).compulsoryQuestions
                alerScope.launch {
                    showBottomSheet(errorDialogState)
                }
            }
        }
    }else{
        // lastQuestion is false in this branch, so the condition reduces to a response that is
        // non-null, not "null" and non-empty; anything else is treated as a skip.
        if((entity.response != null) && entity.response != "null" && (!entity.response.equals("") || entity.lastQuestion)) {
            // Same derivation as the last-question path: a null response yields the text "null",
            // which the next check rejects.
            val lastChar = question.value!!.response?.last().toString()
            // Same rules as the last-question path, so answers are judged the same way on every
            // question.
            if (!question.value!!.response.isNullOrEmpty() && !question.value!!.response.equals("-") && !question.value!!.response.equals("-.") && lastChar != "." && lastChar != "-") {
                if (!question.value!!.response!!.contains("-.")) {
                    // WebEngage event
                    val eventParams = HashMap<String,String?>()
                    eventParams.put("event_id", viewmodel.testId.toString())
                    eventParams.put("event_name", viewmodel.testName.toString())
                    eventParams.put("event_type", "Test")
                    eventParams.put("event_status", "Ongoing")
                    eventParams.put("event_sub_type",viewmodel.testCategoryName.toString())
                    eventParams.put("event_user_status", "Ongoing")
                    eventParams.put("total_time_spen",viewmodel.spentTime.toString())
                    eventParams.put("question_id",question.value?.qid?.queId.toString())
                    eventParams.put("question_type",question.value?.questionType.toString())
                    eventParams.put("question_status","Answered")
                    eventParams.put("question_response", question.value?.response.toString())
                    eventParams.put("question_answered_correctly",if (question.value?.correct!=null && question.value?.correct==true)"Yes"else if(question.value?.correct!=null && question.value?.correct==false)"No" else "NA")
                    // Firebase Analytics event
                    val bundle = Bundle()
                    bundle.putString("question_answered_correctly",if (question.value?.correct!=null && question.value?.correct==true)"Yes"else if(question.value?.correct!=null && question.value?.correct==false)"No" else "NA")
                    bundle.putString("question_response", question.value?.response.toString())
                    //Update common params
                    eventParams.put("subject_id",subjectId.value.toString())
                    eventParams.put("subject_name", " ")
                    eventParams.put("phone",viewmodel.mobileNo ?: "")
                    ILApplication.sendWEEvents("question_submitted",eventParams)
                    bundle.putString("event_id", viewmodel.testId.toString())
                    bundle.putString("event_name", viewmodel.testName.toString())
                    bundle.putString("event_type", "Test")
                    bundle.putString("event_status", "Ongoing")
                    bundle.putString("event_sub_type",viewmodel.testCategoryName.toString())
                    bundle.putString("event_user_status", "Ongoing")
                    bundle.putString("total_time_spen",viewmodel.spentTime.toString())
                    bundle.putString("question_id",question.value?.qid?.queId.toString())
                    bundle.putString("question_type",question.value?.questionType.toString())
                    bundle.putString("question_status","Answered")
                    bundle.putString("subject_id",subjectId.value.toString())
                    bundle.putString("subject_name", " ")
                    bundle.putString("phone",viewmodel.mobileNo)
                    ILApplication.sendFirebaseAnalytics("question_submitted",bundle)
                    // The start time is passed before the reset below, as in the last-question
                    // path.
                    viewmodel.onEvent(CYOTOnlineAssessmentsEvents.OnNext(question.value!!, startTime.value,screenTimer.value))
                    startTime.value = (System.currentTimeMillis()/1000)
                    // Moves to the next question but never past the total: with 10 questions, 9
                    // becomes 10, and 10 stays 10.
                    if (questionNumberChangesState.value < totalQuestions.value.size) questionNumberChangesState.value = questionNumberChangesState.value+1
                }else{
                    // Unlike the last-question path, failures here set invalid, which the error
                    // sheet can use to pick its message.
                    invalid.value = true
                    alerScope.launch {
                        showBottomSheet(errorDialogState)
                    }
                }
            }else{
                invalid.value = true
                alerScope.launch {
                    showBottomSheet(errorDialogState)
                }
            }
        }else{
            // WebEngage event
            val eventParams = HashMap<String,String?>()
            // Skip events carry session and user fields that the submit events do not add.
            eventParams.put("app_session_id", viewmodel.sessionId)
            eventParams.put("user_id", viewmodel._userId.toString())
            eventParams.put("user_admission_id", viewmodel.userAdmissionNo)
            eventParams.put("user_name", viewmodel.userName)
            eventParams.put("app_name", Util.getAppName(context))
            eventParams.put("user_role", viewmodel.userRoleType ?: "")
            // feePaid maps to "Paid" or "Unpaid", so user_type is always one of those two values.
            eventParams.put("user_type", if (viewmodel.feePaid)"Paid"else "Unpaid")
            eventParams.put("event_id", viewmodel.testId.toString())
            eventParams.put("event_name", viewmodel.testName.toString())
            eventParams.put("event_type", "Test")
            eventParams.put("event_status", "Ongoing")
            eventParams.put("event_sub_type",viewmodel.testCategoryName.toString())
            eventParams.put("event_user_status", "Ongoing")
            eventParams.put("total_time_spen",viewmodel.spentTime.toString())
            eventParams.put("question_id",question.value?.qid?.queId.toString())
            eventParams.put("question_type",question.value?.questionType.toString())
            // Status here comes from question.value's response, so it can read "Answered" even
            // though the entity's empty response chose this skip path.
            eventParams.put("question_status",if (!question.value?.response.isNullOrEmpty())"Answered"else"Unanswered")
            eventParams.put("question_response", question.value?.response.toString())
            eventParams.put("question_answered_correctly",if (question.value?.correct!=null && question.value?.correct==true)"Yes"else if(question.value?.correct!=null && question.value?.correct==false)"No" else "NA")
            // Firebase Analytics event
            val bundle = Bundle()
            bundle.putString("question_answered_correctly",if (question.value?.correct!=null && question.value?.correct==true)"Yes"else if(question.value?.correct!=null && question.value?.correct==false)"No" else "NA")
            bundle.putString("question_response", question.value?.response.toString())
            //Update common params
            eventParams.put("subject_id",subjectId.value.toString())
            eventParams.put("subject_name", " ")
            eventParams.put("phone",viewmodel.mobileNo ?: "")
            // The same map is sent under question_skipped instead of question_submitted.
            ILApplication.sendWEEvents("question_skipped",eventParams)
            bundle.putString("app_session_id", viewmodel.sessionId)
            bundle.putString("user_id", viewmodel._userId.toString())
            bundle.putString("user_admission_id", viewmodel.userAdmissionNo)
            bundle.putString("user_name", viewmodel.userName)
            bundle.putString("app_name", Util.getAppName(context))
            bundle.putString("user_role", viewmodel.userRoleType ?: "")
            bundle.putString("user_type", if (viewmodel.feePaid)"Paid"else "Unpaid")
            bundle.putString("event_id", viewmodel.testId.toString())
            bundle.putString("event_name", viewmodel.testName.toString())
            bundle.putString("event_type", "Test")
            bundle.putString("event_status", "Ongoing")
            bundle.putString("event_sub_type",viewmodel.testCategoryName.toString())
            bundle.putString("event_user_status", "Ongoing")
            bundle.putString("total_time_spen",viewmodel.spentTime.toString())
            bundle.putString("question_id",question.value?.qid?.queId.toString())
            bundle.putString("question_type",question.value?.questionType.toString())
            // The Bundle always says "Unanswered", without the check the WebEngage map uses.
            bundle.putString("question_status","Unanswered")
            bundle.putString("subject_id",subjectId.value.toString())
            bundle.putString("subject_name", " ")
            bundle.putString("phone",viewmodel.mobileNo)
            ILApplication.sendFirebaseAnalytics("question_skipped",bundle)
            // Analytics are sent even when question.value is null, but the viewmodel is told about
            // the skip only when a question is present.
            if (question.value != null) {
                viewmodel.onEvent(CYOTOnlineAssessmentsEvents.OnSkip(question.value!!, startTime.value,screenTimer.value))
            }
            // The reset happens even without a current question, so the next question's timer
            // still starts now.
            startTime.value = (System.currentTimeMillis()/1000)
            // Same capped step as the submit path, so skipping past the last slot leaves the
            // counter at the total.
            if (questionNumberChangesState.value < totalQuestions.value.size) questionNumberChangesState.value = questionNumberChangesState.value+1
        }

    }
}
