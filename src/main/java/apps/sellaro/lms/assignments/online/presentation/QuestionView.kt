/*
 * Renders one question of an online assignment as a scrolling column of three items: a header with
 * the question's position and check box, the question body, and a clear-response control.
 * Remembered state holds the question last reset for and a list of selected cells. The same cell
 * list goes to the body and the clear-response item, so both act on one selection. User input
 * leaves through the passed callbacks and the view model.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import apps.sellaro.lms.ui.screens.OnlineAssignmentViewmodel
import apps.sellaro.lms.ui.screens.QuestionData
import kotlin.jvm.internal.Ref

@Composable
fun QuestionView(
    tempTestPaper: QuestionData,
    assignmentTestPaper: QuestionData,
    position: Int,
    checkBoxChange: (Boolean) -> Unit,
    onOptionChange: (String) -> Unit,
    clearResponse: () -> Unit,
    onMcqChange: (Boolean, Int, String) -> Unit,
    onResponseFromKeyboard: (String) -> Unit,
    onlineAssignmentViewmodel: OnlineAssignmentViewmodel,
) {
    // Starts as the first question shown and is replaced only inside the effect below.
    var tempQuestionForViewPager by remember { mutableStateOf(assignmentTestPaper) }
    // One list passed to both QuestionViewItemContent and QuestionViewClearResponse, so a selection made in one is seen by the other.
    val selectedCells = remember { mutableStateListOf<Pair<String, String>>() }

    // Reset the selected cells once a different question is shown
    LaunchedEffect(assignmentTestPaper.question_id) {
        // The effect reruns when question_id changes, but cells are cleared only when queId also
        // differs from the remembered one; for example, with queId 7 remembered and 9 now shown,
        // the list empties and question 9 becomes the remembered one.
        if(assignmentTestPaper.queId != tempQuestionForViewPager.queId){
            selectedCells.clear()
            tempQuestionForViewPager = assignmentTestPaper
        }
    }

    // A null isSubmitted counts as not submitted.
    val questionIsSubmitted = assignmentTestPaper.isSubmitted == true
    val question = assignmentTestPaper.question

    // QuestionViewItemContent reads this State, so it always sees the current question text, which may be null.
    val questionText = rememberUpdatedState(question?.questionText)
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, end = 16.dp, top = 4.dp),
        contentPadding = PaddingValues(bottom = 60.dp),
    ) {
        item {
            QuestionViewHeader(position,assignmentTestPaper,questionIsSubmitted,checkBoxChange)
        }
        item {
            // The cell list is passed inside an ObjectRef whose element is that same list, and the
            // returned content is invoked with this item scope.
            QuestionViewItemContent(
                questionText, assignmentTestPaper,
                clearResponse, onResponseFromKeyboard,
                onlineAssignmentViewmodel, Ref.ObjectRef<SnapshotStateList<Pair<String, String>>>().apply { element = selectedCells },
                questionIsSubmitted, onMcqChange, onOptionChange,
            )(this)
        }
        item {
            QuestionViewClearResponse(assignmentTestPaper,selectedCells,clearResponse)
        }
    }
}

@Composable
private fun MatrixMatchQuestionView(
    options: ArrayList<String>,
    onlineAssignmentViewmodel: OnlineAssignmentViewmodel,
    assignmentTestPaper: QuestionData,
    onOptionChange: (String) -> Unit,
) {
    val selectedCells = onlineAssignmentViewmodel.selectedCells

}
