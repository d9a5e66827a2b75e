/*
 * Returns the attemptsInText string of the ExerciseState it was built with, read again on every
 * call.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.screen

import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.presentation.ExerciseState

class AttemptsTextProvider(private val uiState: ExerciseState) : () -> String {
    override fun invoke(): String = uiState.attemptsInText
}
