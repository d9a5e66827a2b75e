/*
 * Runs a book exercise as a paged quiz over the questions the view model has loaded, with one
 * modal bottom sheet shared by the feedback, report and quit views. The view model supplies three
 * flows: the question result, the per-question progress and the current index. The index drives an
 * animated swap of page content, while the view model's event flow drives navigation. Three
 * remembered flags choose what the sheet shows, and the back press, the close icon and every sheet
 * button go through small action objects built from those flags, the sheet state and the coroutine
 * scope.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.flashcard.model.questionsPayload.QuestionData
import apps.sellaro.selflearnv21.practiceInRevise.screen.ReportError
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.onClick
import com.google.accompanist.insets.navigationBarsPadding

/**
 * The questions of a book exercise, one page at a time, with the feedback, report and quit sheets.
 * Back closes an open sheet, else asks whether to leave.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ReviseQuestionBookScreen(
    bookWiseSolutionViewModel: BookWiseSolutionViewModel,
    back: (String) -> Unit,
    navController: NavHostController,
    navigate: (String) -> Unit
) {
    // Started once per entry into composition; the view model's navigation events drive the
    // controller.
    LaunchedEffect(key1 = true) {
        bookWiseSolutionViewModel.eventFlow.collect(ReviseQuestionBookScreenEventCollector(navigate, back))
    }
    // Collected with the lifecycle, so collection pauses while the screen is below the started
    // state.
    val state = bookWiseSolutionViewModel.bookWiseSolutionState.collectAsStateWithLifecycle()
    val listOfQuestionsProgress = bookWiseSolutionViewModel.questionProgress.collectAsStateWithLifecycle()
    // Zero-based position in the question list; it both labels the header counter and is the
    // target state of the animated page.
    val currentQuestionIndex = bookWiseSolutionViewModel.currentQuestionIndex.collectAsStateWithLifecycle()
    // Null until the question request has produced data; the whole layout below the back handler
    // depends on it.
    val data = state.value.getQueResult?.data
    // One sheet state serves all three sheet views; skipHalfExpanded leaves only the hidden and
    // fully expanded positions.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val coroutineScope = rememberCoroutineScope()
    // The sheet content checks the feedback flag first, then the report flag, and in every other
    // case shows the quit prompt.
    val isFeedbackBottomSheetOpens = remember { mutableStateOf(false) }
    val isReportBottomSheetOpens = remember { mutableStateOf(false) }
    val questionYearBottomSheet = remember { mutableStateOf(false) }
    // Remembered here, above the animated pages, and passed to every page's content, so it
    // survives changes of the current index.
    val targetStateTwo = remember { mutableStateOf(0) }

    // Always enabled, so system back never leaves the screen directly: it either closes an open
    // sheet or shows the quit prompt.
    BackHandler(enabled = true) {
        if (isFeedbackBottomSheetOpens.value || isReportBottomSheetOpens.value || questionYearBottomSheet.value) {
            // The action object is built and invoked on the spot, as a tap handler would be.
            HideAllSheetsClick(coroutineScope, modalBottomSheetState, isFeedbackBottomSheetOpens, questionYearBottomSheet, isReportBottomSheetOpens)()
        } else {
            // With every flag cleared the sheet shows the quit prompt.
            CloseSheetsAndShowModal(coroutineScope, isFeedbackBottomSheetOpens, isReportBottomSheetOpens, questionYearBottomSheet, modalBottomSheetState)()
        }
    }

    // Nothing is drawn until the exercise's questions have arrived.
    if (data != null) {
        ModalBottomSheetLayout(
            sheetContent = {
                when {
                    // Feedback options fall back to an empty list until they load, and a null
                    // message is sent as an empty string.
                    isFeedbackBottomSheetOpens.value -> ReportError(
                        reportTitle = "What didn’t you like?",
                        otherDetailTitle = "Add error details (if any)",
                        getFeedbackDetailReportOptions = state.value.getFeedbackOptions ?: ArrayList(),
                        onCancel = ReviseQuestionBookScreenDismissAction(coroutineScope, isFeedbackBottomSheetOpens, isReportBottomSheetOpens, questionYearBottomSheet, modalBottomSheetState),
                        onSubmit = { options, message ->
                            SubmitFeedbackAction(bookWiseSolutionViewModel, data, coroutineScope, currentQuestionIndex, isFeedbackBottomSheetOpens, isReportBottomSheetOpens, questionYearBottomSheet, modalBottomSheetState)(options, message ?: "")
                        },
                        modalBottomSheetState = modalBottomSheetState
                    )

                    // The report submit clears its own flag here after its action runs, whereas
                    // the feedback submit hands all three flags to its action object.
                    isReportBottomSheetOpens.value -> ReportError(
                        reportTitle = "What would you like to report?",
                        otherDetailTitle = "Add other issues (if any)",
                        getFeedbackDetailReportOptions = state.value.getReportOptions ?: ArrayList(),
                        onCancel = ReviseQuestionBookScreenCloseAction(coroutineScope, isFeedbackBottomSheetOpens, isReportBottomSheetOpens, questionYearBottomSheet, modalBottomSheetState),
                        onSubmit = { options, message ->
                            ReviseQuestionBookScreenSubmitReportAction(bookWiseSolutionViewModel, data, coroutineScope, currentQuestionIndex, modalBottomSheetState)(options, message ?: "")
                            isReportBottomSheetOpens.value = false
                        },
                        modalBottomSheetState = modalBottomSheetState
                    )

                    else -> QuitFlashCardScreenForBook(
                        closeBottomSheet = HideModalSheetClick(coroutineScope, modalBottomSheetState),
                        // Leaving resets the question index and returns to the exercise list.
                        quit = OpenChapterExerciseClick(bookWiseSolutionViewModel, back),
                        resume = HideModalSheetClick(coroutineScope, modalBottomSheetState),
                        modalBottomSheetState = modalBottomSheetState
                    )
                }
            },
            sheetState = modalBottomSheetState,
            sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        ) {
            // The page column sits behind the sheet and holds the header row and then the animated
            // question page.
            Column(
                modifier = Modifier
                    .navigationBarsPadding()
                    .fillMaxSize()
                    .background(Color(0xFF4E4B66)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The close icon runs the same action as back with no sheet open.
                    ImageVector(
                        modifier = Modifier
                            .size(24.dp)
                            .onClick(CloseSheetsAndShowModal(coroutineScope, isFeedbackBottomSheetOpens, isReportBottomSheetOpens, questionYearBottomSheet, modalBottomSheetState)),
                        imageVector = R.drawable.ic_close_sl,
                        contentDescription = "Close"
                    )
                    // The index is zero-based, so index 2 in a list of 10 questions shows Question
                    // 3/10.
                    Text(
                        text = "Question ${currentQuestionIndex.value + 1}/${data.size}",
                        color = Color(0xFFFCFCFC),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily
                    )
                }
                // An empty question list draws only the header, with a counter such as Question
                // 1/0.
                if (data.isNotEmpty()) {
                    // A copy typed as ArrayList<QuestionData?>, the type the page content takes.
                    val listOfQuestions = ArrayList<QuestionData?>(data)
                    // Each change of the current index animates with ReviseContentTransform;
                    // during the transition the content lambda is composed for both the outgoing
                    // and the incoming index.
                    AnimatedContent(
                        targetState = currentQuestionIndex.value,
                        transitionSpec = ReviseContentTransform,
                        label = ""
                    ) { index ->
                        ReviseQuestionBookScreenContent(
                            listOfQuestions,
                            listOfQuestionsProgress,
                            targetStateTwo,
                            bookWiseSolutionViewModel,
                            isFeedbackBottomSheetOpens,
                            modalBottomSheetState,
                            coroutineScope,
                            questionYearBottomSheet,
                            isReportBottomSheetOpens
                        )(this, index)
                    }
                }
            }
        }
    }
}
