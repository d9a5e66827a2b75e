/*
 * Shows the revision finish screen as a navigation destination, handing it the controller and the
 * shared view model.
 */
package apps.sellaro.selflearnv21.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import apps.sellaro.selflearnv21.flashcard.screen.FinishReviseQuestionScreen
import apps.sellaro.selflearnv21.utils.SharedViewModel

class FinishReviseQuestionRoute(private val navController: NavHostController,
 private val sharedViewModel: SharedViewModel) : @Composable (NavBackStackEntry) -> Unit{
    @Composable
    override fun invoke(ignoredBackStackEntry: NavBackStackEntry) {
        // No route arguments are read from the entry, so any result from earlier screens must
        // reach this screen through the shared view model.
        FinishReviseQuestionScreen(
            navController=navController,
            sharedViewModel=sharedViewModel
        )
    }


}
