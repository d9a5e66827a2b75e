/*
 * Handles back presses on the flashcard screen using where the view model says the screen was
 * opened from. It either finishes the host activity or sends a pop-back-stack event whose route is
 * mapped from the view model's revise back-destination string.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import android.app.Activity
import apps.sellaro.selflearnv21.flashcard.presentation.FlashCardEvents
import apps.sellaro.selflearnv21.flashcard.presentation.FlashcardViewModel
import apps.sellaro.selflearnv21.navigation.Screen

internal class BackNavigationLambda(
    private val flashcardViewModel: FlashcardViewModel,
    private val context: Activity,
) : () -> Unit {
    override fun invoke() {
        // Opened from guided learning: leave the activity instead of popping the nav stack
        if (flashcardViewModel.from() == "guidedLearning") {
            context.finish()
        } else {
            // Both "history" and "bookmarkScreen" go to the bookmark screen route, and "topic" or
            // any unmatched value falls back to the learn/practice/revise route.
            flashcardViewModel.onEvent(
                FlashCardEvents.PopBackStackEvent(
                    route = when (flashcardViewModel.getBackDestRevise()) {
                        "bookmarkScreen" -> Screen.BookMarkScreen.route
                        "mylibrary" -> Screen.MyLibraryScreen.route
                        "history" -> Screen.BookMarkScreen.route
                        "historyViewAll" -> Screen.HistoryViewAllScreen.route
                        "viewAll" -> Screen.ViewAllScreen.route
                        "topic" -> Screen.LearnPracticeAnReviseScreen.route
                        else -> Screen.LearnPracticeAnReviseScreen.route
                    }
                )
            )
        }
    }
}
