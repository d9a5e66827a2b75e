/*
 * Hosts the flashcard search screen at a navigation entry. The entry argument is never read, so
 * the screen receives only the navigation controller.
 */
package apps.sellaro.selflearnv21.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import apps.sellaro.selflearnv21.flashcardSearch.presentation.SearchFlashCardScreen

class SearchFlashcardDestination(private val navController: NavHostController) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        SearchFlashCardScreen(
            navController = navController
        )
    }
}
