/*
 * Hosts the quiz screen for one back stack entry: it resolves a Hilt view model, scoped to the
 * parent graph when one exists, collects that model's state and wires its callbacks and event flow
 * into PreviousQuestionsScreen.
 */
package apps.sellaro.selflearnv21.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import apps.sellaro.selflearnv21.pyq.presentation.PreviousQuestionsScreen
import apps.sellaro.selflearnv21.pyq.presentation.PreviousQuestionsViewModel

internal class PyqScreenNavContent(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        val parentRoute = entry.destination.parent?.route
        // Scope the view model to the parent graph's entry when there is one, so it is shared by its screens
        val viewModel: PreviousQuestionsViewModel = if (parentRoute != null) {
            // Keyed on entry so the parent lookup runs once per entry rather than on every
            // recomposition.
            val parentEntry = remember(entry) {
                navController.getBackStackEntry(parentRoute)
            }
            hiltViewModel(parentEntry)
        } else {
            hiltViewModel()
        }
        // Collection pauses while the lifecycle is below started, and each new state value
        // recomposes the screen.
        val state by viewModel.previousQuestionState.collectAsStateWithLifecycle()
        PreviousQuestionsScreen(
            state = state,
            onEvent = viewModel::onEvent,
            popBackStack = { route, inclusive ->
                navController.popBackStack(route, inclusive, false)
            },
            finishPYQ = { route -> navController.navigate(route) },
            selectOption = viewModel::selectOption,
            runTimer = viewModel::runTimer,
            eventFlow = viewModel.eventFlow,
            viewModel = viewModel,
        )
    }
}
