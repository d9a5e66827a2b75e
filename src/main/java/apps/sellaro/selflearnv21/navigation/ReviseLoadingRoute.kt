/*
 * Shows the revise loading screen as a navigation destination. It gives the screen a flashcard
 * view model and two separate callbacks for leaving it. Both callbacks are built from the same
 * controller.
 */
package apps.sellaro.selflearnv21.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import apps.sellaro.selflearnv21.flashcard.presentation.FlashcardViewModel
import apps.sellaro.selflearnv21.practiceInRevise.screen.ReviseLoadingScreen

class ReviseLoadingRoute(
    private val flashcardViewModel: FlashcardViewModel,
    private val navController: NavHostController,
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(ignoredBackStackEntry: NavBackStackEntry) {
        // NavKtNav2_22_2 is passed as the back callback and NavKtNav2_22_1 as the forward one.
        // Fresh instances are made on each recomposition.
        ReviseLoadingScreen(
            onPopBackStack = NavKtNav2_22_2(
                navController = navController
            ),
            flashcardViewModel = flashcardViewModel,
            onNavigate = NavKtNav2_22_1(
                navController = navController
            )
        )
    }

}
