/*
 * Leaves the flashcards: it reports a swipe at the current position, finishes the activity for
 * guided learning, then pops back to a screen picked from the view model's back destination.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import android.app.Activity
import android.util.Log
import androidx.compose.runtime.State
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.flashcard.presentation.FlashCardEvents
import apps.sellaro.selflearnv21.flashcard.presentation.FlashcardViewModel
import apps.sellaro.selflearnv21.navigation.Screen

private class SwipeAndPopBackAction(
    private val flashcardViewModel: FlashcardViewModel,
    private val context: Activity,
    private val navController: NavController,
    private val currentPositionState: State<Int>
) : Function0<Unit> {
    override fun invoke() {
        flashcardViewModel.onEvent(
            FlashCardEvents.SwipeFlashCard(
                currentPositionState.value
            )
        )
        // Execution continues after finish(), so the pop below still runs in this case.
        if (flashcardViewModel.from() == "guidedLearning") context.finish()

        Log.d(
            "flashcardViewModel.getBackDestFlashcard()",
            flashcardViewModel.backDestFlashcard
        )
        // Pick the screen to return to based on where the flashcards were opened from
        val route = when (flashcardViewModel.backDestFlashcard) {
            "viewAll" -> Screen.ViewAllScreen.route
            "ViewAllBookMARk" -> Screen.BookMarkScreen.route
            "bookMarkNormal" -> Screen.MyLibraryScreen.route
            "historyViewAll" -> Screen.MyLibraryScreen.route
            "ViewAllHistory" -> Screen.HistoryViewAllScreen.route
            else -> Screen.LearnPracticeAnReviseScreen.route
        }

        // Keys match exactly, case included: "ViewAllHistory" pops to the history view-all screen,
        // and unknown values pop to the learn-practice screen; inclusive = false leaves that
        // screen showing.
        navController.popBackStack(route, inclusive = false)
    }
}
