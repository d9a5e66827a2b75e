/*
 * Builds the back-layer question palette as a lambda run inside an AnimatedVisibilityScope. It
 * reads the test's questions from the view model's live data and draws each one in a lazy grid. A
 * tap writes the chosen question into the screen-level states it shares with the front layer:
 * subId, questionNumber, the timers, examView and questionClicked. It then conceals the backdrop
 * in the given coroutine scope, so the front layer shows that question.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.assessments.util.AssessmentLoggingUtils
import apps.sellaro.lms.utils.Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The question palette on the back layer of the test: every question as the status cell of
 * QuestionAssessmentListItems, in a grid or (questionsDisplayAsList) a list. A tap opens that
 * question on the front layer.
 */
@OptIn(ExperimentalMaterialApi::class)
internal fun ExamQuestionsContent(
    viewmodel: OnlineAssessmentsViewmodel,
    questionsDisplayAsList: MutableState<Boolean>,
    subId: MutableState<Int>,
    scope: CoroutineScope,
    question: State<QuestionDataEntity?>,
    context: Context,
    startTime: MutableState<Long>,
    screenTimer: MutableState<Int>,
    questionNumber: MutableState<Int>,
    questionClicked: MutableState<Boolean>,
    examView: MutableState<Boolean>,
    scaffoldState: BackdropScaffoldState,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val questions by viewmodel.testQuestions().observeAsState(emptyList())
    LazyVerticalGrid(
        columns = if (questionsDisplayAsList.value) GridCells.Fixed(1) else GridCells.Adaptive(52.dp),
        contentPadding = PaddingValues(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // One cell per question, in list order; until the live data emits, the initial empty list
        // draws an empty grid.
        items(questions) { item ->
            QuestionAssessmentListItems(
                Modifier.clickable {
                    // Logs the tap with the layout in use ("LIST" or "GRID"), the tapped question
                    // and the app name before any state changes.
                    AssessmentLoggingUtils.questionLayoutQuestionClick(
                        if (questionsDisplayAsList.value) "LIST" else "GRID",
                        item,
                        viewmodel,
                        Util.getAppName(context)
                    )
                    // The screen re-queries its current question keyed on questionNumber, so
                    // setting these two values is what switches the front layer to the tapped
                    // question.
                    subId.value = item.qid.subId
                    questionNumber.value = item.qNo
                    // Restarts the time counted for the opened question: startTime in whole
                    // seconds (12_345 ms becomes 12) and the per-second counter back at 0.
                    startTime.value = System.currentTimeMillis() / 1000
                    screenTimer.value = 0
                    // Turns the question-list toggle off and shows the exam view, in line with the
                    // palette being closed.
                    questionClicked.value = false
                    examView.value = true
                    // conceal is a suspending animation, so it is launched in scope rather than
                    // called from the click handler.
                    scope.launch { scaffoldState.conceal() }
                },
                item,
                questionsDisplayAsList.value
            )
        }
    }
}
