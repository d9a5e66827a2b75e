/*
 * Handles the practice screen's top-bar back press as a no-argument callback. Each call starts
 * hiding the bottom sheet, then either pops the back stack to a route chosen from the ViewModel's
 * recorded origin or finishes the host activity.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import android.app.Activity
import androidx.compose.material.ModalBottomSheetState
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQuestionViewModel
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Action to handle top bar back navigation.
 *
 * Contains the screen routing logic for back navigation from practice screens.
 */
class BackNavigationAction(
    private val coroutineScope: CoroutineScope,
    private val practiceQuestionViewModel: PracticeQuestionViewModel,
    private val activity: Activity,
    private val onPopBackStack: (String) -> Unit,
    private val modalBottomSheetState: ModalBottomSheetState
) : () -> Unit {

    override fun invoke() {
        // The hide is launched, not awaited, so it runs alongside either outcome below.
        coroutineScope.launch { modalBottomSheetState.hide() }
        // Entry from guided learning or from search closes the activity instead of popping to a
        // route.
        if (!(practiceQuestionViewModel.from == FROM_GUIDED_LEARNING || SLSharedPreference.isFromSearch())) {
            // Known origin keys map to routes, e.g. "mylibrary" becomes
            // Screen.MyLibraryScreen.route; any other value falls to the else branch, which calls
            // the ViewModel again and uses its result as the route.
            val destination = when (practiceQuestionViewModel.practiceBackNavigation()) {
                SCREEN_HISTORY_VIEW -> Screen.HistoryViewAllScreen.route
                SCREEN_MY_LIBRARY -> Screen.MyLibraryScreen.route
                SCREEN_BOOK_MARK -> Screen.BookMarkScreen.route
                SCREEN_HISTORY -> Screen.BookMarkScreen.route
                Screen.LearnPracticeAnReviseScreen.route -> Screen.LearnPracticeAnReviseScreen.route
                SCREEN_VIEW_ALL -> Screen.ViewAllScreen.route
                SCREEN_BOOK_MARK_ALT -> Screen.BookMarkScreen.route
                Screen.LearnViewAllScreenObject.route -> Screen.LearnViewAllScreenObject.route
                else -> practiceQuestionViewModel.practiceBackNavigation()
            }
            onPopBackStack(destination)
        } else {
            activity.finish()
        }
    }

    /**
     * Matching is exact and case-sensitive, so "bookmark" and "bookmarkScreen" each need their own
     * entry.
     */
    private companion object {
        const val FROM_GUIDED_LEARNING = "guidedLearning"
        const val SCREEN_HISTORY_VIEW = "historyView"
        const val SCREEN_MY_LIBRARY = "mylibrary"
        const val SCREEN_BOOK_MARK = "bookmarkScreen"
        const val SCREEN_HISTORY = "history"
        const val SCREEN_VIEW_ALL = "viewAll"
        const val SCREEN_BOOK_MARK_ALT = "bookmark"
    }
}
