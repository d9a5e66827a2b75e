/*
 * Shows the book revise screen as a navigation destination. It gives the screen string-taking back
 * and forward callbacks that share one controller, plus the controller itself. The screen can
 * therefore also navigate directly.
 */
package apps.sellaro.selflearnv21.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.bookWiseSolution.screen.ReviseQuestionBookScreen

class ReviseQuestionBookRoute (private val bookWiseSolutionViewModel: BookWiseSolutionViewModel,
private val navController: NavHostController,
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(ignoredBackStackEntry: NavBackStackEntry) {

        // Back pops to a named route and keeps it on the stack. Navigate pushes the named route.
        // In both cases the screen picks the route string.
        ReviseQuestionBookScreen(
            bookWiseSolutionViewModel = bookWiseSolutionViewModel,
            back = ReviseQuestionBookRouteBack(
                navController
            ),
            navController = navController,
            navigate = ReviseQuestionBookRouteNavigate(
                navController
            )
        )
    }

}
