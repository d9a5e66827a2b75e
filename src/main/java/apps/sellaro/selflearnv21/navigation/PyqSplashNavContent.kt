/*
 * Hosts the splash shown before the quiz, using the same parent-scoped view model lookup as
 * PyqScreenNavContent, so both destinations can share one instance and its state.
 */
package apps.sellaro.selflearnv21.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import apps.sellaro.selflearnv21.pyq.presentation.PYQSplashScreen
import apps.sellaro.selflearnv21.pyq.presentation.PreviousQuestionsViewModel

internal class PyqSplashNavContent(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        val parentRoute = entry.destination.parent?.route
        // Scope the view model to the parent graph's entry when there is one, so it is shared by its screens
        val viewModel: PreviousQuestionsViewModel = if (parentRoute != null) {
            // Remembered per entry so getBackStackEntry is not repeated on recomposition.
            val parentEntry = remember(entry) {
                navController.getBackStackEntry(parentRoute)
            }
            hiltViewModel(parentEntry)
        } else {
            hiltViewModel()
        }
        val state by viewModel.previousQuestionState.collectAsStateWithLifecycle()
        PYQSplashScreen(
            onEvent = viewModel::onEvent,
            state = state,
            onNavigate = { navController.navigate(Screen.PYQScreenObject.route) },
            chapterName = viewModel::chapterName,
            popBackStack = {
                navController.popBackStack(Screen.LearnPracticeAnReviseScreen.route, false)
            },
        )
    }
}
