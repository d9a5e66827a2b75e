/*
 * Submits an exam through ExerciseRepository and returns the repository's answer as the
 * submitExamResult field of ExerciseResult.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.usecase

import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.ExerciseResult
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.SubmitExamPayload
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.repo.ExerciseRepository

class SubmitExamUseCase(private val exerciseRepository: ExerciseRepository) {
    suspend operator fun invoke(submitExamPayload: SubmitExamPayload): ExerciseResult {
        // Other ExerciseResult fields stay at their defaults, so only submitExamResult carries
        // this call's outcome.
        return ExerciseResult(
            submitExamResult = exerciseRepository.submitExam(
                submitExamPayload
            )
        )
    }
}
