package apps.sellaro.lms.assessments.presentation

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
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
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleOwner

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the screen's state holders and view model so Content can run inside an AnimatedVisibility
 * block. The MutableState objects are shared with the caller, so writes made here are seen there.
 */
internal class OnlineAssessmentsScreenBody(
    private val subjects: State<List<TestSubjectsEntity>>,
    private val subId: MutableState<Int>,
    private val question: State<QuestionDataEntity?>,
    private val isCountDownFinish: State<Boolean>,
    private val viewModel: OnlineAssessmentsViewmodel,
    private val compulsoryQuestions: State<List<TestSectionsEntity>>,
    private val respondedQuestions: State<Int>,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val lifecycleOwner: LifecycleOwner,
    private val startTime: MutableState<Long>,
    private val screenTimer: MutableState<Int>,
    private val isErrorAns: MutableState<Boolean>,
    private val showWarningBottomSheet: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val compulsory: MutableState<Int>,
    private val questionNumber: MutableState<Int>,
    private val scope: CoroutineScope,
    private val scaffoldState: BackdropScaffoldState,
    private val questionClicked: MutableState<Boolean>,
    private val pauseClicked: MutableState<Boolean>,
    private val examView: MutableState<Boolean>,
    private val allQuestion: State<List<QuestionDataEntity>>
) {
    @OptIn(ExperimentalMaterialApi::class, ExperimentalAnimationApi::class)
    @Composable
    fun AnimatedVisibilityScope.Content() {
        Column() {
            // Tabs appear only with two or more subjects; with one subject there is nothing to
            // switch between.
            AnimatedVisibility(subjects.value.size > 1) {
                SubjectTabsContent(
                    subId = subId,
                    subjects = subjects,
                    question = question,
                    isCountDownFinish = isCountDownFinish,
                    viewModel = viewModel,
                    compulsoryQuestions = compulsoryQuestions,
                    respondedQuestions = respondedQuestions,
                    context = context,
                    coroutineScope = coroutineScope,
                    lifecycleOwner = lifecycleOwner,
                    startTime = startTime,
                    screenTimer = screenTimer,
                    isErrorAns = isErrorAns,
                    showWarningBottomSheet = showWarningBottomSheet,
                    modalBottomSheetState = modalBottomSheetState,
                    compulsory = compulsory,
                    questionNumber = questionNumber,
                )
            }

            // With no subjects, nothing below renders, including the navigation buttons.
            if (subjects.value.isNotEmpty()) {
                Box {
                    // One list state is shared by QuestionView and both buttons, so either button
                    // can scroll the question back to the top. It is remembered inside the Box, so
                    // it survives recomposition but starts fresh if the Box leaves the
                    // composition.
                    val lazyListState = rememberLazyListState()
                    // Everything below needs a current question; while it is null only the tabs
                    // show. The LaunchedEffect restarts whenever the question id or subId changes,
                    // cancelling the previous QuestionEffect run.
                    question.value?.let { que ->

                        LaunchedEffect(
                            key1 = que.question_id,
                            key2 = subId.value,
                            block = {
                                QuestionEffect(
                                    question = que,
                                    viewModel = viewModel,
                                    context = context,
                                    _question = question,
                                    questionNumber = questionNumber,
                                    startTime = startTime,
                                    subId = subId,
                                    screenTimer = screenTimer
                                )
                            }
                        )

                        // onClearTimer adds the time spent on screen plus one second to the stored
                        // time. For example, 30 stored and screenTimer 12 saves 43. maxOf with a
                        // single argument returns it unchanged. The clock then restarts: startTime
                        // becomes now in whole epoch seconds and screenTimer returns to 0.
                        QuestionView(
                            onSubIdChange = { _subId ->
                                subId.value = _subId
                            },
                            selectedSubId = subId.value,
                            onQuestionNumber = questionNumber.value,
                            question = que,
                            onClearTimer = {
                                val timer =
                                    maxOf(viewModel.getTimer(que.question_id) + screenTimer.value + 1)
                                viewModel.setTimer(que.question_id, timer)
                                startTime.value = System.currentTimeMillis() / 1000
                                screenTimer.value = 0
                            },
                            viewModel = viewModel,
                            onSkipQuestion = {
                                CoroutineScope(Dispatchers.Default).launch {
                                    // The section id comes from the first section whose subject_id
                                    // equals the selected subId. It is -1 when exam data is
                                    // missing or no section matches. This runs on
                                    // Dispatchers.Default in a new scope not tied to this
                                    // composition, so leaving the screen does not cancel it.
                                    viewModel.setSkip(
                                        que.question_id,
                                        sectionId = SuccessResponse.examData?.sectionDetails?.sections?.firstOrNull { it.subject_id == subId.value }?.section_id
                                            ?: -1
                                    ).onFailure {
                                        // Only a failure produces feedback, shown as a short toast
                                        // with the error message; success shows nothing.
                                        context.showShortToast(message = it.message)
                                    }
                                }
                            },
                            onSubmitOrUpdateAnswer = {
                                coroutineScope.launch {
                                    // Answers are submitted in coroutineScope, unlike skips, which
                                    // use a fresh Default scope.
                                    OnSubmitAnswer(
                                        question = que,
                                        viewModel = viewModel,
                                        context = context,
                                        question1 = question,
                                        compulsoryQuestions = compulsoryQuestions,
                                        respondedQuestions = respondedQuestions,
                                        scope = coroutineScope,
                                        modalBottomSheetState = modalBottomSheetState,
                                        subId = subId,
                                        startTime = startTime,
                                        screenTimer = screenTimer,
                                        isErrorAns = isErrorAns,
                                        showWarningBottomSheet = showWarningBottomSheet,
                                        compulsory = compulsory,
                                        questionNumber = questionNumber
                                    )
                                }
                            },
                            onAnswerChange = { _, _, _ ->
                                SetOption(
                                    viewModel = viewModel,
                                    question = que,
                                    startTime = startTime,
                                    screenTimer = screenTimer
                                )
                            },
                            onClearAnswer = {
                                OnClearAnswer(
                                    question = que,
                                    viewModel = viewModel,
                                    context = context,
                                    question1 = question,
                                    subId = subId,
                                    screenTimer = screenTimer,
                                )
                                startTime.value = System.currentTimeMillis() / 1000
                            },
                            setBookmark = {
                                onBookMarkClicked(viewModel, que)
                            },
                            lazyListState = lazyListState
                        )

                        // This 75 dp bar is aligned to the bottom of the Box and drawn after
                        // QuestionView, so it sits on top. Its white background covers the
                        // question content beneath it.
                        Row(
                            modifier = Modifier
                                .background(Color.White)
                                .height(75.dp)
                                .fillMaxWidth(1f)
                                .align(Alignment.BottomEnd)
                                .padding(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.spacedBy(
                                space = 16.dp,
                                alignment = Alignment.CenterHorizontally
                            ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Disabled on the first question. Clicks do nothing until
                            // isCountDownFinish is true.
                            Button(
                                onClick = {
                                    if (isCountDownFinish.value) {
                                        // This is launched, not awaited, so the move below runs
                                        // straight away without waiting for the scroll or the
                                        // submit. The question is submitted only if it is not
                                        // already answered.
                                        scope.launch {
                                            lazyListState.scrollToItem(0)
                                            if (!que.answered) {
                                                OnSubmitAnswer(
                                                    question = que,
                                                    viewModel = viewModel,
                                                    context = context,
                                                    question1 = question,
                                                    compulsoryQuestions = compulsoryQuestions,
                                                    respondedQuestions = respondedQuestions,
                                                    scope = coroutineScope,
                                                    modalBottomSheetState = modalBottomSheetState,
                                                    subId = subId,
                                                    startTime = startTime,
                                                    screenTimer = screenTimer,
                                                    isErrorAns = isErrorAns,
                                                    showWarningBottomSheet = showWarningBottomSheet,
                                                    compulsory = compulsory,
                                                    questionNumber = questionNumber
                                                )
                                            }
                                        }
                                        // A null result means there is no earlier question to move
                                        // to. In that case the bottom sheet is shown and
                                        // questionNumber is left as it is; otherwise the displayed
                                        // number drops by one.
                                        viewModel.previousQuestion()?.let {
                                            questionNumber.value--
                                        } ?: run {
                                            coroutineScope.launch {
                                                modalBottomSheetState.show()
                                            }
                                        }
                                    }
                                },
                                modifier = Modifier
                                    .fillMaxWidth(0.4f)
                                    .defaultMinSize(minHeight = 45.dp),
                                enabled = que.firstQuestion.not(),
                                shape = RoundedCornerShape(50),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = Color(0xFFB5F0DC)
                                ),
                                content = {
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Icon(
                                            imageVector = Icons.Rounded.KeyboardArrowLeft,
                                            contentDescription = "previous_question",
                                            tint = Color.Black
                                        )
                                        Text(
                                            text = "Previous",
                                            color = Color.Black,
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight.Medium
                                        )
                                    }
                                }
                            )
                            // Always enabled, but like Previous it ignores clicks until
                            // isCountDownFinish is true. Its label comes from NextComponent.
                            Button(
                                onClick = {
                                    if (isCountDownFinish.value) {
                                        // As with Previous, the scroll and submit run in their own
                                        // coroutine, so nextQuestion below is called before they
                                        // finish.
                                        scope.launch {
                                            lazyListState.scrollToItem(0)
                                            if (!que.answered) {
                                                OnSubmitAnswer(
                                                    question = que,
                                                    viewModel = viewModel,
                                                    context = context,
                                                    question1 = question,
                                                    compulsoryQuestions = compulsoryQuestions,
                                                    respondedQuestions = respondedQuestions,
                                                    scope = coroutineScope,
                                                    modalBottomSheetState = modalBottomSheetState,
                                                    subId = subId,
                                                    startTime = startTime,
                                                    screenTimer = screenTimer,
                                                    isErrorAns = isErrorAns,
                                                    showWarningBottomSheet = showWarningBottomSheet,
                                                    compulsory = compulsory,
                                                    questionNumber = questionNumber
                                                )
                                            }
                                        }
                                        // The callback receives whether a next question exists.
                                        // The handling runs in coroutineScope because reveal,
                                        // conceal and show all suspend.
                                        viewModel.nextQuestion { hasNext ->
                                            coroutineScope.launch {
                                                // When there is no next question, the current one
                                                // goes through OnClearAnswer before the section
                                                // checks below.
                                                if (!hasNext) {
                                                    OnClearAnswer(
                                                        question = que,
                                                        viewModel = viewModel,
                                                        context = context,
                                                        question1 = question,
                                                        subId = subId,
                                                        screenTimer = screenTimer,
                                                    )
                                                }
                                                (compulsoryQuestions.value.sortedBy { it.subject_id }
                                                    .firstOrNull { it.type == AssessmentsQuestionTypes.Compulsory.questionType }?.responded
                                                    ?: 0).let {
                                                    // Branches are tried in order and only the first
                                                    // match runs. The value tested is the responded
                                                    // count of the first Compulsory section after
                                                    // sorting by subject_id, or 0 when there is none.
                                                    // The first branch needs that count to be below the
                                                    // required count of the first Compulsory section in
                                                    // list order, and no section-level time allocation
                                                    // for the current subId. For example, 3 responded of
                                                    // 5 required with no allocation reveals the
                                                    // backdrop.
                                                    when {
                                                        (compulsoryQuestions.value.isNotEmpty() && it < compulsoryQuestions.value.firstOrNull { it.type == AssessmentsQuestionTypes.Compulsory.questionType }?.count.orDefault()) && (SuccessResponse.examData?.examdetails?.schedule?.temaplete?.section_level_time_allocation == null || SuccessResponse.examData?.examdetails?.schedule?.temaplete?.section_level_time_allocation?.get(
                                                                subId.value.toString()
                                                            ) == null) -> {
                                                            // reveal() suspends until the backdrop animation
                                                            // ends, so the flags and the per-question timer are
                                                            // reset only afterwards. If this coroutine is
                                                            // cancelled first, they are not reset at all.
                                                            scaffoldState.reveal()
                                                            questionClicked.value = false
                                                            pauseClicked.value = false
                                                            startTime.value =
                                                                System.currentTimeMillis() / 1000
                                                            screenTimer.value = 0
                                                        }
                                                        (!hasNext && questionClicked.value && pauseClicked.value) || (!hasNext && !(questionClicked.value && pauseClicked.value)) || (!hasNext && respondedQuestions.value >= allQuestion.value.size) -> {
                                                            // Whenever hasNext is false, the three clauses above
                                                            // cover every value of questionClicked and
                                                            // pauseClicked. So this branch runs on the last
                                                            // question unless the first branch already matched.
                                                            // Unlike the other branches, it leaves startTime,
                                                            // screenTimer and both flags unchanged. examView is
                                                            // set before the sheet is asked to show.
                                                            examView.value = true
                                                            scope.launch {
                                                                modalBottomSheetState.show()
                                                            }
                                                        }
                                                        (SuccessResponse.examData?.examdetails?.schedule?.temaplete?.section_level_time_allocation?.get(
                                                            question.value?.subject?.toInt()
                                                                .toString()
                                                        ) != null) && (SuccessResponse.examData?.examdetails?.schedule?.temaplete?.mandatory_sections?.contentEquals(
                                                            "no"
                                                        ) == true || "false".toBoolean()) -> {
                                                            // Reached only when the shown question's subject has
                                                            // a time allocation and mandatory_sections equals
                                                            // "no". "false".toBoolean() is always false, so it
                                                            // never makes this branch match. If question or its
                                                            // subject is null, the lookup key becomes the string
                                                            // "null".
                                                            scaffoldState.reveal()
                                                            questionClicked.value = false
                                                            pauseClicked.value = false
                                                            startTime.value =
                                                                System.currentTimeMillis() / 1000
                                                            screenTimer.value = 0

                                                        }
                                                        else -> {
                                                            // Any other case hides the backdrop and sets both
                                                            // flags to true, which the flag clauses of the
                                                            // last-question branch read on a later press.
                                                            scaffoldState.conceal()
                                                            questionClicked.value = true
                                                            pauseClicked.value = true
                                                            startTime.value =
                                                                System.currentTimeMillis() / 1000
                                                            screenTimer.value = 0
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .defaultMinSize(minHeight = 45.dp),
                                shape = RoundedCornerShape(50),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = Color(0xFF263643)
                                ),
                                content = {
                                    NextComponent(question = que)
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
