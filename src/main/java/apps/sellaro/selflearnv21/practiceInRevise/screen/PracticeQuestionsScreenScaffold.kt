/*
 * Gathers everything the practice-question screen needs and draws it when the instance is invoked
 * as a composable. While questions load, only a rounded progress indicator appears. Otherwise a
 * Material Scaffold hosts the top bar, a spacer bottom bar and the question content. The class
 * owns no mutable state: values arrive through the constructor and changes go back out through the
 * forwarded ...Fun callbacks, so the caller keeps all screen state. The level-up overlay comes
 * after the Scaffold in the same Box, so it is drawn over it.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import android.app.Activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.practiceInRevise.model.QuestionData
import apps.sellaro.selflearnv21.practiceInRevise.model.SavePracticeQuestion
import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQuestionViewModel
import apps.sellaro.selflearnv21.utils.SLStandardProgressIndicator

import kotlinx.coroutines.CoroutineScope

/**
 * Each property is read only inside invoke. isLoadingGetQuestion picks spinner or screen, and
 * currentLevel, isLevelUpGifVisible and subtopicCount drive the overlay. The rest are handed
 * unchanged to the top bar, the content or both.
 */
internal data class PracticeQuestionsScreenContent(
    private val isLoadingGetQuestion: Boolean,
    private val currentLevel: Int,
    private val isLevelUpGifVisible: Boolean,
    private val practiceQuestionViewModel: PracticeQuestionViewModel,
    private val subtopicCount: Int,
    private val totalQCount: Int,
    private val numberOfCorrectAnswer: Int,
    private val isFeedbackBottomSheetOpenFun: (Boolean) -> Unit,
    private val isFeedbackBottomSheetOpens: Boolean,
    private val isReportBottomSheetOpenFun: (Boolean) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val currentSaveAnswerTwo: SavePracticeQuestion,
    private val questionList: ArrayList<QuestionData>,
    private val targetStateTwo: Int,
    private val context: Activity,
    private val currentQuestionIndex: Int,
    private val saveAnswers: ArrayList<SavePracticeQuestion>,
    private val targetStateTwoFun: (Int) -> Unit,
    private val currentSaveAnswerTwoFun: (SavePracticeQuestion) -> Unit,
    private val navController: NavHostController,
    private val isSkipSubmitButtonEnabled: Boolean,
    private val bookWiseSolutionViewModel: BookWiseSolutionViewModel
) {

    /**
     * Marked operator so a built instance is drawn by calling it directly, as in
     * PracticeQuestionsScreenContent(...)(), the same style used for the top bar below.
     */
    @Composable
    operator fun invoke() {
        // Filling the whole screen gives the Scaffold and the overlay the same bounds, so the
        // overlay covers the full screen.
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            when {
                // Loading wins over everything: while it is true, neither the Scaffold nor the
                // level-up overlay is composed, even if the gif flag is set.
                isLoadingGetQuestion -> {
                    // Clipping comes before the background so the grey fill takes the 16 dp
                    // rounded shape; in the other order the corners would stay square.
                    SLStandardProgressIndicator(
                        modifier = Modifier
                            .clip(RoundedCornerShape(16.dp))
                            .background(Color(0xFF9E9CA9))
                    )
                }
                else -> {
                    // The top bar object is built and invoked in one expression with a trailing
                    // (), and unusedChangedFlags is passed as 0. The content lambda's it is the
                    // Scaffold's inner PaddingValues, passed on as paddingValues.
                    Scaffold(
                        topBar = {
                            //call compose TopBar
                            PracticeQuestionsTopBarContent(
                                numberOfCorrectAnswer = numberOfCorrectAnswer,
                                unusedChangedFlags = 0,
                                totalQCount = totalQCount,
                                practiceQuestionViewModel = practiceQuestionViewModel,
                                isFeedbackBottomSheetOpenFun = isFeedbackBottomSheetOpenFun,
                                isReportBottomSheetOpenFun = isReportBottomSheetOpenFun,
                                coroutineScope = coroutineScope,
                                modalBottomSheetState = modalBottomSheetState,
                                currentSaveAnswerTwo = currentSaveAnswerTwo
                            )()
                        },
                        bottomBar = {
                            PracticeQuestionsScreenBottomBar()
                        },
                        content = {
                            PracticeQuestionsScreenContent(
                                paddingValues = it,
                                questionList = questionList,
                                targetStateTwo = targetStateTwo,
                                context = context,
                                currentQuestionIndex = currentQuestionIndex,
                                saveAnswers = saveAnswers,
                                targetStateTwoFun = targetStateTwoFun,
                                currentSaveAnswerTwoFun = currentSaveAnswerTwoFun,
                                navController = navController,
                                isSkipSubmitButtonEnabled = isSkipSubmitButtonEnabled,
                                totalQCount = totalQCount,
                                numberOfCorrectAnswer = numberOfCorrectAnswer,
                                practiceQuestionViewModel = practiceQuestionViewModel,
                                modalBottomSheetState = modalBottomSheetState,
                                isFeedbackBottomSheetOpenFun = isFeedbackBottomSheetOpenFun,
                                bookWiseSolutionViewModel = bookWiseSolutionViewModel,
                                isFeedbackBottomSheetOpens = isFeedbackBottomSheetOpens,
                                coroutineScope = coroutineScope,
                                isReportBottomSheetOpenFun = isReportBottomSheetOpenFun,
                                currentSaveAnswerTwo = currentSaveAnswerTwo
                            )
                        },
                        backgroundColor = Color(0xFF4E4B66)
                    )

                    // show level up screen up to level 4 while its gif is visible
                    if (currentLevel <= 4 && isLevelUpGifVisible) {
                        // Each provider is remembered keyed on its number, so recompositions reuse
                        // the same instance until the value changes. Example: with currentLevel 3
                        // and the gif visible, the overlay gets a provider returning 3; at level 5
                        // the check above fails and nothing is drawn.
                        LevelUpScreen(
                            modifier = Modifier.fillMaxSize(),
                            currentLevel = remember(currentLevel) { CurrentLevelProvider(currentLevel) },
                            subTopicCount = remember(subtopicCount) { SubtopicCountProvider(subtopicCount) }
                        )
                    }
                }
            }
        }
    }
}

/** The practice screen's bottom bar: room for the system navigation bar below the question card. */
@Composable
internal fun PracticeQuestionsScreenBottomBar() {
    // The Spacer has no size of its own, so its height is just the navigation bar inset added by
    // navigationBarsPadding, and it spans the full width.
    Spacer(modifier = Modifier.fillMaxWidth().navigationBarsPadding())
}
