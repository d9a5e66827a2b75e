/*
 * Packages submitting the current answer as a () -> Unit callback. Invoking it launches a
 * coroutine in the given scope that calls submitCurrentQuestion. The call receives the view model,
 * context, assignment identifiers and the shared question, timing, position and list state. Unlike
 * NextQuestionAction, it passes no bottom sheet state or temporary holders.
 */
package apps.sellaro.lms.assignments.online.presentation

import android.content.Context
import androidx.compose.runtime.MutableState
import apps.sellaro.lms.ui.screens.OnlineAssignmentViewmodel
import apps.sellaro.lms.ui.screens.QuestionData
import apps.sellaro.lms.ui.screens.QuestionListDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubmitAnswerAction(
    private val scope: CoroutineScope,
    private val viewmodel: OnlineAssignmentViewmodel,
    private val context: Context,
    private val homeWorkId: Int,
    private val assignmentName: String,
    private val assignmentId: Int,
    private val questionsTestPaper: MutableState<QuestionData?>,
    private val startTime: MutableState<Long>,
    private val pagePosition: MutableState<Int>,
    private val questionsList: MutableState<List<QuestionListDetails>?>,
) : () -> Unit {
    /**
     * Each call starts a separate coroutine, so repeated invocations can overlap on the same
     * shared state.
     */
    override fun invoke() {
        scope.launch {
            submitCurrentQuestion(
                scope,
                viewmodel,
                context,
                homeWorkId,
                assignmentName,
                assignmentId,
                questionsTestPaper,
                startTime,
                pagePosition,
                questionsList
            )
        }
    }
}
