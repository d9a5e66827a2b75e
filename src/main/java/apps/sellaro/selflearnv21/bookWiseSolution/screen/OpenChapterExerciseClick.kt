/*
 * A click handler that first calls indexToZero on the view model and then passes the chapter-wise
 * exercise route to onPopBackStack, so the reset happens before navigation.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.navigation.Screen

internal class OpenChapterExerciseClick(
    private val bookWiseSolutionViewModel: BookWiseSolutionViewModel,
    private val onPopBackStack: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        bookWiseSolutionViewModel.indexToZero()
        onPopBackStack(Screen.ChapterWiseExerciseScreen.route)
    }
}
