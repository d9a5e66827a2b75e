/*
 * Fetches a practice exam through ExerciseRepository and returns the resulting Resource inside an
 * ExerciseResult.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.usecase

import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.ExerciseResult
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetPracticeExamPayload
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.repo.ExerciseRepository

class GetPracticeUseCase constructor(private val exerciseRepository: ExerciseRepository) {

    /**
     * As an operator invoke, the instance is called like a function, for example
     * getPracticeUseCase(payload), and it must run inside a coroutine.
     */
    suspend operator fun invoke(getPracticeExamPayload: GetPracticeExamPayload): ExerciseResult {

        val getPracticeHome = exerciseRepository.getPracticeExam(
            getPracticeExamPayload = getPracticeExamPayload
        )

        // Only getPracticeResult is passed by name, so every other ExerciseResult field keeps its
        // default.
        return ExerciseResult(getPracticeResult = getPracticeHome)
    }
}
