/*
 * Routes UI events collected from the view model's flow to the screen's navigation callbacks:
 * Navigate and PopBackStackUIEvent each pass their route to the matching callback.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import android.util.Log
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModelUIEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ReviseQuestionBookScreenEventCollector(
    private val onNavigate: (String) -> Unit,
    private val onPopBackStack: (String) -> Unit,
) : FlowCollector<BookWiseSolutionViewModelUIEvent> {
    /**
     * Branches are checked in order; ShowSnackbar and any event matching none of the branches are
     * dropped without effect.
     */
    override suspend fun emit(value: BookWiseSolutionViewModelUIEvent) {
        if (value is BookWiseSolutionViewModelUIEvent.Navigate) {
            onNavigate(value.route)
        } else if (value is BookWiseSolutionViewModelUIEvent.PopBackStackUIEvent) {
            Log.d("ABCDE", "abcde")
            onPopBackStack(value.route)
        } else if (value is BookWiseSolutionViewModelUIEvent.ShowSnackbar) {
            // Snackbar events are not handled on this screen.
        }
    }
}
