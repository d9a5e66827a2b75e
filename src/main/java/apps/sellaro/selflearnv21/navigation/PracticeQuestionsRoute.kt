/*
 * Shows the practice questions screen as a navigation destination. Its back callback needs both
 * the activity and the controller, so it can either close the activity or pop back to a route. The
 * activity may be null, in which case that callback's close step does nothing.
 */
package apps.sellaro.selflearnv21.navigation

import android.app.Activity

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.practiceInRevise.screen.PracticeQuestionsScreen

class PracticeQuestionsRoute (private val navController: NavHostController,
   private val bookWiseSolutionViewModel: BookWiseSolutionViewModel,
   private val activity: Activity?,
) : @Composable (NavBackStackEntry) -> Unit{
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    override fun invoke(ignoredBackStackEntry: NavBackStackEntry) {
        // The screen supplies the route string when it calls back, so the screen decides which
        // destination to pop back to.
        PracticeQuestionsScreen(
            onPopBackStack = PracticeQuestionsRouteBack(
                activity=activity,
                navController=navController,
            ),
        navController=navController,
        bookWiseSolutionViewModel=bookWiseSolutionViewModel
        )
    }



}
