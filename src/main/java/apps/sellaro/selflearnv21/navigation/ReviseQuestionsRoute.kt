/*
 * Shows the revise questions screen as a navigation destination. It passes the flashcard and book
 * view models and the controller. It also passes back and forward callbacks that take a route
 * string. The entry argument is ignored, so route arguments never reach the screen.
 */
package apps.sellaro.selflearnv21.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.flashcard.presentation.FlashcardViewModel
import apps.sellaro.selflearnv21.flashcard.screen.ReviseQuestionScreen

class ReviseQuestionsRoute(private val flashcardViewModel: FlashcardViewModel,
 private val navController: NavHostController,
 private val bookWiseSolutionViewModel: BookWiseSolutionViewModel,
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(ignoredBackStackEntry: NavBackStackEntry) {
        // The callbacks and the raw controller all wrap the same controller, so either path
        // changes the same back stack. The screen chooses every target route.
        ReviseQuestionScreen(
            flashcardViewModel = flashcardViewModel,
            onPopBackStack = ReviseQuestionsRouteBack(
                navController=navController),
           navController =  navController,
           onNavigate = ReviseQuestionsRouteNavigate(
               navController = navController),
            bookWiseSolutionViewModel = bookWiseSolutionViewModel
        )
    }

}
