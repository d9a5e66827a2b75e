/*
 * Maps a view-model UI event to navigation. Only Navigate does anything, pushing its route onto
 * the controller. Snackbar, pop-back and any other event are accepted and have no effect.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import androidx.navigation.NavHostController

import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModelUIEvent

suspend fun handleUiEvent(event: BookWiseSolutionViewModelUIEvent, navController: NavHostController) {
    when (event) {
        is BookWiseSolutionViewModelUIEvent.Navigate -> {
            navController.navigate(event.route)
        }

        is BookWiseSolutionViewModelUIEvent.ShowSnackbar -> {
        }

        is BookWiseSolutionViewModelUIEvent.PopBackStackUIEvent -> {
        }

        else -> {}
    }
}
