/*
 * Wraps the next-question step as a no-argument function object, so it can be passed around as a
 * plain () -> Unit callback. Invoking it launches a coroutine in the given scope that calls
 * submitAndNavigate with every constructor value. These values include the scope itself, the
 * bottom sheet state and the Ref holders for the temporary question copies.
 */
package apps.sellaro.lms.assignments.online.presentation

import android.content.Context
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import apps.sellaro.lms.ui.screens.OnlineAssignmentViewmodel
import apps.sellaro.lms.ui.screens.QuestionData
import apps.sellaro.lms.ui.screens.QuestionListDetails
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * tempQuestion and tempQuestionList are mutable holders shared by reference, so code that replaces
 * their element is seen by the caller holding the same Ref.
 */
class NextQuestionAction(
    private val scope: CoroutineScope,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val viewmodel: OnlineAssignmentViewmodel,
    private val context: Context,
    private val homeWorkId: Int,
    private val assignmentName: String,
    private val assignmentId: Int,
    private val pagePosition: MutableState<Int>,
    private val questionsTestPaper: MutableState<QuestionData?>,
    private val tempQuestion: Ref.ObjectRef<QuestionData?>,
    private val tempQuestionList: Ref.ObjectRef<List<QuestionListDetails>>,
    private val questionsList: MutableState<List<QuestionListDetails>?>,
    private val startTime: MutableState<Long>,

    ) : () -> Unit {
    /**
     * Returns at once; the work runs later in the scope and is cancelled together with that scope.
     */
    override fun invoke() {
        scope.launch {
            submitAndNavigate(
                bottomSheetScaffoldState,
                viewmodel,
                scope,
                context,
                homeWorkId,
                assignmentName,
                assignmentId,
                pagePosition,
                questionsTestPaper,
                tempQuestion,
                tempQuestionList,
                questionsList,
                startTime
            )
        }
    }
}
