/*
 * Composes the current question view from shared state holders. It reads the page position, the
 * full question list and the current question. It passes the position, the list size and the view
 * model to `QuestionItemView`, together with a `QuestionPageSelected` built from the same scope
 * and state holders.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import apps.sellaro.lms.ui.screens.OnlineAssignmentViewmodel
import apps.sellaro.lms.ui.screens.QuestionListDetails
import kotlinx.coroutines.CoroutineScope

class QuestionWiseAnalysisContent(
    private val onlineAssignmentViewmodel: OnlineAssignmentViewmodel,
    private val pagePositionState: MutableState<Int>,
    private val questionsTestPaperState: MutableState<QuestionListDetails?>,
    private val questionsListState: MutableState<List<QuestionListDetails>?>,
    private val scope: CoroutineScope
) {
     @Composable
      operator fun invoke(
        it: PaddingValues,
    ) {
        val pagePosition = pagePositionState.value
        // The current question and its `questionData` must both be set before composing, or `!!`
        // throws.
        val questionsTestPaper = questionsTestPaperState.value!!
        val questionData = questionsTestPaper.questionData!!

        val questionsList = questionsListState.value!!

        // The position is zero-based and is passed next to the list size. For example, the third
        // of ten questions arrives as 2 and 10.
        QuestionItemView(
            questionData = questionData,
            pagePosition,
            questionsList.size,
            onlineAssignmentViewmodel,
            QuestionPageSelected(
                scope,
                pagePositionState,
                questionsListState,
                questionsTestPaperState
            ),
        )
    }

}
