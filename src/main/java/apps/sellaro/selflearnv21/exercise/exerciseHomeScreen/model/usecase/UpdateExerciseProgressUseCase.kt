/*
 * Sends an exercise progress update to ExerciseRepository and returns the outcome wrapped in
 * ExerciseResult, in the same shape as the other use cases in this package.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.usecase

import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.ExerciseResult
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.UpdateExerciseProgressPayload
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.repo.ExerciseRepository

class UpdateExerciseProgressUseCase(private val exerciseRepository: ExerciseRepository) {
    suspend operator fun invoke(updateExerciseProgressPayload: UpdateExerciseProgressPayload): ExerciseResult {
        // Only updateExerciseProgressResult is set; every other field takes its default value.
        return ExerciseResult(
            updateExerciseProgressResult = exerciseRepository.updateExerciseProgress(
                updateExerciseProgressPayload
            )
        )
    }
}
