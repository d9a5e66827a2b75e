/*
 * Supplies the buttonText of the held ExerciseState each time it is invoked; the state stays
 * publicly readable.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.screen

import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.presentation.ExerciseState

class ExercisePassedButtonText(val uiState: ExerciseState) : () -> String {
    override fun invoke(): String {
        return uiState.buttonText
    }

}
