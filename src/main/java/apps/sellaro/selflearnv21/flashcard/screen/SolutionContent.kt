/*
 * Draws a flashcard's solution panel as a rounded, pale-yellow column and hands all of its content
 * to SolutionHeadBody. The question data, progress, both view models and the feedback bottom sheet
 * state and toggle are passed through unchanged; only the close callback is wrapped before it is
 * forwarded.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.flashcard.model.FlashCardQuestion
import apps.sellaro.selflearnv21.flashcard.model.questionsPayload.QuestionData
import apps.sellaro.selflearnv21.flashcard.presentation.FlashcardViewModel

/**
 * Every parameter except modifier goes straight to SolutionHeadBody. closeSolutionButton defaults
 * to an empty lambda, so a caller that omits it gets a close action that does nothing.
 */
@OptIn(ExperimentalFoundationApi::class)
@ExperimentalMaterialApi
@Composable
internal fun SolutionContent(
    modifier: Modifier, closeSolutionButton: () -> Unit = {}, practiceQuestionResponse: QuestionData,
    bookWiseSolutionViewModel: BookWiseSolutionViewModel,
    questionProgress: FlashCardQuestion,
    isFeedbackBottomSheetOpenFun: (Boolean) -> Unit,
    isFeedbackBottomSheetOpens: Boolean,
    modalBottomSheetState: ModalBottomSheetState,
    flashcardViewModel: FlashcardViewModel
) {
    // Modifier order matters here: padding comes first, so the 16dp side margin stays outside the
    // rounded shape, and clip comes before background, so the colour stops at the rounded corners.
    // With only one child, SpaceBetween places the header at the top.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(Color(0xFFFFF7D4))
            .fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween, horizontalAlignment = Alignment.Start
    ) {
        /*header of the solution*/
        SolutionHeadBody(
            closeSolutionButton = {
                practiceQuestionResponse.question?.videoSolutionId

                closeSolutionButton()
            },
            practiceQuestionResponse = practiceQuestionResponse,
            bookWiseSolutionViewModel = bookWiseSolutionViewModel,
            questionProgress = questionProgress,
            isFeedbackBottomSheetOpenFun = isFeedbackBottomSheetOpenFun,
            isFeedbackBottomSheetOpens = isFeedbackBottomSheetOpens,
            modalBottomSheetState = modalBottomSheetState,
            flashcardViewModel = flashcardViewModel,
        )
    }

}
