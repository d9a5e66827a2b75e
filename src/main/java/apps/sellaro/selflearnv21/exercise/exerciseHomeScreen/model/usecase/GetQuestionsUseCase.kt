/*
 * Loads questions through ExerciseRepository and returns the resulting Resource inside an
 * ExerciseResult.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.usecase

import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.ExerciseResult
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetQuestionsPayload
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.repo.ExerciseRepository

class GetQuestionsUseCase constructor(private val exerciseRepository: ExerciseRepository) {

    /**
     * As an operator invoke, the instance is called like a function, for example
     * getQuestionsUseCase(payload), and it must run inside a coroutine.
     */
    suspend operator fun invoke(getQuestionsPayload: GetQuestionsPayload): ExerciseResult {

        val getQuestions = exerciseRepository.getQuestions(
            getQuestionsPayload = getQuestionsPayload
        )

        // Only getQuestionsResult is set by name, so every other ExerciseResult field keeps its
        // default.
        return ExerciseResult(getQuestionsResult = getQuestions)
    }
}
