/*
 * Exposes the accurracy field of the held ExerciseState through a no-argument function returning
 * Int.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.screen

import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.presentation.ExerciseState

class ExercisePassedAccuracy(private val uiState: ExerciseState) : () -> Int {
    override fun invoke(): Int {
        return uiState.accurracy
    }

}
