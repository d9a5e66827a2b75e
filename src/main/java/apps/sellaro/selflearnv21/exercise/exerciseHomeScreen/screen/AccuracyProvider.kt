/*
 * Returns the nullable accurracy value of the ExerciseState it was built with, on every call.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.screen

import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.presentation.ExerciseState

class AccuracyProvider(private val uiState: ExerciseState) : () -> Int? {
    override fun invoke(): Int? = uiState.accurracy
}
