/*
 * Sends one UserResponse to ExerciseRepository.userResponseData and wraps what it returns in
 * ExerciseResult.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.usecase

import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.ExerciseResult
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.UserResponse
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.repo.ExerciseRepository

class SubmitUserResponseUseCase(private val exerciseRepository: ExerciseRepository) {
    /**
     * Suspends until the repository call finishes, and a failure there reaches the caller because
     * no error handling wraps it.
     */
    suspend operator fun invoke(userResponseData: UserResponse): ExerciseResult {
        return ExerciseResult(
            userResponseResult = exerciseRepository.userResponseData(
                userResponseData
            )
        )
    }
}
