/*
 * Shows one practice question at a time, sliding horizontally over a grey rounded card, or a short
 * toast when there are no questions. The caller owns the question list, the saved answers and the
 * current index; this composable only reads them. After each committed composition it reports the
 * current index and its saved answer back through targetStateTwoFun and currentSaveAnswerTwoFun.
 * Each question body is built from the two lists at the index that AnimatedContent hands to its
 * content lambda, so during a slide the outgoing question keeps reading its own index. Bottom
 * sheets are opened through a ShowBottomSheetAction built from the sheet callbacks, coroutineScope
 * and modalBottomSheetState.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import android.app.Activity
import android.widget.Toast
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.practiceInRevise.model.QuestionData
import apps.sellaro.selflearnv21.practiceInRevise.model.SavePracticeQuestion
import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQuestionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * questionList and saveAnswers are read by the same index, so entry i of one is paired with entry
 * i of the other. targetStateTwo only drives the bottom-padding animation here;
 * currentQuestionIndex decides which question is drawn.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalAnimationApi::class)
@Composable
internal fun PracticeQuestionsScreenContent(
    paddingValues: PaddingValues,
    questionList: ArrayList<QuestionData>,
    targetStateTwo: Int,
    context: Activity,
    currentQuestionIndex: Int,
    saveAnswers: ArrayList<SavePracticeQuestion>,
    targetStateTwoFun: (Int) -> Unit,
    currentSaveAnswerTwoFun: (SavePracticeQuestion) -> Unit,
    practiceQuestionViewModel: PracticeQuestionViewModel,
    navController: NavHostController,
    isSkipSubmitButtonEnabled: Boolean,
    totalQCount: Int,
    numberOfCorrectAnswer: Int,
    bookWiseSolutionViewModel: BookWiseSolutionViewModel,
    modalBottomSheetState: ModalBottomSheetState,
    isFeedbackBottomSheetOpenFun: (Boolean) -> Unit,
    isFeedbackBottomSheetOpens: Boolean,
    isReportBottomSheetOpenFun: (Boolean) -> Unit,
    coroutineScope: CoroutineScope,
    currentSaveAnswerTwo: SavePracticeQuestion
) {
    // With an empty list there is no card, no animation and no callback to the caller, only the
    // toast below.
    if (questionList.isNotEmpty()) {
        // The card behind the questions gets a bottom gap only on the last question
        val animatedPaddingBottom = animateDpAsState(
            targetValue = if (targetStateTwo == questionList.lastIndex) 16.dp else 0.dp,
            tween(1500)
        )
        // Children are stacked in order, so the card declared first is drawn behind the question
        // content.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The card is inset 40dp on each side. For example, with 5 questions the last index is
            // 4, so the bottom padding animates over 1500 ms to 16dp only when targetStateTwo is
            // 4. Clipping comes before the background, so the colour is painted with the rounded
            // corners.
            Box(
                modifier = Modifier
                    .padding(
                        start = 40.dp,
                        top = 0.dp,
                        end = 40.dp,
                        bottom = animatedPaddingBottom.value
                    )
                    .fillMaxSize()
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color(0xFF9E9CA9))
            )

            // Runs after every successful composition of this scope, not during it. This means the
            // caller's state is changed only once the frame is committed, rather than while it is
            // still being composed.
            SideEffect {
                // Uses the same bounds check as the content below. For example, with 3 saved
                // answers and 5 questions, index 3 fails the check, so neither callback fires and
                // the caller keeps its previous targetStateTwo.
                if (currentQuestionIndex <= saveAnswers.size - 1 && currentQuestionIndex <= questionList.size - 1) {
                    targetStateTwoFun.invoke(currentQuestionIndex)
                    currentSaveAnswerTwoFun.invoke(saveAnswers[currentQuestionIndex])
                }
            }

            // Any change of currentQuestionIndex, forward or back, triggers a slide. The new
            // question always enters from the right edge while the old one leaves to the left.
            AnimatedContent(
                targetState = currentQuestionIndex,
                transitionSpec = {
                    slideInHorizontally { width -> width } togetherWith slideOutHorizontally { width -> -width }
                },
                content = { updatedQuestionVal ->
                    if (updatedQuestionVal <= saveAnswers.size - 1 && updatedQuestionVal <= questionList.size - 1) {

                        // Reached only when the index is valid in both saveAnswers and
                        // questionList, so the indexed lookups below cannot go out of range. An
                        // index past either list draws nothing for that question. The caller
                        // callbacks are invoked after composition for the current index only.

                        BodyOfThePracticeQuestion(
                            modifier = Modifier.padding(paddingValues),
                            clickFlag = ShowBottomSheetAction(
                                isFeedbackBottomSheetOpenFun, isReportBottomSheetOpenFun,
                                coroutineScope, modalBottomSheetState
                            ),
                            practiceQuestionResponseFun = QuestionAtTargetState(questionList, updatedQuestionVal),
                            listOfQuestionsFun = { ArrayList<QuestionData?>(questionList) },
                            paddingValues = paddingValues,
                            savePracticeQuestionFun = SaveAnswerAtTargetState(saveAnswers, updatedQuestionVal),
                            selectedIndexOptionFun = TempSelectedOptionsAtTargetState(saveAnswers, updatedQuestionVal),
                            tempSelectedIndexOptionFun = TempSelectedOptionsAtTargetStateAlt(saveAnswers, updatedQuestionVal),
                            listOfSavePracticeQuestionsFun = SaveAnswerListSupplier(saveAnswers),
                            setSelectedIndexOption = SetTempSelectedIndexOptionFunction(practiceQuestionViewModel),
                            practiceQuestionViewModel = practiceQuestionViewModel,
                            targetState = TargetStateSupplier(updatedQuestionVal),
                            navController = navController,
                            isSkipSubmitButtonEnabled = isSkipSubmitButtonEnabled,
                            totalQCount = TotalQCountSupplier(totalQCount),
                            numberOfCorrectAnswer = CorrectAnswerCountSupplier(numberOfCorrectAnswer),
                            currentQuestionlevel = LevelSupplier(saveAnswers[updatedQuestionVal]),
                            bookWiseSolutionViewModel = bookWiseSolutionViewModel,
                            setKeyBoardInput = KeyBoardInputFunction(practiceQuestionViewModel),
                            modalBottomSheetState = modalBottomSheetState,
                            isFeedbackBottomSheetOpenFun = isFeedbackBottomSheetOpenFun,
                            isFeedbackBottomSheetOpens = isFeedbackBottomSheetOpens,
                        )
                    }
                },
            )
        }
    } else {
        // Keyed on Unit, so the toast is shown once each time this branch enters composition, not
        // on every recomposition.
        LaunchedEffect(Unit) {
            Toast.makeText(context, "No questions found!", Toast.LENGTH_SHORT).show()
        }
    }
}
