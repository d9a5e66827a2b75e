/*
 * Renders the previous-year-question practice flow: a top bar, an animated card for the current
 * question, and one modal bottom sheet whose content depends on two boolean flags. State comes in
 * as PreviousQuestionsState and user actions go out as PreviousQuestionsEvents through onEvent,
 * while option picks go through selectOption and elapsed time through runTimer. Each card stacks
 * PreviousQuestionAnswer (question text and options) above PreviousBottomOfTheBody (solution pill
 * and navigation buttons), and SolutionContent slides in over both. Question objects are updated
 * in place, so the card writes a local triggerOption string on each pick or button tap to make
 * labels and radio selections recompose. The sheet flags have to be set before show() is called,
 * because they decide whether the feedback, report or quit content is composed.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.compose.animation.with
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.flashcard.screen.Answer
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.practiceInRevise.screen.FlagBookmarkIcons
import apps.sellaro.selflearnv21.practiceInRevise.screen.ReportError
import apps.sellaro.selflearnv21.practiceInRevise.screen.SolutionText
import apps.sellaro.selflearnv21.practiceInRevise.screen.timmer
import apps.sellaro.selflearnv21.practiceInRevise.screen.ChildTime
import apps.sellaro.selflearnv21.pyq.modal.PYQData
import apps.sellaro.selflearnv21.pyq.modal.getSMCQResult
import apps.sellaro.selflearnv21.pyq.modal.radioOption
import apps.sellaro.selflearnv21.pyq.modal.screens.SolutionContent
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.SLStandardProgressIndicator
import apps.sellaro.selflearnv21.utils.Util
import apps.sellaro.selflearnv21.utils.WebViewFontSettings
import apps.sellaro.selflearnv21.utils.isTablet
import apps.sellaro.selflearnv21.utils.onClick
import apps.sellaro.selflearnv21.utils.slideInVerticalFun
import apps.sellaro.selflearnv21.utils.slideOutVerticalFun
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharedFlow
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2

private const val slideTween = 700

/**
 * Owns the shared bottom sheet and the animated question pager. Events go out through onEvent.
 * Option picks go through selectOption, whose returned string the card stores. Elapsed time goes
 * through runTimer. popBackStack and finishPYQ handle navigation away from the flow.
 */
@OptIn(
    ExperimentalAnimationApi::class,
    ExperimentalMaterialApi::class
)
@Composable
fun PreviousQuestionsScreen(
    state: PreviousQuestionsState,
    onEvent: (PreviousQuestionsEvents) -> Unit,
    popBackStack: (String, Boolean) -> Unit,
    finishPYQ: (courseId: String) -> Unit,
    selectOption: KFunction2<Int, String, String>,
    runTimer: KFunction1<Long, Unit>,
    eventFlow: SharedFlow<PreviousQuestionsUIEvent>,
    viewModel: PreviousQuestionsViewModel
) {

    val ctx = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current


    //system UI controller
    val systemUiController = rememberSystemUiController()
    // Runs the suspending show() and hide() calls of the sheet state from click and back lambdas,
    // which are not coroutines themselves.
    val coroutineScope = rememberCoroutineScope()

    //Used to hide and open the bottom sheet
    val modalBottomSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )

    // Together with isReportBottomSheetOpens this selects the sheet content. This flag true gives
    // the feedback form, only the report flag true gives the report form, and both false give the
    // quit confirmation. Feedback is checked first, so it wins if both were ever true.
    val isFeedbackBottomSheetOpens = remember {
        mutableStateOf(false)
    }

    val isReportBottomSheetOpens = remember {
        mutableStateOf(false)
    }

    // The handler is always enabled. Back closes an open feedback or report sheet and clears both
    // flags; otherwise it opens the quit sheet.
    BackHandler(true) {
        if (isFeedbackBottomSheetOpens.value || isReportBottomSheetOpens.value) {
            coroutineScope.launch {
                modalBottomSheetState.hide()
            }
            isFeedbackBottomSheetOpens.value = false
            isReportBottomSheetOpens.value = false
        } else {
            coroutineScope.launch {
                // This branch only runs when both flags are false, so show() opens the quit sheet.
                modalBottomSheetState.show()
            }
        }
    }

    // Runs after every successful composition, so the system bar colour and light icons are
    // reapplied whenever this screen recomposes.
    SideEffect {
        systemUiController.setSystemBarsColor(
            color = Color(0xFF4E4B66),
            darkIcons = false,
            isNavigationBarContrastEnforced = true
        )
    }
    // Keyed on the flag, so the toast and navigation fire once each time it changes to true, not
    // on every recomposition. Null and false do nothing. Here popBackStack gets false as its
    // second argument, whereas the quit action passes true.
    LaunchedEffect(key1 = state.isQuestionListIsEmpty) {
        if (state.isQuestionListIsEmpty == true) {
            Toast.makeText(
                ctx,
                "No Questions Found",
                Toast.LENGTH_SHORT
            ).show()
            popBackStack(
                Screen.LearnPracticeAnReviseScreen.route,
                false
            )
        }
    }

    // One sheet serves three purposes. Its content is read from the flags when the sheet composes,
    // so every opener sets the flags first and calls show() afterwards.
    ModalBottomSheetLayout(
        sheetState = modalBottomSheetState,
        modifier = Modifier
            .navigationBarsPadding()
            .background(Color(0xFF4E4B66)),
        sheetContent = {
            if (isFeedbackBottomSheetOpens.value) {
                // A null option list falls back to an empty ArrayList, so ReportError always
                // receives a list. The report branch below does the same.
                val feedbacksBottomSheetList = state.getFeedbackOptions
                ReportError(
                    modifier = Modifier,
                    reportTitle = "What didn’t you like?",
                    otherDetailTitle = "Add error details (if any)",
                    getFeedbackDetailReportOptions = feedbacksBottomSheetList ?: ArrayList(),
                    onCancel = {
                        coroutineScope.launch {
                            // The flags are reset inside the coroutine only after hide() has
                            // finished suspending. The feedback form therefore stays in place
                            // while the sheet slides away instead of switching to the quit content
                            // mid-animation.
                            modalBottomSheetState.hide()
                            isFeedbackBottomSheetOpens.value = false
                            isReportBottomSheetOpens.value = false
                        }
                    },
                    onSubmit = { listOfOptions, text ->
                        SubmitFeedbackAction(
                            onEvent, state, coroutineScope, modalBottomSheetState,
                            isFeedbackBottomSheetOpens, isReportBottomSheetOpens
                        )(listOfOptions, text ?: "")
                    },
                    modalBottomSheetState = modalBottomSheetState
                )
            } else if (isReportBottomSheetOpens.value) {
                val reportsBottomSheetList = state.getReportOptions
                ReportError(
                    modifier = Modifier,
                    reportTitle = "What would you like to report?",
                    otherDetailTitle = "Add other issues (if any)",
                    getFeedbackDetailReportOptions = reportsBottomSheetList ?: ArrayList(),
                    onCancel = {
                        coroutineScope.launch {
                            // Same order as the feedback cancel: hide first, then clear both
                            // flags.
                            modalBottomSheetState.hide()
                            isFeedbackBottomSheetOpens.value = false
                            isReportBottomSheetOpens.value = false
                        }
                    },
                    onSubmit = { listOfOptions, text ->
                        SubmitReportAction(
                            onEvent, state, coroutineScope, modalBottomSheetState,
                            isFeedbackBottomSheetOpens, isReportBottomSheetOpens
                        )(listOfOptions, text ?: "")
                    },
                    modalBottomSheetState = modalBottomSheetState
                )
            } else {
                // Default content, reached from Back, from the top bar arrow, or once the other
                // forms have cleared their flags. quit pops back to
                // Screen.LearnPracticeAnReviseScreen.route with true, while closeBottomSheet and
                // resume only hide the sheet.
                QuitePYQBottomSheet(
                    closeBottomSheet = {
                        coroutineScope.launch {
                            modalBottomSheetState.hide()
                        }
                    },
                    quit = {
                        popBackStack(
                            Screen.LearnPracticeAnReviseScreen.route,
                            true
                        )
                    },
                    resume = {
                        coroutineScope.launch {
                            modalBottomSheetState.hide()
                        }
                    },
                    modalBottomSheetState = modalBottomSheetState
                )
            }
        },
        sheetShape = RoundedCornerShape(16.dp, 16.dp)
    ) {
        Column(
            modifier = Modifier.background(Color(0xFF4E4B66)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The top bar appears only once questions exist. Both totalQuestionsCount and
            // totalRecords receive getTotalRecords().
            if (state.questionList.isNotEmpty()) {
                PreviousQuestionsTopAppBar(
                    modifier = Modifier,
                    onPopBackStack = {
                        // Back arrow opens the quit confirmation sheet
                        isFeedbackBottomSheetOpens.value = false
                        isReportBottomSheetOpens.value = false
                        coroutineScope.launch {
                            modalBottomSheetState.show()
                        }
                    },
                    questionIndex = state.currentQuestionIndex,
                    totalQuestionsCount = state.getTotalRecords(),
                    totalQuestionsCountInString = state.getTotalRecordsInString(),
                    totalRecords = state.getTotalRecords(),
                    currentQuestionProgress = state.getCurrentQuestionProgress(),
                    question = state.getCurrentPyqData(),
                    previousYearData = state.getPreviousYearData()
                )
            }
            // While loading, or while the list is empty, only the progress indicator is shown. The
            // empty case also triggers the toast and navigation effect above.
            if (!state.isLoading && state.questionList.isNotEmpty()) {
                // Keyed on currentQuestionIndex. A larger target index (for example 3 to 4) slides
                // the old and new content towards the left, and a smaller one (4 to 3) slides them
                // towards the right, each over 600 ms. The lambda's index is the index being
                // animated, so outgoing content keeps reading questionList at its own position.
                AnimatedContent(
                    targetState = state.currentQuestionIndex,
                    transitionSpec = {
                        val dir = if (targetState > initialState) 1 else -1

                        slideIntoContainer(
                            towards = if (dir == 1)
                                AnimatedContentTransitionScope.SlideDirection.Left
                            else
                                AnimatedContentTransitionScope.SlideDirection.Right,
                            animationSpec = tween(durationMillis = 600)
                        ) with
                                slideOutOfContainer(
                                    towards = if (dir == 1)
                                        AnimatedContentTransitionScope.SlideDirection.Left
                                    else
                                        AnimatedContentTransitionScope.SlideDirection.Right,
                                    animationSpec = tween(durationMillis = 600)
                                )
                    }
                ) { index ->
                    BodyOfThePreviousQuestions(
                        state = { state },
                        pyqData = state.questionList[index],
                        currentQuestionIndex = { index },
                        onEvent,
                        selectOption,
                        finishPYQ,
                        runTimer,
                        clickFlag = {
                            isFeedbackBottomSheetOpens.value = false
                            isReportBottomSheetOpens.value = true
                            coroutineScope.launch {
                                modalBottomSheetState.show()
                            }
                        },
                        modalBottomSheetState,
                        isFeedbackBottomSheetOpenFun = {
                            coroutineScope.launch {
                                // true opens the feedback form and false opens the report form.
                                // Both flags are written before show() in the same coroutine, so
                                // the sheet composes with the matching content.
                                isFeedbackBottomSheetOpens.value = it
                                isReportBottomSheetOpens.value = !it
                                modalBottomSheetState.show()
                            }
                        },
                        isFeedbackBottomSheetOpens.value
                    )
                }
            } else {
                // Also shown when the list is empty, until the effect above navigates away.
                SLStandardProgressIndicator()
            }
        }
    }
}

/**
 * Each time Timer composes, it passes the value returned by timmer(initialTime) to runTimer.
 * runTimer is therefore called from composition, not from an event handler.
 */
@Composable
private fun Timer(initialTime: Long = 0, runTimer: KFunction1<Long, Unit>) {
    val elapsedTime = timmer(initialTime)
    runTimer(elapsedTime)
}

/**
 * Composes one question card. state and currentQuestionIndex are lambdas, so their values are read
 * inside the callbacks at the moment those run. pyqData is the item bound to this AnimatedContent
 * slot and is not re-read from state.
 */
@OptIn(ExperimentalAnimationApi::class, ExperimentalMaterialApi::class)
@Composable
fun BodyOfThePreviousQuestions(
    state: () -> PreviousQuestionsState,
    pyqData: PYQData,
    currentQuestionIndex: () -> Int,
    onEvent: (PreviousQuestionsEvents) -> Unit,
    selectOption: KFunction2<Int, String, String>,
    finishPYQ: (courseId: String) -> Unit,
    runTimer: KFunction1<Long, Unit>,
    clickFlag: () -> Unit = {},
    modalBottomSheetState: ModalBottomSheetState,
    isFeedbackBottomSheetOpenFun: (Boolean) -> Unit,
    isFeedbackBottomSheetOpens: Boolean
) {

    // rememberSaveable keeps the solution panel open or closed across configuration changes. The
    // other local values below use plain remember and are rebuilt with the slot.
    val isSolutionVisible = rememberSaveable {
        mutableStateOf(false)
    }

    // Holds the last string returned by selectOption, or the last button action (Next, Skip or
    // Submit). Its job is to change value, so that the readers of the mutated question object
    // recompose.
    val triggerOption = remember {
        mutableStateOf("")
    }

    // Local copies of the like state, seeded once from the question. A missing question gives
    // false, false and 0.
    val isLiked = remember { mutableStateOf(pyqData.question?.isLiked ?: false) }
    val isDisLiked = remember { mutableStateOf(pyqData.question?.isDisLiked ?: false) }
    val likedCount = remember { mutableStateOf(pyqData.question?.likeCount ?: 0L) }

    val coroutineScope = rememberCoroutineScope()

    // Whenever any of the three local values changes, the effect reloads all three from
    // pyqData.question. A local change therefore lasts only until the effect runs, and the
    // displayed values end up matching what the question object holds.
    LaunchedEffect(key1 = likedCount.value, key2 = isLiked.value, key3 = isDisLiked.value) {
        isLiked.value = pyqData.question?.isLiked ?: false
        isDisLiked.value = pyqData.question?.isDisLiked ?: false
        likedCount.value = pyqData.question?.likeCount ?: 0L
    }

    Box(
        modifier = Modifier
            .wrapContentSize()
            .background(Color(0xFF4E4B66)),
        contentAlignment = Alignment.TopStart
    ) {
        //body

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(
                    horizontal = 16.dp
                )
                .fillMaxSize()
                .clip(RoundedCornerShape(16.dp))
                .background(Color.White)
                .padding(18.dp)
        ) {
            Spacer(modifier = Modifier.height(12.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Unanswered questions run the timer, answered ones show the time taken
                val isunsolvedQuestion = pyqData.question?.userAnswers.isNullOrEmpty()
                // A null or empty userAnswers list counts as unsolved. The timer is then given 0
                // as its initial time.
                if (isunsolvedQuestion) {
                    Timer(0, runTimer)
                } else {

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(6.29.dp)
                    ) {

                        ImageVector(
                            modifier = Modifier.size(16.dp),
                            imageModifier = Modifier.size(16.dp),
                            imageVector = R.drawable.ic_revise_question_timer
                        )

                        ChildTime {
                            // A missing timeTakenInSecs is shown as 0 seconds. The format string
                            // is passed to Util.convertSecToTimeFormat unchanged.
                            Util.convertSecToTimeFormat(
                                pyqData.question?.timeTakenInSecs ?: 0L,
                                "HH:MM:SSs"
                            )
                        }
                    }
                }


                // The flag icon goes through clickFlag, which clears the feedback flag, sets the
                // report flag and shows the sheet.
                FlagBookmarkIcons {
                    clickFlag()
                }
            }

            // weight(1f) gives the scrolling question area whatever height remains after the
            // header row and the footer.
            PreviousQuestionAnswer(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(
                        rememberScrollState()
                    ),
                currentQuestionIndex = currentQuestionIndex,
                questionData = pyqData,
                selectOption,
                state,
                triggerOption = triggerOption.value
            ) { triggerOption.value = it }
            //footerOfThePreviousQuestions
            PreviousBottomOfTheBody(
                isSolutionVisible = {
                    isSolutionVisible.value = !isSolutionVisible.value
                },
                currentQuestionIndex = currentQuestionIndex,
                pyqData = { pyqData },
                nextButton = {
                    if (currentQuestionIndex() <= state().getListOfQuestionsLastIndex()) {
                        // Three cases decide the action, and nextButtonText mirrors them exactly,
                        // so the two must change together. An attempted question moves on (Next)
                        // or finishes. An unattempted one with no temporary answer skips or
                        // finishes. One with a temporary answer submits or finishes. The enclosing
                        // check only acts while the index is at most
                        // getListOfQuestionsLastIndex().
                        if (pyqData.question?.isAttempted == true) {
                            if (pyqData.question?.itIsAFinalQuestion == true) {
                                // finishPYQ receives the end-screen route. The same call ends the
                                // flow from each of the three cases.
                                finishPYQ(Screen.PYQEndScreenObject.route)
                            } else {
                                // triggerOption is written before the event. This makes the footer
                                // label and the options recompose even though the question is
                                // updated in place.
                                triggerOption.value = "Next"
                                onEvent(
                                    PreviousQuestionsEvents.Next(currentQuestionIndex())
                                )
                            }
                        } else {
                            val tempUserAnswer = pyqData.question?.tempUserAnswer
                            // Null and the empty string both count as no answer, so this path
                            // skips. Example: tempUserAnswer "2" with itIsAFinalQuestionSubmitted
                            // false takes the else branch. It sends SubmitAnswer(index,
                            // questionId), and the label reads Submit.
                            if (tempUserAnswer == null || tempUserAnswer == "") {
                                if (pyqData.question?.itIsAFinalQuestionSkipped == true) {
                                    finishPYQ(Screen.PYQEndScreenObject.route)
                                } else {
                                    triggerOption.value = "Skip"
                                    // A null questionId is sent as an empty string, both here and
                                    // in SubmitAnswer.
                                    onEvent(
                                        PreviousQuestionsEvents.Skip(
                                            currentQuestionIndex(),
                                            pyqData.questionId ?: ""
                                        )
                                    )
                                }
                            } else {
                                if (pyqData.question?.itIsAFinalQuestionSubmitted == true) {
                                    finishPYQ(Screen.PYQEndScreenObject.route)
                                } else {
                                    triggerOption.value = "Submit"
                                    onEvent(
                                        PreviousQuestionsEvents.SubmitAnswer(
                                            currentQuestionIndex(),
                                            pyqData.questionId ?: ""
                                        )
                                    )
                                }
                            }
                        }
                    }
                },
                nextButtonText = {
                    if (pyqData.question?.isAttempted == true) {
                        // Returns the label for the case nextButton would take. Finish appears
                        // whenever the matching final-question flag is true: itIsAFinalQuestion,
                        // itIsAFinalQuestionSkipped or itIsAFinalQuestionSubmitted.
                        if (pyqData.question?.itIsAFinalQuestion == true) "Finish" else "Next"
                    } else {
                        val tempUserAnswer = pyqData.question?.tempUserAnswer
                        if (tempUserAnswer == null || tempUserAnswer == "") {
                            if (pyqData.question?.itIsAFinalQuestionSkipped == true) "Finish" else "Skip"
                        } else {
                            if (pyqData.question?.itIsAFinalQuestionSubmitted == true) "Finish" else "Submit"
                        }
                    }
                },
                previousButton = {
                    when {
                        // At index 0 nothing is sent. The footer also hides the Previous button
                        // there.
                        currentQuestionIndex() > 0 -> {
                            onEvent(
                                PreviousQuestionsEvents.Previous(currentQuestionIndex())
                            )
                        }
                    }
                },
                onEvent = onEvent,
                triggerOption = triggerOption.value
            ) { triggerOption.value = it }
        }

        //pyqSolutionBottomSheet

        AnimatedVisibility(
            visible = isSolutionVisible.value,
            enter = slideInVerticalFun({ it }, 600),
            exit = slideOutVerticalFun({ it }, 300)
        ) {
            // Dislike opens the feedback sheet before sending the dislike event. Like only sends
            // the event and updates the local like state.
            SolutionContent(
                modifier = Modifier,
                closeSolutionButton = {
                    isSolutionVisible.value = !isSolutionVisible.value
                },
                questionData = { pyqData },
                previousYearData = state().getPreviousYearData(),
                onClickLike = LikeQuestionAction(onEvent, currentQuestionIndex, pyqData, isLiked, isDisLiked),
                onClickDisLike = DisLikeQuestionAction(
                    isFeedbackBottomSheetOpenFun, coroutineScope, onEvent, currentQuestionIndex,
                    pyqData, isDisLiked, modalBottomSheetState, isLiked
                ),
                isLiked = isLiked.value, isDisLiked = isDisLiked.value, likedCount = likedCount.value
            )
        }
    }

}

/**
 * Footer of a question card: a solution pill shown only for attempted questions, then an
 * end-aligned row. The row holds a Previous button from the second question on, and the action
 * button whose label comes from nextButtonText.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun PreviousBottomOfTheBody(
    modifier: Modifier = Modifier,
    isSolutionVisible: () -> Unit = {},
    currentQuestionIndex: () -> Int,
    pyqData: () -> PYQData,
    nextButton: () -> Unit,
    nextButtonText: () -> String,
    previousButton: () -> Unit,
    onEvent: (PreviousQuestionsEvents) -> Unit,
    triggerOption: String?,
    triggerOptionFun: (String) -> Unit
) {

    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        //View Solution
        val question = pyqData().question
        // Hidden while the question is null or isAttempted is false, so the solution panel can
        // only be opened once isAttempted becomes true.
        AnimatedVisibility(
            visible = question != null && question.isAttempted,
        ) {
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .clip(RoundedCornerShape(40.dp))
                    .clickable {
                        // The click launches a coroutine that calls isSolutionVisible. In the card
                        // this flips the saveable visibility flag.
                        coroutineScope.launch {
                            isSolutionVisible()
                        }
                    }
                    .background(Color(0xFFFFF7D4))
                    .border(
                        width = 0.6.dp,
                        color = Color(0xFFFBD323),
                        shape = RoundedCornerShape(size = 40.dp)
                    )
            ) {
                SolutionText(
                    modifier = Modifier
                        .padding(
                            horizontal = 41.dp,
                            vertical = 12.dp
                        ),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 16.sp
                )
            }
        }

        //Buttons
        // Reads triggerOption, so that a pick or a tap recomposes the label (the question changes in place).
        val nextText = triggerOption.let { nextButtonText() }
        // On tablets the row is limited to 320 dp wide. The row is 56 dp tall in both cases.
        val tabletModifier: Modifier =
            if (isTablet()) Modifier.width(320.dp) else Modifier
        val buttonModifier =
            Modifier.then(tabletModifier).height(56.dp)

        Row(
            modifier = buttonModifier.align(Alignment.End),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            when {
                // From index 1 on, the Previous button fills one weighted half of the row. At
                // index 0 a weighted Spacer takes that half instead, so the action button keeps
                // the same width on the end side.
                currentQuestionIndex() > 0 -> {
                    Button(
                        onClick = previousButton,
                        modifier = Modifier
                            .height(46.dp)
                            .weight(1f),
                        enabled = true,
                        interactionSource = remember { MutableInteractionSource() },
                        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
                        shape = RoundedCornerShape(50.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),

                        ) {
                        Text(
                            text = "", style = TextStyle(
                                fontSize = 16.sp,
                                lineHeight = 16.sp,
                                color = Color(0xFF485B6A),
                                fontWeight = FontWeight(900),
                                textAlign = TextAlign.Left,
                            )
                        )
                    }
                }
                else -> {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
            // Always present. Its click runs the card's nextButton decision tree.
            Button(
                onClick = nextButton,
                modifier = Modifier
                    .height(56.dp)
                    .weight(1f),
                elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
                shape = RoundedCornerShape(50.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF3C8DCB))
            ) {
                // nextText comes from nextButtonText, so the label follows the same cases as the
                // click handler.
                Text(
                    text = nextText,
                    color = Color(0xFFFCFCFC),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    letterSpacing = 0.25.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp
                )
            }
        }
    }
}

/**
 * Renders the question text and, only for single correct mcq questions, the answer options
 * coloured by getSMCQResult. Every tap on an option calls selectOption and hands its return value
 * to triggerOptionFun. The card stores that value in triggerOption.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun PreviousQuestionAnswer(
    modifier: Modifier = Modifier,
    currentQuestionIndex: () -> Int,
    questionData: PYQData,
    selectOption: KFunction2<Int, String, String>,
    state: () -> PreviousQuestionsState,
    triggerOption: String?,
    triggerOptionFun: (String) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {

            // questionNo is the 1-based position of the question, so index 0 passes 1.
            StableComposeForPreviousQuestion(
                questionText = questionData.question?.questionText,
                fontSettings = WebViewFontSettings(
                    questionNo = currentQuestionIndex().plus(1),
                    fontSize = 14,
                    fontColor = "#1E2A36",
                    fontWeight = 600,
                    lineHeight = 18,
                    letterSpacing = 0.25f,
                    textAlign = "left"
                ),
                modifier = Modifier.fillMaxWidth()
            )
        }
        Spacer(modifier = Modifier.height(14.dp))
        // Any other questionType string renders no options, only the question text. The comparison
        // is an exact string match.
        val questionType = questionData.questionType

        //check type of question
        when (questionType) {
            "single correct mcq" -> {
                //logic for the answer selection
                questionData.question?.answerOptions?.forEachIndexed { index, option ->
                    //logic for setting the background, border and radio icon color of the option
                    val result =
                        questionData.question?.getSMCQResult(
                            "${index + 1}"
                        )
                    // Option ids are 1-based strings, so the first option is "1". Correct, Wrong
                    // and Normal each pick their own background. A null result (no question) or
                    // any other value falls back to the normal colours, and the border and radio
                    // colours below use the same mapping.
                    val optionBackGround = when (result) {
                        Answer.Correct -> colorResource(
                            id = R.color.correct_option_background
                        )
                        Answer.Wrong -> colorResource(
                            id = R.color.wrong_option_background
                        )
                        Answer.Normal -> colorResource(
                            id = R.color.option_background
                        )

                        else -> colorResource(
                            id = R.color.option_background
                        )
                    }
                    val optionBorder = when (result) {
                        Answer.Correct -> colorResource(
                            id = R.color.correct_option_border
                        )
                        Answer.Wrong -> colorResource(
                            id = R.color.wrong_option_border
                        )
                        Answer.Normal -> colorResource(
                            id = R.color.option_border
                        )

                        else -> colorResource(
                            id = R.color.option_border
                        )
                    }
                    // Used as the selected radio colour. An unselected radio always uses the
                    // normal radio colour.
                    val optionRadio = when (result) {
                        Answer.Correct -> colorResource(
                            id = R.color.correct_option_radio_icon
                        )
                        Answer.Wrong -> colorResource(
                            id = R.color.wrong_option_radio_icon
                        )
                        Answer.Normal -> colorResource(
                            id = R.color.option_radio_icon
                        )

                        else -> colorResource(
                            id = R.color.option_radio_icon
                        )
                    }

                    // Three click targets make the same call: the row, the RadioButton and the
                    // overlay on the option text. Example: tapping the third option of the
                    // question at index 4 calls selectOption(4, "3").
                    Row(
                        modifier = Modifier
                            .padding(
                                vertical = 10.dp
                            )
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .clip(RoundedCornerShape(8.dp))
                            .background(
                                optionBackGround,
                                RoundedCornerShape(8.dp)
                            )
                            .border(
                                0.6.dp,
                                optionBorder,
                                RoundedCornerShape(8.dp)
                            )
                            .onClick {
                                triggerOptionFun(
                                    selectOption(currentQuestionIndex(), "${index + 1}")
                                )
                            }
                            .padding(18.33.dp, 16.33.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,

                        ) {
                        // Re-evaluated whenever the selected option changes
                        val selected = remember(triggerOption) {
                            // The remember is keyed only on triggerOption. selected is therefore
                            // recomputed when triggerOption takes a value different from the
                            // previous one, not when the question object changes by itself.
                            questionData.question.radioOption("${index + 1}")
                        }
                        RadioButton(
                            selected = selected,
                            onClick = {
                                triggerOptionFun(
                                    selectOption(currentQuestionIndex(), "${index + 1}")
                                )
                            },
                            modifier = Modifier.size(23.33.dp),
                            colors = RadioButtonDefaults.colors(
                                optionRadio,
                                colorResource(id = R.color.option_radio_icon)
                            )
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                        Box(
                            modifier = Modifier
                                .wrapContentHeight(unbounded = true)
                                .fillMaxWidth(),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            // Option text uses a lighter weight than the question text and is
                            // given no question number.
                            StableComposeForPreviousQuestion(
                                questionText = option,
                                fontSettings = WebViewFontSettings(
                                    fontSize = 14,
                                    fontColor = "#4E4B66",
                                    fontWeight = 500,
                                    lineHeight = 18,
                                    textAlign = "left"
                                )
                            )
                            // Transparent overlay so taps on the option text select it
                            Spacer(
                                modifier = Modifier
                                    .matchParentSize()
                                    .clickable {
                                        triggerOptionFun(
                                            selectOption(currentQuestionIndex(), "${index + 1}")
                                        )
                                    }
                            )
                        }
                    }
                }
            }

            else -> {}
        }
        // Shown only when isCorrectAnswer is true. False, null or a missing question keep it
        // hidden.
        AnimatedVisibility(
            visible = questionData.question?.isCorrectAnswer == true
        ) {
            Text(
                text = "",
                color = Color(0xff000000),
                textAlign = TextAlign.Center,
                modifier = Modifier,
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}
