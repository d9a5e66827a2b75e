/*
 * Collects ExerciseUIEvent values from a flow and, for each Navigation event, asks the
 * NavController to navigate to that event's route; every other event falls to the empty else
 * branch and is dropped.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.screen

import androidx.navigation.NavController

import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.presentation.ExerciseUIEvent

import kotlinx.coroutines.flow.FlowCollector

class ExerciseUiEventCollector(private val navController: NavController) : FlowCollector<ExerciseUIEvent> {
    override suspend fun emit(value: ExerciseUIEvent) {
        when (value) {
            is ExerciseUIEvent.Navigation -> {
                navController.navigate(value.route)
            }
            else -> {}
        }
    }
}
