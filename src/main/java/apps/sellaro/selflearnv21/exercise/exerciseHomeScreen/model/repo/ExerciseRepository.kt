/*
 * Declares the suspend data calls that the exercise use cases make, one per request kind. Each
 * takes a payload object and hands back its result wrapped in Resource, so success and failure
 * both come through the return value. Because every method suspends, it can only be called from a
 * coroutine or another suspend function. The use cases shown call getPracticeExam and
 * getQuestions.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.repo

import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetPracticeExamPayload
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetPracticeExamResponse
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetQuestionsPayload
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetQuestionsResponse
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetUserResponse
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetUserResponseDataPayload
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.PelrorexCYOTPayload
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.PelrorexCYOTResponse
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.SubmitExamPayload
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.SubmitExamResponse
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.UpdateExerciseProgressPayload
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.UserResponse
import apps.sellaro.selflearnv21.utils.Resource

interface ExerciseRepository {
    /**
     * Takes a UserResponse as its payload and returns the same type inside Resource.
     */
    suspend fun userResponseData(userResponseDataPayload: UserResponse): Resource<UserResponse>
    /**
     * GetQuestionsUseCase forwards its payload here unchanged and stores the returned Resource in
     * ExerciseResult.
     */
    suspend fun getQuestions(getQuestionsPayload: GetQuestionsPayload): Resource<GetQuestionsResponse>
    /**
     * GetPracticeUseCase forwards its payload here unchanged and stores the returned Resource in
     * ExerciseResult.
     */
    suspend fun getPracticeExam(getPracticeExamPayload: GetPracticeExamPayload): Resource<GetPracticeExamResponse>
    /**
     * Returns a list of GetUserResponse items, not a single object, inside Resource.
     */
    suspend fun getUserResponseData(getUserResponseDataPayload: GetUserResponseDataPayload): Resource<ArrayList<GetUserResponse>>
    suspend fun pelrorexCyot(pelrorexCYOTPayload: PelrorexCYOTPayload): Resource<PelrorexCYOTResponse>
    suspend fun submitExam(submitExamPayload: SubmitExamPayload): Resource<SubmitExamResponse>
    /**
     * Returns only a Boolean inside Resource, with no response body type.
     */
    suspend fun updateExerciseProgress(updateExerciseProgressPayload: UpdateExerciseProgressPayload): Resource<Boolean>
}
