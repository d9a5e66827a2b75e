/*
 * Builds the practice screen's top app bar from values captured at construction and wraps them in
 * lambdas that the bar reads for score, total and level. Its back action does not navigate.
 * Instead it clears both bottom-sheet flags and opens the sheet. With both flags false,
 * PracticeQuestionsBottomSheetContent shows the quit dialog.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import apps.sellaro.selflearnv21.practiceInRevise.model.SavePracticeQuestion
import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQuestionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PracticeQuestionsTopBarContent(
    private val numberOfCorrectAnswer: Int,
    private val unusedChangedFlags: Int,
    private val totalQCount: Int,
    private val practiceQuestionViewModel: PracticeQuestionViewModel,
    private val isFeedbackBottomSheetOpenFun: (Boolean) -> Unit,
    private val isReportBottomSheetOpenFun: (Boolean) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val currentSaveAnswerTwo: SavePracticeQuestion,
) {
    @Composable
    operator fun invoke() {
        // ModalBottomSheetState.show suspends, so it is launched in the scope, and it runs only
        // after both flags have already been set to false.
        val onDismiss: () -> Unit = {
            isFeedbackBottomSheetOpenFun(false)
            isReportBottomSheetOpenFun(false)
            coroutineScope.launch { modalBottomSheetState.show() }
        }
        // Keyed remember returns the same lambda instance until the count changes, which keeps
        // this parameter stable across recompositions.
        val numberOfCorrectAnswerFun: () -> Int = remember(numberOfCorrectAnswer) {
            { numberOfCorrectAnswer }
        }
        val totalQCountFun: () -> Int = remember(totalQCount) {
            { totalQCount }
        }
        // The level lambda is not remembered, so it reads currentSaveAnswerTwo.level each time the
        // bar calls it.
        PracticeQuestionsTopAppBar(
            onPopBackStack = onDismiss,
            numberOfCorrectAnswer = numberOfCorrectAnswerFun,
            totalQCount = totalQCountFun,
            practiceQuestionViewModel = practiceQuestionViewModel,
            currentLevel = {
                currentSaveAnswerTwo.level
            }
        )
    }
}
