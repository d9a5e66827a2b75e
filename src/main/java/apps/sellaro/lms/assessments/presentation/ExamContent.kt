/*
 * Renders one question of a running test and routes each user action on it to
 * OnlineAssessmentsViewmodel as an OnlineAssessmentsEvents value. The caller owns the shared
 * states. question decides what is composed. startTime (in epoch seconds) and screenTimerValue go
 * with several events so the time spent can be accounted, and they are reset when the question
 * changes. The subject tabs, the Next action and the viewed tracker all receive the same question
 * holder, timers and sheet flags, so each acts on whichever question is current when it runs.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.onGoingTest.Timer.CountTimeViewModel
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The front layer of the test (AssessmentSurface): the subject tabs when the test has more than
 * one subject (SubjectTabsContent), the current question (its text and QuestionItemContent), and
 * the previous / next buttons. Next (CountdownFinishAction, onCountdownFinished) saves the answer (OnNext) or skips the question (OnSkip); after
 * the last question the backdrop is revealed with the submit panel. A browsed paper has its own
 * front layer (BrowseOnlineAssessmentContent).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ExamContent(
    subjects: State<List<TestSubjectsEntity>>,
    subId: MutableState<Int>,
    onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    lifecycleOwner: LifecycleOwner,
    questionNumber: MutableState<Int>,
    question: State<QuestionDataEntity?>,
    context: Context,
    startTime: MutableState<Long>,
    screenTimerValue: MutableState<Int>,
    compulsoryQuestions: State<List<TestSectionsEntity>?>,
    respondedQuestions: State<Int>,
    coroutineScope: CoroutineScope,
    isErrorAnswer: MutableState<Boolean>,
    isSolutionSheet: MutableState<Boolean>,
    modalBottomSheetState: ModalBottomSheetState,
    compulsory: MutableState<Int>,
    scope: CoroutineScope,
    scaffoldState: BackdropScaffoldState,
    questionClicked: MutableState<Boolean>,
    pauseClicked: MutableState<Boolean>,
    examView: MutableState<Boolean>,
    allquestion: State<List<QuestionDataEntity>?>,
) {
    val viewmodel = onlineAssessmentsViewmodel
    // True while the test's countdown runs (the screen's CountTimeViewModel, shared through the
    // back stack entry); a subject tab saves the answer on screen only then.
    val isCountDownFinish = hiltViewModel<CountTimeViewModel>().isRunning.observeAsState(false)
    // The holder is made anew on each recomposition, but it always wraps the same question State.
    // Readers through it therefore see the current question's value at the moment they run.
    val questionRef = Ref.ObjectRef<State<QuestionDataEntity?>>().apply { element = question }
    // A null section list becomes an empty list, so the tabs and the Next action never receive
    // null while the sections are loading.
    val sections = rememberUpdatedState(compulsoryQuestions.value ?: emptyList())
    // This flag is local to the screen and shared by the tabs and the Next action, so either one
    // can raise the warning sheet.
    val showWarningBottomSheet = remember { mutableStateOf(false) }
    Column {
        // The subject tabs: a tab first saves or skips the question on screen (SubjectTabsContent).
        AnimatedVisibility(visible = subjects.value.size > 1) {
            // Invoked with the AnimatedVisibility scope as receiver, so the tabs animate in and
            // out as the subject count crosses one.
            SubjectTabsContent(
                subId, subjects, questionRef, isCountDownFinish, viewmodel, sections, respondedQuestions,
                context, coroutineScope, lifecycleOwner, startTime, screenTimerValue, isErrorAnswer,
                showWarningBottomSheet, modalBottomSheetState, compulsory, questionNumber
            )(this)
        }
        // While no question is loaded, only the tabs are composed. Nothing below this line,
        // including the effect and the buttons, exists until a question arrives.
        val que = question.value ?: return@Column
        // A question shown for the first time is reported as viewed; the last question number is
        // kept per test, so the test reopens on it.
        LaunchedEffect(que.qid.queId) {
            // This keeps the selected subject tab on the subject of the question shown, for
            // example after Next moves into another subject.
            if (que.qid.subId != subId.value) subId.value = que.qid.subId
            // The key is the test id as text and the value is the question number. apply() writes
            // in the background without blocking the effect.
            viewmodel.sharedPreferences.edit().putInt(viewmodel.studentTestd.toString(), que.qNo).apply()
            if (que.isVisited != true) {
                // The tracker reports the first view and receives the timers, so the timing of
                // this question starts there.
                QuestionViewedTracker(viewmodel, context, question, subId, startTime, screenTimerValue).track()
            } else {
                // For an already-visited question only the clock restarts, in whole seconds:
                // 12345678 ms becomes 12345.
                startTime.value = System.currentTimeMillis() / 1000
            }
        }
        // This list is reset whenever the question id changes, so cell selections never carry over
        // to the next question.
        val selectedCells = remember(que.qid.queId) { mutableStateListOf<Pair<String, String>>() }
        val questionText = rememberUpdatedState(que.questionText ?: "")
        // This state is shared with the Previous and Next actions, which scroll the list back to
        // its first item after a move.
        val lazyListState = rememberLazyListState()
        Box(modifier = Modifier.fillMaxSize()) {
            // The 120 dp bottom padding is more than the 75 dp button row overlaid in the same
            // Box, so the answer item can scroll clear of the buttons.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 16.dp, top = 4.dp, end = 16.dp),
                state = lazyListState,
                contentPadding = PaddingValues(bottom = 120.dp)
            ) {
                item {
                    // The label uses the question's own number, not its position in the list.
                    Text(
                        text = "Question ${que.qNo}",
                        fontSize = 14.sp,
                        color = Color(0xFF324452),
                        modifier = Modifier.padding(vertical = 8.dp)
                    )
                }
                item {
                    with(QuestionWebContent(questionText)) { Content() }
                }
                // The callbacks capture the question composed now. The timer values are read when
                // a callback runs, so each event carries the time at the moment of the action.
                val clearResponse = {
                    viewmodel.onEvent(
                        OnlineAssessmentsEvents.OnClearResponse(que, startTime.value, screenTimerValue.value)
                    )
                }
                val onResponseFromKeyboard = { response: String ->
                    viewmodel.onEvent(OnlineAssessmentsEvents.OnKeyboardResponseEntered(que, response))
                }
                // The lambda's argument order differs from OnMarkMcqType's, which takes the
                // response before the timers and the index last.
                val onMcqChange = { isChecked: Boolean, index: Int, response: String ->
                    viewmodel.onEvent(
                        OnlineAssessmentsEvents.OnMarkMcqType(
                            que, isChecked, response, startTime.value, screenTimerValue.value, index
                        )
                    )
                }
                // Option and keyboard responses are sent without timing values.
                val onOptionChange = { response: String ->
                    viewmodel.onEvent(OnlineAssessmentsEvents.OnOptionSelected(que, response))
                }
                // Called from the item's block: a class that implements a composable function type
                // is not a composable lambda the lazy list can hold.
                item {
                    // QuestionItemContent is called with the lazy item scope as receiver.
                    QuestionItemContent(
                        questionsEntity = que,
                        clearResponse = clearResponse,
                        sectionContainsMmcq = que.sectionContainsMmcq,
                        onlineAssessmentsViewmodel = viewmodel,
                        onResponseFromKeyboard = onResponseFromKeyboard,
                        onMcqChange = onMcqChange,
                        onOptionChange = onOptionChange,
                        selectedCells = selectedCells
                    )(this)
                }
            }
            // The row is drawn after the list in the same Box, so it sits over the list's bottom
            // edge.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .fillMaxWidth()
                    .height(75.dp)
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Previous records the time spent on this question, asks for the question numbered
                // one lower (from 5 to 4), zeroes the screen timer and scrolls to the top. It is
                // disabled on the first question and whenever qNo is 1 or less.
                Button(
                    onClick = {
                        viewmodel.onEvent(
                            OnlineAssessmentsEvents.OnPrevious(que, startTime.value, screenTimerValue.value)
                        )
                        questionNumber.value = que.qNo - 1
                        screenTimerValue.value = 0
                        scope.launch { lazyListState.scrollToItem(0) }
                    },
                    modifier = Modifier
                        .fillMaxWidth(0.4f)
                        .defaultMinSize(minHeight = 45.dp),
                    enabled = !que.firstQuestion && que.qNo > 1,
                    shape = RoundedCornerShape(50),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFB5F0DC))
                ) {
                    Text(text = "Previous", color = Color.Black, fontSize = 14.sp)
                }
                // Next gets all the shared states, the list state and the question list, because
                // after saving or skipping it may move on, scroll, show a sheet or reveal the
                // submit panel.
                Button(
                    onClick = CountdownFinishAction(
                        scope, isCountDownFinish, lazyListState, que, viewmodel, context, questionRef, scaffoldState,
                        compulsoryQuestions, respondedQuestions, coroutineScope, modalBottomSheetState, subId, startTime,
                        screenTimerValue, questionClicked, pauseClicked, examView, isErrorAnswer, showWarningBottomSheet,
                        compulsory, questionNumber, allquestion
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 45.dp),
                    shape = RoundedCornerShape(50),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF263643))
                ) {
                    // The button's label is chosen from the current question and the viewmodel.
                    SubmitOrNextButtonText(que, viewmodel)
                }
            }
        }
    }
}
