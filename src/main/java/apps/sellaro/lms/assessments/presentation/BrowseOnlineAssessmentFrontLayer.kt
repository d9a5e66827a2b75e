/*
 * Builds the question-browsing body of an online assessment screen in Compose, driven by state
 * holders and a view model passed in from the caller. A subject row shows only when there is more
 * than one subject. The current question is rendered through BrowseQuestionView, which gets a set
 * of handler objects that each wrap the shared state. A bottom bar of previous and submit/next
 * buttons shares one lazy list state with the question view, so navigating can scroll the question
 * back to the top. A launched effect keyed on the question's visited flag and the subject id runs
 * QuestionViewedTracker to record that the question was viewed.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Animated content of the assessment screen: the subject selector, the current question
 * and the previous/next navigation buttons.
 */
@Composable
internal fun AnimatedVisibilityScope.BrowseOnlineAssessmentContent(subjects: State<List<TestSubjectsEntity>>,
    subId: MutableState<Int>,
    viewmodel: OnlineAssessmentsViewmodel,
    lifecycleOwner: LifecycleOwner,
    questionNumber: MutableState<Int>,
    question: State<QuestionDataEntity?>,
    context: Context,
    startTime: MutableState<Long>,
    screenTimer: MutableState<Int>,
    compulsoryQuestions: State<List<TestSectionsEntity>>,
    respondedQuestions: State<Int>,
    coroutineScope: CoroutineScope,
    isErrorAns: MutableState<Boolean>,
    isSolutionSheet: MutableState<Boolean>,
    modalBottomSheetState: ModalBottomSheetState,
    compulsory: MutableState<Int>,
    scope: CoroutineScope,
    scaffoldState: BackdropScaffoldState,
    questionClicked: MutableState<Boolean>,
    pauseClicked: MutableState<Boolean>,
    examView: MutableState<Boolean>,
    allQuestions: State<List<QuestionDataEntity>>) {
        Column {
            // The condition is re-read on every recomposition, so a one-subject list hides the row
            // with an exit animation instead of removing it at once.
            AnimatedVisibility(visible = subjects.value.size > 1) {
                // The call returns content that is then invoked with this AnimatedVisibility's own
                // scope as its receiver.
                BrowseOnlineAssessmentSubjectRow(subjects, subId, viewmodel, lifecycleOwner, questionNumber)(this)
            }

            // With an empty subject list nothing below the optional row is composed, not even the
            // navigation buttons.
            if(subjects.value.isNotEmpty()) {
                Box {
                    // One list state is created here and handed both to the question view and to
                    // both buttons, so their scroll actions move the same list.
                    val state = rememberLazyListState()
                    // Read into a local so the non-null smart cast holds for the block; later
                    // reads of question.value can still see a newer value.
                    val currentQuestion = question.value
                    currentQuestion?.let { questionValue ->
                        // Enabled unless the current question is already marked as visited
                        val isEffectEnabled =
                            if(question.value?.isVisited == null) true else question.value?.isVisited == false
                        // The effect restarts only when one of its two keys changes, for example
                        // when the visited flag flips from false to true or the subject id
                        // changes. A plain recomposition does not restart it.
                        LaunchedEffect(isEffectEnabled, subId.value) {
                            // The tracker gets the state holders themselves rather than their
                            // values, so it reads the current question, subject and timers when it
                            // runs.
                            QuestionViewedTracker(viewmodel, context, question, subId, startTime, screenTimer).track()
                        }

                        // Reading both values during composition subscribes this scope, so a
                        // change to either recomposes the question view with the new plain ints.
                        val sub = subId.value
                        val questionNumberValue = questionNumber.value
                        // Keyed on the MutableState object, not its value, so the setter is built
                        // once per holder and survives subject changes.
                        val subIdFunction = remember(subId) { subIdSetter(subId) }

                        // MarkForReviewHandler is passed as a bound invoke reference and the
                        // others as handler objects; every handler is rebuilt on each
                        // recomposition of this block.
                        BrowseQuestionView(subIdFunction, sub, questionValue,
                            questionNumberValue, MarkForReviewHandler(viewmodel, question, startTime, screenTimer)::invoke,
                            viewmodel, OptionSelectedHandler(viewmodel, context, question, subId),
                            QuestionSubmitHandler(question, viewmodel, context, compulsoryQuestions,
                                respondedQuestions, coroutineScope, subId, startTime, screenTimer, isErrorAns,
                                isSolutionSheet, modalBottomSheetState, compulsory, questionNumber),
                            MarkMcqTypeHandler(viewmodel, question, startTime, screenTimer), ClearAnswerAction(question = question, onlineAssessmentsViewmodel = viewmodel,
                                context = context, subIdDelegate = subId, screenTimerDelegate = screenTimer, startTimeDelegate = startTime),
                            KeyboardResponseAction(viewmodel, question), state)

                        // This column fills the Box over the question view and pushes its rows to
                        // the bottom end, so the bars overlay the end of the question.
                        Column(modifier = Modifier.
                        fillMaxSize().
                        padding(bottom = 1.dp),
                            verticalArrangement = Arrangement.Bottom, horizontalAlignment = Alignment.End) {
                            // A solution is offered only in answer view and only for a real
                            // response; a response of null, the string "null" or "" keeps it
                            // hidden.
                            val solutionIsVisible = viewmodel.isAnswerView.value && question.value?.response != null &&
                                    question.value?.response != "null" && question.value?.response != ""
                            Row(modifier = Modifier.fillMaxWidth()) {
                                AnimatedVisibility(visible = solutionIsVisible) {
                                    // The sheet content gets the scope and sheet state so it can
                                    // open the modal bottom sheet itself.
                                    solutionSheetContent(scope, isSolutionSheet, modalBottomSheetState)
                                }
                            }
                            // The white 75 dp bar keeps the buttons opaque over the question
                            // scrolled underneath, with 16 dp gaps centred between them.
                            Row(modifier = Modifier.background(Color.White).
                            height(75.dp).fillMaxWidth(1f).
                            padding(horizontal = 16.dp), horizontalArrangement =
                            Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally), verticalAlignment = Alignment.CenterVertically) {
                                // The scroll-to-top is launched without waiting, so navigation to
                                // the previous question starts straight away. The button is
                                // disabled when the current question is marked as the first one.
                                Button(onClick = {scope.launch { ScrollToTopAction(state)() }
                                    navigateToPreviousQuestion(viewmodel, question, coroutineScope, context, startTime, screenTimer, questionNumber) },
                                    modifier = Modifier.fillMaxWidth(0.4f).
                                    defaultMinSize(minHeight = 45.dp), enabled = !questionValue.firstQuestion, shape =
                                    RoundedCornerShape(50), colors = ButtonDefaults.buttonColors(
                                        backgroundColor = Color(0xFFB5F0DC)
                                    )) {browsePreviousButtonLabel()}
                                // A new LaunchAssessmentJobs is built and invoked on each click,
                                // holding the question captured at this composition; this button
                                // takes the width left after the 40 % previous button and the
                                // spacing.
                                Button(onClick = {LaunchAssessmentJobs(scope, state, viewmodel, questionValue, compulsoryQuestions, respondedQuestions, question,
                                    coroutineScope, context, scaffoldState, subId, startTime, screenTimer, questionClicked, pauseClicked,
                                    examView, isErrorAns, isSolutionSheet, modalBottomSheetState, compulsory, questionNumber, allQuestions)() },
                                    modifier = Modifier.fillMaxWidth().
                                    defaultMinSize(minHeight = 45.dp), shape =
                                    RoundedCornerShape(50), colors = ButtonDefaults.buttonColors(
                                        backgroundColor = Color(0xFF263643)
                                    )) {SubmitOrNextButtonText(questionValue, viewmodel)}
                            }
                        }
                    }
                }
            }
        }
}
