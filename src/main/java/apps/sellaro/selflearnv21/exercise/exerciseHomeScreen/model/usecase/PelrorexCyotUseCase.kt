/*
 * Passes a PelrorexCYOTPayload to the repository and returns the reply inside ExerciseResult.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.usecase

import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.ExerciseResult
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.PelrorexCYOTPayload
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.repo.ExerciseRepository

class PelrorexCyotUseCase(private val exerciseRepository: ExerciseRepository) {
    /**
     * Because invoke is an operator, callers write useCase(payload); because it suspends, it must
     * run in a coroutine, and any repository exception reaches the caller uncaught.
     */
    suspend operator fun invoke(pelrorexCYOTPayload: PelrorexCYOTPayload): ExerciseResult {
        // Only pelrorexCYOTResult is set.
        return ExerciseResult(
            pelrorexCyotResult = exerciseRepository.pelrorexCyot(
                pelrorexCYOTPayload
            )
        )
    }
}
