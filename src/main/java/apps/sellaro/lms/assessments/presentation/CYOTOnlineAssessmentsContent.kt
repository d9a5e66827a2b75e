/*
 * Draws one screen of a timed online assessment: a row of subjects, the current question, and a
 * bar with Previous and Next/Submit buttons. The caller owns every piece of state and passes it in
 * as State or MutableState. The screen writes back into subId, questionNumber and screenTimer, and
 * sends answers to the viewmodel as CYOTOnlineAssessmentsEvents. The subject list decides whether
 * the question area appears at all. The current question then drives a visit-tracking effect, the
 * QuestionView and both buttons, which share one list state so that moving between questions can
 * scroll back to the top.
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleOwner
import apps.sellaro.lms.R

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import apps.sellaro.lms.assessments.domain.usecase.CYOTOnlineAssessmentsEvents
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Adds no state of its own, only layout. scope launches the Next button's work here, and both
 * scope and coroutineScope are handed on to the click helpers.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AnimatedVisibilityScope.CYOTOnlineAssessmentsContent(
    subjects: State<List<TestSubjectsEntity>>,
    subId: MutableState<Int>,
    viewmodel: CYOTOnlineAssessmentsViewmodel,
    owner: LifecycleOwner,
    questionNumber: MutableState<Int>,
    question: State<QuestionDataEntity?>,
    context: Context,
    startTime: MutableState<Long>,
    screenTimer: MutableState<Int>,
    coroutineScope: CoroutineScope,
    isErrorAns: MutableState<Boolean>,
    modalBottomSheetState: ModalBottomSheetState,
    scope: CoroutineScope,
    isCountDownFinish: State<Boolean>,
    compulsoryQuestions: State<List<TestSectionsEntity>>,
    scaffoldState: BackdropScaffoldState,
    questionClicked: MutableState<Boolean>,
    pauseClicked: MutableState<Boolean>,
    examView: MutableState<Boolean>,
    compulsory: MutableState<Int>,
    allquestion: State<List<QuestionDataEntity>>,
) {
    // The Column stacks the subject row above the question area, and with no modifier it wraps its
    // content.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // AnimatedSubjectsRow(...) yields a value that is invoked with this AnimatedVisibility's
        // own scope as receiver. The row therefore animates in when the first subject arrives and
        // out when the list empties.
        AnimatedVisibility(
            visible = subjects.value.size > 0,
            content = {
                AnimatedSubjectsRow(subId, subjects, viewmodel, owner, questionNumber).invoke(this)
            }
        )
        // Uses the same condition as the visibility above, so the question and buttons are
        // composed only while there is at least one subject. With an empty list this column
        // composes only the hidden row.
        if(subjects.value.isNotEmpty()){
            // Box draws its children in order, so the button bar declared after QuestionView sits
            // on top of it, aligned to the bottom edge and covering its lowest 75dp.
            Box(modifier = Modifier, contentAlignment = Alignment.TopStart){
                // Remembered here rather than inside QuestionView so the same list state reaches
                // both buttons, which scroll it to item 0.
                val listState = rememberLazyListState()
                // While question.value is null, neither the question nor the buttons are shown,
                // and no visit is tracked.
                question.value?.let {
                    // Restarts whenever the question's unvisited state or the selected subject changes
                    LaunchedEffect(key1 = it.isVisited == null || it.isVisited == false, key2 = subId.value){
                        // Restarts the question's start time; an unvisited question is also
                        // reported as visited.
                        trackQuestionVisited(it, viewmodel, context, question, questionNumber, startTime, subId, screenTimer)
                        // it is the question captured when the effect launched. An unvisited
                        // question launches with key1 true and zeroes screenTimer. If that
                        // question is later emitted with isVisited true, key1 becomes false and
                        // the effect runs again, calling trackQuestionVisited once more but
                        // keeping the timer.
                        if(it.isVisited == null || it.isVisited == false) {
                            screenTimer.value = 0
                        }
                    }

                        // The answer callbacks read question.value at event time instead of the
                        // captured it, so they act on the question that is current when the user
                        // taps. onMcqChange also sends the current startTime and screenTimer
                        // values with the choice. subjectChange is remembered against the subId
                        // holder, so the same lambda survives recomposition. clearResponse and
                        // onResponseFromKeyboard come from handler objects built anew on each
                        // recomposition, and only their invoke is passed on.
                        QuestionView(
                            subjectChange = remember(subId){ { newSubId: Int -> subId.value = newSubId } },
                            subId = subId.value,
                            questionsEntity = it,
                            position = questionNumber.value,
                            checkBoxChange = { reviewLater ->
                                viewmodel.onEvent(CYOTOnlineAssessmentsEvents.OnMarkForReview(question.value!!, reviewLater))
                            },
                            viewmodel,
                            onOptionChange = { option ->
                                viewmodel.onEvent(CYOTOnlineAssessmentsEvents.OnOptionSelected(question.value!!, option))
                            },
                            onPositionChange = { position -> questionNumber.value = position },
                            onMcqChange = { isChecked, index, response ->
                                viewmodel.onEvent(
                                    CYOTOnlineAssessmentsEvents.OnMarkMcqType(
                                        question.value!!, isChecked, response, startTime.value, screenTimer.value, index
                                    )
                                )
                            },
                            clearResponse = ClearResponseHandler(question, viewmodel, context, subId, screenTimer, startTime)::invoke,
                            onResponseFromKeyboard = KeyboardResponseHandler(viewmodel, question)::invoke,
                            lazyColumnState = listState
                        )
                    // A white bar 75dp tall across the full width, with 16dp padding on each side;
                    // the buttons are centred with a 16dp gap between them.
                    Row(
                        Modifier
                            .background(color = Color.White)
                            .height(75.dp)
                            .fillMaxWidth(1f)
                            .align(
                                Alignment.BottomEnd
                            )
                            .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp, alignment = Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // fillMaxWidth(0.4f) is measured against the row's inner width. On a
                        // 360dp-wide screen that is 328dp after padding, so this button gets about
                        // 131dp. The click handler is rebuilt on each recomposition, and
                        // rememberUpdatedState lets it read the newest question rather than the
                        // one it was built with.
                        Button(
                            modifier = Modifier
                                .fillMaxWidth(0.4f)
                                .defaultMinSize(
                                    minHeight = 45.dp
                                ),
                            // Saves the answer on screen and steps back one question, the list
                            // scrolled to its top. The button is disabled on the first question.
                            onClick = CYOTSubmitAnswerClick(
                                scope, isCountDownFinish, listState, rememberUpdatedState(it), viewmodel, coroutineScope,
                                startTime, screenTimer, isErrorAns, modalBottomSheetState, questionNumber
                            ),
                            enabled = !it.firstQuestion,
                            shape =  RoundedCornerShape(50),
                            colors = ButtonDefaults
                                .buttonColors(
                                    backgroundColor = Color(0xFFB5F0DC)
                                )
                        ){
                            // The label style matches the Next button: roboto_bold, 14sp, bold.
                            Text(
                                text = "Previous",
                                style = TextStyle(
                                    fontFamily = roboto_bold,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                        }
                        // Has no enabled flag, so this button works on every question, and
                        // fillMaxWidth takes what the Previous button and the gap leave, about
                        // 181dp in the 360dp example. The two launches are independent, so the
                        // scroll to the top starts at once and does not wait for the submission to
                        // finish.
                        Button(
                            modifier = Modifier
                                .fillMaxWidth()
                                .defaultMinSize(
                                    minHeight = 45.dp
                                ),
                            onClick = {
                                // Submits or skips the answer: the next question opens, or after
                                // the last question the submit panel is shown on the back layer;
                                // an unfinished answer shows the warning sheet.
                                scope.launch {
                                    // Receives both the question captured at composition (it) and
                                    // its State holder, together with every mutable holder it may
                                    // change, such as questionNumber, subId, startTime and
                                    // screenTimer.
                                    submitOrSkipQuestion(
                                        it, scope, question, viewmodel, compulsoryQuestions, coroutineScope, context,
                                        scaffoldState, subId, startTime, screenTimer, questionClicked, pauseClicked,
                                        examView, compulsory, modalBottomSheetState, questionNumber, allquestion, isErrorAns
                                    )
                                }
                                scope.launch { listState.animateScrollToItem(0) }
                            },
                            shape =  RoundedCornerShape(50),
                            colors = ButtonDefaults
                                .buttonColors(
                                    backgroundColor = Color(0xFF263643)
                                )
                        ){
                            // The label follows lastQuestion: a question with lastQuestion true
                            // reads "Submit Test", and any other reads "Next Question".
                            Text(
                                text = if (it.lastQuestion) "Submit Test" else "Next Question",
                                style = TextStyle(
                                    fontFamily = roboto_bold,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                        }
                    }

                }

            }
        }



    }
}

// The font of the two buttons above (res/font/roboto_bold.ttf).
val roboto_bold = FontFamily(Font(R.font.roboto_bold))
