/*
 * Composes one question of a browsed paper as a scrolling list: a header, the question's web text,
 * and an answer item that reads the viewmodel's answer-view flag and the question's correct
 * answers. Per-question state is keyed on the question id, so moving to another question drops the
 * old cell selections and starts a new correct-answer query. Every answer change goes out through
 * the callbacks the caller passes in, and this view writes no state itself. A separate solution
 * button sets a flag and then opens the modal sheet.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The browsed question (BrowseOnlineAssessmentContent), laid out as the test's QuestionView: the
 * header with the review-later box, the question text and its answer (BrowseQuestionItemContent),
 * which shows the correct answer once the answer is submitted (answer view).
 */
@Composable
internal fun BrowseQuestionView(
    subjectChange: (Int) -> Unit, subId: Int, questionsEntity: QuestionDataEntity, position: Int,
    checkBoxChange: (Boolean) -> Unit, onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    onOptionChange: (String) -> Unit, onPositionChange: (Int) -> Unit, onMcqChange: (Boolean, Int, String) -> Unit,
    clearResponse: () -> Unit, onResponseFromKeyboard: (String) -> Unit, lazyColumnState: LazyListState
) {
    // Keyed on the question id, so each question gets a new, empty list of selected cells. It is
    // wrapped in a Ref.ObjectRef because BrowseQuestionItemContent takes the holder rather than
    // the list.
    val selectedCells = remember(questionsEntity.qid.queId) {
        Ref.ObjectRef<SnapshotStateList<Pair<String, String>>>().apply { element = mutableStateListOf() }
    }
    // The viewmodel's query is remembered per question id, so it is not restarted on every
    // recomposition. observeAsState yields an empty list until the first value arrives.
    val correctAnswers = remember(questionsEntity.qid.queId) {
        onlineAssessmentsViewmodel.getQuestionCorrectAnswer(questionsEntity.qid.queId)
    }.observeAsState(emptyList())
    // The subject follows the question shown.
    if (subId != questionsEntity.qid.subId) {
        // This runs during composition. Once the caller's subId equals the question's subject,
        // later recompositions skip the call.
        subjectChange(questionsEntity.qid.subId)
    }
    // A question without text is shown as an empty string, and the State always holds the latest
    // text for QuestionWebContent.
    val questionText = rememberUpdatedState(newValue = questionsEntity.questionText ?: "")
    // The 120 dp bottom padding leaves scroll room below the answer item.
    LazyColumn(
        modifier = Modifier.fillMaxSize()
            .padding(start = 16.dp, top = 4.dp, end = 16.dp), state = lazyColumnState,
        contentPadding = PaddingValues(bottom = 120.dp)
    ) {
        item {
            // QuestionHeader and QuestionWebContent are content holders whose Content() is called
            // inside the item's composable block.
            with(QuestionHeader(questionsEntity, checkBoxChange, 0)) { Content() }
        }
        item {
            with(QuestionWebContent(questionText)) { Content() }
        }
        // isAnswerView is read here during composition, so a change to it recomposes this item
        // with the other mode.
        item(
            content = BrowseQuestionItemContent(
                questionsEntity, onlineAssessmentsViewmodel.isAnswerView.value, correctAnswers, clearResponse,
                onlineAssessmentsViewmodel, onResponseFromKeyboard, onMcqChange, onOptionChange, selectedCells
            ).content
        )
    }
}

/** Sets the subject of the browsed question (BrowseQuestionView's subjectChange). */
internal fun subIdSetter(subId: MutableState<Int>): (Int) -> Unit = { subId.value = it }

/** The solution button over the answered question: opens the bottom sheet on the solution. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun solutionSheetContent(
    scope: CoroutineScope,
    isSolutionSheet: MutableState<Boolean>,
    modalBottomSheetState: ModalBottomSheetState
) {
    // The flag is set before the sheet starts to open. show() suspends until the animation ends,
    // so it runs in the given scope.
    IconButton(onClick = {
        isSolutionSheet.value = true
        scope.launch { modalBottomSheetState.show() }
    }, content = solutionButtonIcon)
}
