/*
 * Draws one practice-question card with a header row, a scrollable answer area, a bottom action
 * bar, and a solution panel that slides in over the card. The header shows a live Timer while the
 * saved question has no user answers, and otherwise the stored time taken. Data arrives as lambdas
 * that are called where the value is needed, and answers go through onNext, which launches
 * onNextAnswer in the composition's coroutine scope. The isSolutionVisible flag is shared by the
 * bottom bar's toggle and the panel's close button, so either one can show or hide the panel.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.practiceInRevise.model.QuestionData
import apps.sellaro.selflearnv21.practiceInRevise.model.SavePracticeQuestion
import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQuestionViewModel
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.Util
import apps.sellaro.selflearnv21.utils.slideInVerticalFun
import apps.sellaro.selflearnv21.utils.slideOutVerticalFun
import kotlinx.coroutines.launch
import kotlin.reflect.KFunction

/**
 * clickBookmark is accepted, but only clickFlag reaches FlagBookmarkIcons; the many lambda
 * parameters let this function and its children read current values from the caller on each call.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BodyOfThePracticeQuestion(
    modifier: Modifier = Modifier,
    clickBookmark: () -> Unit = {},
    clickFlag: () -> Unit = {},
    practiceQuestionResponseFun: () -> QuestionData,
    listOfQuestionsFun: () -> ArrayList<QuestionData?>,
    paddingValues: PaddingValues,
    savePracticeQuestionFun: () -> SavePracticeQuestion,
    selectedIndexOptionFun: () -> ArrayList<String>,
    tempSelectedIndexOptionFun: () -> ArrayList<String>,
    listOfSavePracticeQuestionsFun: () -> ArrayList<SavePracticeQuestion>,
    setSelectedIndexOption: (String?, String, Int) -> String?,
    practiceQuestionViewModel: PracticeQuestionViewModel,
    targetState: () -> Int,
    navController: NavController,
    isSkipSubmitButtonEnabled: Boolean,
    totalQCount: () -> Int,
    numberOfCorrectAnswer: () -> Int,
    currentQuestionlevel: () -> Int?,
    bookWiseSolutionViewModel: BookWiseSolutionViewModel,
    setKeyBoardInput: (Char?, Boolean, Int) -> Char?,
    modalBottomSheetState: ModalBottomSheetState,
    isFeedbackBottomSheetOpenFun: (Boolean) -> Unit,
    isFeedbackBottomSheetOpens: Boolean,
) {
    val context = LocalContext.current
    val state = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // The answer is handed to onNextAnswer inside a coroutine from rememberCoroutineScope, so that
    // work is cancelled if this composable leaves the composition; an empty string is what the
    // bottom bar sends.
    val onNext: (String) -> Unit = {
        coroutineScope.launch {
            onNextAnswer(
                practiceQuestionResponseFun = practiceQuestionResponseFun,
                rowText = it,
                tempSelectedIndexOptionFun = tempSelectedIndexOptionFun,
                practiceQuestionViewModel = practiceQuestionViewModel,
                targetStateFun = targetState,
                isSkipSubmitButtonEnabled = isSkipSubmitButtonEnabled,
                savePracticeQuestionFun = savePracticeQuestionFun,
                context = context,
                currentQuestionlevel = currentQuestionlevel,
                numberOfCorrectAnswer = numberOfCorrectAnswer,
                totalQCount = totalQCount,
                navController = navController,
            )
        }
    }
    // Remembered across recompositions; false keeps the solution panel hidden until toggleSolution
    // or closeSolutionButton flips it.
    val isSolutionVisible = remember { mutableStateOf(false) }

    // Box stacks its children, so the AnimatedVisibility declared after the Column draws on top of
    // the card.
    Box(modifier = Modifier.wrapContentSize()) {
        Column(
            modifier =
                modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxSize()
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color.White)
                    .padding(18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The saved question decides the header: with no user answers yet it counts live
                // time, and once answers exist it shows the stored duration instead.
                val userAnswers = savePracticeQuestionFun().userAnswers
                // Timer always starts from 0L here and hands its value to the view model rather
                // than keeping time in this composable.
                if (userAnswers.isNullOrEmpty()) Timer(0L, practiceQuestionViewModel) else {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(6.29f.dp),
                    ) {
                        ImageVector(
                            Modifier.size(16.dp),
                            Modifier.size(16.dp),
                            R.drawable.ic_revise_question_timer,
                        )
                        // Kept as a lambda keyed on savePracticeQuestionFun, so timetakeninsecs is
                        // read when ChildTime calls it; a null duration is formatted as 0 seconds.
                        val time = remember(savePracticeQuestionFun) {
                            {
                                Util.convertSecToTimeFormat(savePracticeQuestionFun().timetakeninsecs ?: 0L, "HH:MM:SSs")
                            }
                        }
                        ChildTime(time)
                    }
                }
                FlagBookmarkIcons(clickFlag = { clickFlag() })
            }
            Spacer(modifier = Modifier.height(12.dp))
            // weight(1f) gives the answer area all height left between the header and the bottom
            // bar, and the same scroll state and coroutine scope are passed in so
            // PracticeQuestionAnswer can drive scrolling itself.
            PracticeQuestionAnswer(
                modifier = Modifier.weight(1f).verticalScroll(state),
                practiceQuestionResponseFun = practiceQuestionResponseFun,
                savePracticeQuestionFun = savePracticeQuestionFun,
                setSelectedIndexOptionFun = setSelectedIndexOption,
                tempSelectedIndexOptionFun = tempSelectedIndexOptionFun,
                targetState = targetState,
                setKeyBoardInput = setKeyBoardInput,
                onNext = onNext,
                scrollState = state,
                coroutineScope = coroutineScope,
            )
            val bottomModifier = Modifier.background(Color.Transparent).fillMaxWidth()
            // Keyed on the state object, which stays the same for the composable's life, so one
            // toggle lambda is reused across recompositions.
            val toggleSolution = remember(isSolutionVisible) { { isSolutionVisible.value = !isSolutionVisible.value } }
            // Lets the bottom bar submit without a typed answer by sending an empty string through
            // onNext.
            val submitEmpty = remember(onNext) { { onNext("") } }
            // Label of the bottom action button, derived from the selection and the saved answer
            val buttonText = remember(tempSelectedIndexOptionFun, savePracticeQuestionFun, currentQuestionlevel, numberOfCorrectAnswer, totalQCount) {
                {
                    val selected = tempSelectedIndexOptionFun()
                    val hasUserAnswer = !savePracticeQuestionFun().userAnswers.isNullOrEmpty()
                    val noSelected = selected.isNullOrEmpty()
                    // Cases are checked top to bottom, so the first match wins.
                    when {
                        // For example, nothing selected and no saved answer gives "Skip", and a
                        // selection with no saved answer gives "Submit".
                        noSelected && !hasUserAnswer -> "Skip"
                        !noSelected && !hasUserAnswer -> "Submit"
                        // A null level counts as 0, so with a selection, a saved answer and level
                        // null, 0 < 4 gives "Next".
                        !noSelected && hasUserAnswer && (currentQuestionlevel() ?: 0) < 4 -> "Next"
                        // Only at level exactly 4 with every question correct, e.g. 5 of 5, is
                        // "Finish" shown; level 4 with 3 of 5 correct falls to else and gives
                        // "Next", as does no selection with a saved answer.
                        !noSelected && hasUserAnswer && currentQuestionlevel() == 4 && numberOfCorrectAnswer() == totalQCount() -> "Finish"
                        else -> "Next"
                    }
                }
            }
            // The bottom bar gets the toggle, the empty-answer submit and the label lambda, so it
            // can show the label and act on taps without holding that state itself.
            BottomOfTheBody(bottomModifier, toggleSolution, savePracticeQuestionFun, tempSelectedIndexOptionFun, practiceQuestionViewModel, targetState, navController, submitEmpty, buttonText, bookWiseSolutionViewModel, practiceQuestionResponseFun)
        }

        // The panel's visibility follows isSolutionVisible; the enter animation is given 600 and
        // the exit 300, each with a lambda that returns the value it receives.
        AnimatedVisibility(
            visible = isSolutionVisible.value,
            enter = slideInVerticalFun({ it }, 600),
            exit = slideOutVerticalFun({ it }, 300),
        ) {
            // closeSolutionButton flips the same flag as toggleSolution, and the caller's
            // paddingValues are applied only to this panel, not to the card.
            SolutionContent(
                modifier = Modifier.padding(paddingValues),
                closeSolutionButton = { isSolutionVisible.value = !isSolutionVisible.value },
                practiceQuestionResponseFun = practiceQuestionResponseFun,
                practiceQuestionViewModel = practiceQuestionViewModel,
                bookWiseSolutionViewModel = bookWiseSolutionViewModel,
                isFeedbackBottomSheetOpenFun = isFeedbackBottomSheetOpenFun,
                isFeedbackBottomSheetOpens = isFeedbackBottomSheetOpens,
                modalBottomSheetState = modalBottomSheetState,
                savePracticeQuestionFun = savePracticeQuestionFun,
                targetState = targetState,
            )
        }
    }
}

@Composable
fun Timer(initialTime: Long = 0L, practiceQuestionViewModel: PracticeQuestionViewModel) {
    // Runs in the composable body, so runTimer receives timmer(initialTime) each time Timer
    // composes.
    practiceQuestionViewModel.runTimer(timmer(initialTime))
}
