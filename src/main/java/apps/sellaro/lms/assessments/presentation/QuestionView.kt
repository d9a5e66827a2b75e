/*
 * Renders one assessment question as a scrolling list of four items: a header with a checkbox
 * callback, the question text, the answer input and a clear-response button. QuestionView hands
 * its callbacks down to those sections. During composition it also asks the caller to switch
 * subject when the question's subject id differs from subId. ActionSection looks at the question's
 * stored response to decide whether clearing is offered.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel
import kotlin.jvm.internal.Ref

/**
 * Lays out a question's sections in a lazy column and switches the subject
 * when the shown question belongs to a different one.
 */
@Composable
fun QuestionView(
    subjectChange: (Int) -> Unit, subId: Int, questionsEntity: QuestionDataEntity, position: Int,
    checkBoxChange: (Boolean) -> Unit, onlineAssessmentsViewmodel: CYOTOnlineAssessmentsViewmodel,
    onOptionChange: (String) -> Unit, onPositionChange: (Int) -> Unit, onMcqChange: (Boolean, Int, String) -> Unit,
    clearResponse: () -> Unit, onResponseFromKeyboard: (String) -> Unit, lazyColumnState: LazyListState
) {

    // The selected-cell pairs live in a remembered holder, so the list keeps its contents across
    // recompositions while this call stays in the composition; QuestionViewItem receives the
    // holder itself.
    val selectedCells = androidx.compose.runtime.remember {
        Ref.ObjectRef<SnapshotStateList<Pair<String, String>>>().apply { element = mutableStateListOf() }
    }
    // This check runs on every composition, not once, so subjectChange fires on each recomposition
    // until the caller passes a subId equal to the question's own.
    if (subId != questionsEntity.qid.subId) {

        subjectChange(questionsEntity.qid.subId)
    }

    // Passed as State so QuestionWebContent always reads the latest text.
    val questionText = rememberUpdatedState(newValue = questionsEntity.questionText ?: "")

    // The 120dp bottom content padding lets the last item, the clear button, scroll that far above
    // the list's bottom edge.
    LazyColumn(
        modifier = Modifier.fillMaxSize()
            .padding(start = 16.dp, top = 4.dp, end = 16.dp), state = lazyColumnState,
        contentPadding = PaddingValues(bottom = 120.dp), reverseLayout = false
    ) {
        item {
            with(QuestionHeader(questionsEntity, checkBoxChange, 0)) { Content() }
        }
        item {
            // The State object is passed rather than its value, so text changes reach
            // QuestionWebContent without a new instance of it.
            with(QuestionWebContent(questionText)) { Content() }
        }
        item {
            QuestionViewItem(
                questionsEntity = questionsEntity, clearResponse = clearResponse,
                onlineAssessmentsViewmodel = onlineAssessmentsViewmodel, selectedCells = selectedCells,
                onOptionChange, onMcqChange, onResponseFromKeyboard
            )
        }
        item {
            ActionSection(questionsEntity, clearResponse)
        }
    }

}

// Under a question's answer (QuestionView): clears the answer once there is one.
@Composable
fun ActionSection(questionsEntity: QuestionDataEntity, clearResponse: () -> Unit) {
    // A null or empty response counts as unanswered, and so does the literal text "null". A
    // response stored as "null" therefore hides the button.
    if (!questionsEntity.response.isNullOrEmpty() && questionsEntity.response != "null") {
        TextButton(onClick = clearResponse) {
            Text("Clear Response", color = Color(0xff0C9968), fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}
