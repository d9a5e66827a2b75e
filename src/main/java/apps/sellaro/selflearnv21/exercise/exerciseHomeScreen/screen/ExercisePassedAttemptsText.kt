/*
 * Exposes the attemptsInText string of the held ExerciseState as a no-argument function, read on
 * each call.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.screen

import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.presentation.ExerciseState

class ExercisePassedAttemptsText(private val uiState: ExerciseState) : () -> String {
    override fun invoke(): String {
        return uiState.attemptsInText
    }

}
