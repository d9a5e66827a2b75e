/*
 * Builds a stopwatch via timmer from initialTime and passes it to the view model's runTimer.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.runtime.Composable
import apps.sellaro.selflearnv21.flashcard.presentation.FlashcardViewModel
import apps.sellaro.selflearnv21.practiceInRevise.screen.timmer

/**
 * Both calls run in the composable body, so each recomposition repeats them.
 */
@Composable
internal fun Timer(initialTime: Long = 0, flashcardViewModel: FlashcardViewModel) {
    //init the stopwatch
    val stopwatch = timmer(initialTime)
    //start timer
    flashcardViewModel.runTimer(stopwatch)
}
