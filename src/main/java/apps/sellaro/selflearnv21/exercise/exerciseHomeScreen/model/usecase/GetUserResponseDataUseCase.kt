/*
 * Forwards a user-response-data payload to ExerciseRepository and wraps the answer in
 * ExerciseResult, the result type shared by these use cases.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.usecase

import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.ExerciseResult
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetUserResponseDataPayload
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.repo.ExerciseRepository

class GetUserResponseDataUseCase(private val exerciseRepository: ExerciseRepository) {
    suspend operator fun invoke(getUserResponseDataPayload: GetUserResponseDataPayload): ExerciseResult {
        // Only getUserResponseDataResult is filled here; the other ExerciseResult fields keep
        // their default values.
        return ExerciseResult(
            getUserResponseDataResult = exerciseRepository.getUserResponseData(
                getUserResponseDataPayload
            )
        )
    }
}
