/*
 * Shows the screen for finishing a book revision as a navigation destination. It passes through
 * the controller and both view models it was built with. The back-stack entry is ignored, so the
 * screen gets no route arguments.
 */
package apps.sellaro.selflearnv21.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.bookWiseSolution.screen.FinishReviseQuestionScreenForBook
import apps.sellaro.selflearnv21.utils.SharedViewModel

class FinishReviseQuestionForBookRoute(
    private val navController: NavHostController,
    private val sharedViewModel: SharedViewModel,
    private val bookWiseSolutionViewModel: BookWiseSolutionViewModel) : @Composable (NavBackStackEntry) -> Unit{
    @Composable
    override fun invoke(ignoredBackStackEntry: NavBackStackEntry) {
       // The view model instances come from whoever builds this route, so state shared with
       // earlier screens rests on them getting the same instances.
       FinishReviseQuestionScreenForBook(
           navController = navController,
           sharedViewModel = sharedViewModel,
           bookWiseSolutionViewModel = bookWiseSolutionViewModel
       )
    }



}
