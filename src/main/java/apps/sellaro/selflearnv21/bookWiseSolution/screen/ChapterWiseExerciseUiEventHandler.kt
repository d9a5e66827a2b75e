/*
 * Collects the view model's UI events for this screen. Only Navigate has an effect: it pushes the
 * event's route onto the NavController. Every other event, including types not listed, is dropped
 * without action.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import androidx.navigation.NavController
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModelUIEvent

internal class ChapterWiseExerciseUiEventHandler(
    private val navController: NavController
) : suspend (BookWiseSolutionViewModelUIEvent) -> Unit {

    override suspend fun invoke(event: BookWiseSolutionViewModelUIEvent) {
            // The else branch makes the when exhaustive for any other event subtype, which is
            // ignored here.
            when (event) {
                is BookWiseSolutionViewModelUIEvent.Navigate -> {
                    navController.navigate(
                            event.route
                        )
                }

                // Snackbar and back-stack events are not handled on this screen
                is BookWiseSolutionViewModelUIEvent.ShowSnackbar -> {
                }

                is BookWiseSolutionViewModelUIEvent.PopBackStackUIEvent -> {
                }

                else -> {}
            }
        }
    }
