/*
 * Shows the previous-questions end screen, backed by a Hilt view model. The model's state flow is
 * collected with lifecycle awareness and passed back to the screen on each recomposition.
 */
package apps.sellaro.selflearnv21.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import apps.sellaro.selflearnv21.pyq.presentation.PYQEndScreen
import apps.sellaro.selflearnv21.pyq.presentation.PreviousQuestionsViewModel

class PreviousQuestionsDestination(private val navController: NavHostController) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        // Share the view model with the parent graph when there is one
        val route = navBackStackEntry.destination.parent?.route

        // With no parent route, the view model is scoped to this entry only. Otherwise it is
        // scoped to the parent graph's entry, so every destination in that graph gets one
        // instance.
        val previousQuestionsViewModel: PreviousQuestionsViewModel = if (route == null) {
            hiltViewModel()
        } else {
            hiltViewModel(
                remember(navBackStackEntry) {
                    navController.getBackStackEntry(route)
                }
            )
        }

        // Collection pauses while the lifecycle is below STARTED.
        val previousQuestionsState = previousQuestionsViewModel.previousQuestionState.collectAsStateWithLifecycle().value
        PYQEndScreen(
            popBackStack = { route: String, inclusive: Boolean ->
                navController.popBackStack(route, inclusive)
            },
            onEvent = previousQuestionsViewModel::onEvent,
            state = previousQuestionsState,
            chapterName = previousQuestionsViewModel::chapterName,
        )
    }
}
