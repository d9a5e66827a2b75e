package apps.sellaro.selflearnv21.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import apps.sellaro.selflearnv21.flashcard.presentation.FlashcardViewModel
import apps.sellaro.selflearnv21.practiceInRevise.screen.ReviseLoadingScreen

/**
 * Composable content for the revise loading destination. The back stack entry is never read, so
 * the screen gets its state only from the flashcard view model passed in.
 */
class ReviseLoadingRoute(
    private val flashcardViewModel: FlashcardViewModel,
    private val navController: NavHostController,
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(it: NavBackStackEntry) {
        ReviseLoadingScreen(
            back = ReviseLoadingRouteBack(
                navController = navController
            ),
            flashcardViewModel = flashcardViewModel,
            navigate = ReviseLoadingRouteNavigate(
                navController = navController
            )
        )
    }

}
