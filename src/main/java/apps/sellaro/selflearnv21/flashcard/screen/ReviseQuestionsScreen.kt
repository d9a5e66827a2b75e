/*
 * Draws a flashcard revision screen inside one modal bottom sheet layout. The sheet shows a
 * feedback panel, a report panel or a quit panel, chosen by two boolean flags. The view model's
 * card state, current index and progress flows are collected with lifecycle awareness. Its one-off
 * events go once to ReviseQuestionScreenCollector, which passes them on to onNavigate or
 * onPopBackStack. All three panels share a single sheetState, so the flags in effect when the
 * sheet is shown decide what it contains.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.flashcard.presentation.FlashcardViewModel
import apps.sellaro.selflearnv21.practiceInRevise.screen.ReportError
import apps.sellaro.selflearnv21.utils.SystemUiControllerTwo
import kotlinx.coroutines.launch

/**
 * Revise-questions screen: shows the flashcard questions together with the feedback, report and quit
 * bottom sheets, and handles back presses and one-off view model events.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ReviseQuestionScreen(
    flashcardViewModel: FlashcardViewModel,
    onPopBackStack: (String) -> Unit,
    navController : NavHostController,
    onNavigate: (String) -> Unit,
    bookWiseSolutionViewModel: BookWiseSolutionViewModel
) {

    // The `as` cast requires the hosting context to be an Activity, or it throws. The activity is
    // only used by the quit action.
    val activity = LocalContext.current as Activity

    // Uses the same colour as the column background below, so the bars and the screen match.
    SystemUiControllerTwo(Color(0xFF4E4B66))

    // Keying on a constant starts the collector once, when the screen enters composition.
    // Recompositions do not restart it, and leaving composition cancels it.
    LaunchedEffect(key1 = true) {
        flashcardViewModel.eventFlow.collect(ReviseQuestionScreenCollector(onNavigate, onPopBackStack))
    }
    val flashCardState = flashcardViewModel.flashCardState.collectAsStateWithLifecycle()
    val currentQuestionIndex = flashcardViewModel.currentQuestionIndex.collectAsStateWithLifecycle()
    // questionsState is nullable, so data stays null until questions are loaded.
    val questionsState = flashCardState.value.questionsState
    val data = questionsState?.data
    val listOfQuestionsProgress = flashcardViewModel.questionProgress.collectAsStateWithLifecycle()
    // Skipping the half-expanded state makes show() open the sheet straight to full height.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val coroutineScope = rememberCoroutineScope()

    // These flags choose the sheet content below. Feedback wins if both are true, and with both
    // false the quit panel is shown.
    val isFeedbackBottomSheetOpens = remember { mutableStateOf(false) }
    val isReportBottomSheetOpens = remember { mutableStateOf(false) }

    // Back first closes an open feedback or report sheet.
    BackHandler(enabled = true, onBack = {
        if (isFeedbackBottomSheetOpens.value || isReportBottomSheetOpens.value) {
            coroutineScope.launch {
                sheetState.hide()
            }
            // The flags are cleared at once, while hide() runs in a coroutine. So during the hide
            // animation the sheet already holds the quit panel.
            isFeedbackBottomSheetOpens.value = false
            isReportBottomSheetOpens.value = false
        } else {
            // With no panel flagged, the sheet opens and shows QuitFlashCardScreen.
            coroutineScope.launch {
                sheetState.show()
            }
        }
    })

    // Until data arrives only the BackHandler is active; no layout is drawn.
    if (data != null) {
        Column(
            modifier = Modifier
                .navigationBarsPadding()
                .background(Color(0xFF4E4B66)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )
        {
            ModalBottomSheetLayout(
                sheetContent = {
                    when {
                        isFeedbackBottomSheetOpens.value -> {
                            // Null option lists become empty lists, and a null user message
                            // becomes "" before the submit action runs.
                            ReportError(
                                modifier = Modifier,
                                reportTitle = "What didn’t you like?",
                                otherDetailTitle = "Add error details (if any)",
                                getFeedbackDetailReportOptions = flashCardState.value.getFeedbackOptions
                                    ?: ArrayList(),
                                onCancel = ClosePanelsAction(coroutineScope, sheetState, isFeedbackBottomSheetOpens, isReportBottomSheetOpens),
                                onSubmit = { listOfSelectedOptions, userMessage ->
                                    SubmitFeedbackAction(flashcardViewModel, data, coroutineScope, currentQuestionIndex, sheetState, isFeedbackBottomSheetOpens, isReportBottomSheetOpens)(listOfSelectedOptions, userMessage ?: "")
                                },
                                modalBottomSheetState = sheetState
                            )
                        }

                        // This branch is reached only when the feedback flag is false.
                        isReportBottomSheetOpens.value -> {
                            ReportError(
                                modifier = Modifier,
                                reportTitle = "What would you like to report?",
                                otherDetailTitle = "Add other issues (if any)",
                                getFeedbackDetailReportOptions = flashCardState.value.getReportOptions
                                    ?: ArrayList(),
                                onCancel = ClosePanelsAfterReportAction(coroutineScope, sheetState, isFeedbackBottomSheetOpens, isReportBottomSheetOpens),
                                onSubmit = { listOfSelectedOptions, userMessage ->
                                    FeedbackSubmitLambda(flashcardViewModel, data, coroutineScope, currentQuestionIndex, sheetState, isFeedbackBottomSheetOpens, isReportBottomSheetOpens)(listOfSelectedOptions, userMessage ?: "")
                                },
                                modalBottomSheetState = sheetState
                            )
                        }

                        else -> {
                            // Both closeBottomSheet and resume only hide the sheet. Only quit
                            // leaves the screen, through the activity.
                            QuitFlashCardScreen(
                                closeBottomSheet = HideSheetDismissLambda(coroutineScope, sheetState),
                                quit = BackNavigationLambda(flashcardViewModel, activity),
                                resume = HideSheetLambda(coroutineScope, sheetState),
                                modalBottomSheetState = sheetState
                            )
                        }
                    }
                },
                modifier = Modifier,
                sheetState = sheetState,
                sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            ) {
                Column(modifier = Modifier) {

                    // This local index starts at 0 and is separate from the view model's
                    // currentQuestionIndex. The top bar and the bottom padding read it, while the
                    // shown question comes from currentQuestionIndex. setSelectedIndexValue is the
                    // shown writer for it.
                    val selectedIndex = remember {
                        mutableStateOf(0)
                    }
                    // The top bar's back action opens the sheet through ShowSheetLambda, which is
                    // given both flags.
                    ReviseQuestionsTopAppBar(
                        onPopBackStack = ShowSheetLambda(coroutineScope, isFeedbackBottomSheetOpens, isReportBottomSheetOpens, sheetState),
                        questionIndex = selectedIndexValue(selectedIndex),
                        totalQuestionsCount = data.size,
                        dest = "",
                        questionData = data,
                        onEventTriggered = { ReviseQuestionsTopAppBarAction() }
                    )
                    // With five questions, the padding animates to 16.dp over 1500 ms when
                    // selectedIndex is 4. At any other index it animates to 0.dp.
                    val bottomPadding = animateDpAsState(
                        targetValue = if(selectedIndexValue(selectedIndex) == data.size - 1) 16.dp else 0.dp,
                        animationSpec = tween(durationMillis = 1500,),
                        label = ""
                    )


                    // Indexing an empty list would throw, so the question area is drawn only when
                    // there is at least one question.
                    if (data.isNotEmpty()){
                        // The index must lie in 0 until data.size. Because this is keyed on the
                        // index and the list, a new list at the same index yields its own question
                        // object.
                        val question = remember(currentQuestionIndex.value, data) {
                            data[currentQuestionIndex.value]
                        }
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                            // A rounded card drawn behind the animated question, inset 40.dp on
                            // each side. Its bottom edge follows the animated padding.
                            Box(modifier = Modifier
                                .padding(start = 40.dp, top = 0.dp, end = 40.dp, bottom = animatedBottomPadding(bottomPadding))
                                .fillMaxSize()
                                .clip(RoundedCornerShape(16.dp))
                                .background(Color(0xFF9E9CA9)))
                            // indexOf compares by equality, so if two entries are equal it returns
                            // the first one's index. For example, if entries 1 and 3 are equal and
                            // the question is entry 3, the target is 1 and no transition runs.
                            AnimatedContent(targetState =  data.indexOf(question),
                                transitionSpec = AnimatedContentTransitionLambda,
                                label = ""
                            ) {
                                // The returned lambda is called with the AnimatedContent scope and
                                // the target index, so each transition renders the content for
                                // that index.
                                ReviseQuestionAnimatedContent(data, flashcardViewModel, bookWiseSolutionViewModel, isFeedbackBottomSheetOpens, sheetState, listOfQuestionsProgress, selectedIndex,  coroutineScope, isReportBottomSheetOpens)(this, it)
                            }
                        }
                    }
                }
            }
        }
    }
}

private fun selectedIndexValue(state: State<Int>): Int = state.value

/**
 * Writing the value makes every composable that reads this state recompose.
 */
fun setSelectedIndexValue(state: MutableState<Int>, i: Int) {
    state.value = i
}

/**
 * Reading the animated value during composition makes the caller recompose on every animation
 * frame, which updates the padding.
 */
private fun animatedBottomPadding(state: State<Dp>): Dp = state.value
