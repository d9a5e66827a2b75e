/*
 * Handles a choice of option on the current question of an online homework. Each call first
 * reports an "option_selected" event, built from the viewmodel's user fields and the current
 * question, through ILApplication.sendWEEvents. It then launches a coroutine on scope that writes
 * the response into both questionsTestPaper and the questionsList entry at pagePostion, clears
 * that entry's isSubmitted flag, and recomputes progress. The same response goes to both places,
 * so they stay in step only while pagePostion points at the question held in questionsTestPaper.
 */
package apps.sellaro.lms.assignments.online.presentation

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.ui.screens.OnlineAssignmentViewmodel
import apps.sellaro.lms.ui.screens.QuestionData
import apps.sellaro.lms.ui.screens.QuestionListDetails
import apps.sellaro.lms.utils.Util
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("NAME_SHADOWING")
internal class OptionSelectedHandler(private val onlineAssignmentViewmodel: OnlineAssignmentViewmodel, private val context: Context, private val homeWorkId: Int, private val assignmentName: String, private val scope: CoroutineScope, private val questionsTestPaper: MutableState<QuestionData?>, private val df: DecimalFormat, private val questionsList: MutableState<List<QuestionListDetails>?>, private val pagePostion: MutableState<Int>, private val progress : MutableState<Float>) : (String) -> Unit {
    override fun invoke(selectedOption: String) {

        val wsEventMap = HashMap<String, String>()
        wsEventMap["app_session_id"] = "SessionId"
        wsEventMap["user_id"] = onlineAssignmentViewmodel.userId.toString()
        wsEventMap["user_admission_id"] = onlineAssignmentViewmodel.userAdmissionNo
        wsEventMap["user_name"] = onlineAssignmentViewmodel.userName
        wsEventMap["app_name"] = Util.getAppName(context = context)
        // A null role falls back to an empty string, as the phone does below.
        wsEventMap["user_role"] = onlineAssignmentViewmodel.userRoleType ?: ""
        wsEventMap["user_type"] = if (onlineAssignmentViewmodel.feePaid) "Paid" else "Unpaid"
        wsEventMap["event_id"] = homeWorkId.toString()
        wsEventMap["event_name"] = assignmentName.toString()
        wsEventMap["event_type"] = "Homework"
        wsEventMap["event_status"] = "Ongoing"
        wsEventMap["event_sub_type"] = "Homework"
        wsEventMap["event_user_status"] = "Ongoing"
        // A null question or null field becomes the text "null" here, not an empty string.
        wsEventMap["total_time_spen"] = questionsTestPaper.value?.attemptedTime.toString()
        wsEventMap["question_id"] = questionsTestPaper.value?.queId.toString()
        wsEventMap["question_type"] = questionsTestPaper.value?.questionType.toString()
        wsEventMap["question_status"] = "Answered"
        wsEventMap["subject_id"] = ""
        wsEventMap["subject_name"] = " "
        wsEventMap["phone"] = onlineAssignmentViewmodel.mobileNo ?: ""
        // This is sent before the launched block runs, so the event describes the question before
        // this answer is stored.
        ILApplication.sendWEEvents("option_selected", wsEventMap)

        scope.launch {
            Log.d("questionsTestPaper", selectedOption)
            // Matrix-match types store selectedOption as given; others treat it as a zero-based option index
            // stored one-based, e.g. "0" becomes "1". Non-numeric selectedOption throws here.
            questionsTestPaper.value = questionsTestPaper.value?.copy(response = (if (questionsTestPaper.value?.questionType == "Matrix-Match Two Column") selectedOption else if (questionsTestPaper.value?.questionType == "Matrix Match Two Columns - One to Many") selectedOption else selectedOption.toInt() + 1).toString())
            // Throws if questionsList is null, and an out-of-range pagePostion throws on the next
            // line.
            val list = questionsList.value!!
            // Uses the same mapping as above, applied to the list item in place; a null
            // questionData leaves that entry without a response.
            list[pagePostion.value].questionData?.response = (if (questionsTestPaper.value?.questionType == "Matrix-Match Two Column") selectedOption else if (questionsTestPaper.value?.questionType == "Matrix Match Two Columns - One to Many") selectedOption else selectedOption.toInt() + 1).toString()
            // This is reset to false on every new selection, whatever its earlier value.
            list[pagePostion.value].questionData?.isSubmitted = false
            questionsList.value = list
            val submittedList = questionsList.value!!.filter {
                // A response counts as answered only if it is non-null, non-empty and not the
                // literal text "null".
                it.questionData?.response != null && it.questionData?.response != "" && it.questionData?.response != "null"
            }
            val answeredQuestions =  submittedList.size
            val totalQuestion = questionsList.value!!.size
            // For example, 3 answered of 4 gives 0.75, which is rounded to df's pattern and then
            // parsed back to a Float.
            progress.value = df.format(answeredQuestions.toFloat() / totalQuestion).toFloat()
        }
    }
}
