/*
 * Renders the history view-all screen at a navigation entry. It ignores the back-stack entry and
 * passes the screen a back action, the controller and the shared view model.
 */
package apps.sellaro.selflearnv21.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import apps.sellaro.selflearnv21.myLibrary.screen.HistoryViewAllScreen
import apps.sellaro.selflearnv21.utils.SharedViewModel

class HistoryViewAllDestination(
    private val navController: NavHostController,
    private val sharedViewModel: SharedViewModel,
) {
    @Composable
    operator fun invoke(ignoredBackStackEntry: NavBackStackEntry) {
        // The bound popBackStack reference pops this controller's top entry.
        HistoryViewAllScreen(
            navController::popBackStack,
            navController,
            sharedViewModel
        )
    }
}
