/*
 * Bundles the outcome of each exercise-screen request, each wrapped in a Resource.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data

import apps.sellaro.selflearnv21.utils.Resource

/**
 * Every field defaults to null, so one instance can carry a single result while the rest stay
 * unset.
 */
data class ExerciseResult(
    val getPracticeResult: Resource<GetPracticeExamResponse>? = null,
    val getQuestionsResult: Resource<GetQuestionsResponse>? = null,
    val getUserResponseDataResult: Resource<ArrayList<GetUserResponse>>? = null,
    val userResponseResult: Resource<UserResponse>? = null,
    val pelrorexCyotResult: Resource<PelrorexCYOTResponse>? = null,
    val submitExamResult: Resource<SubmitExamResponse>? = null,
    val updateExerciseProgressResult: Resource<Boolean>? = null,
)
