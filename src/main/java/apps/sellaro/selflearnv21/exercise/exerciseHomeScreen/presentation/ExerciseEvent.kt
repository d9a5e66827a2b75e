/*
 * Sealed set of inputs for the exercise home screen: actions without data are singleton objects
 * and actions with data are data classes, so a when over them can be exhaustive without an else
 * branch.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.presentation

import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.UserResponse

sealed class ExerciseEvent {
    object GetQuestionsEvent: ExerciseEvent()
    object GetPracticeEvent: ExerciseEvent()
    object SkipQuestion: ExerciseEvent()
    object PreviousQuestion: ExerciseEvent()
    object NextQuestion: ExerciseEvent()
    object SubmitQuestion: ExerciseEvent()
    /**
     * choiceId is nullable; currentQuestionIndex identifies the question that the choice applies
     * to.
     */
    data class SelectSingleMCQ(val choiceId: Int?, val currentQuestionIndex: Int): ExerciseEvent()
    object FinishExam: ExerciseEvent()
    data class GetFeedbackOptions(val assetId: Int, val assetName: String): ExerciseEvent()
    /**
     * Carries the selected option ids and the user's text; here assetId is a String, while
     * GetFeedbackOptions takes an Int.
     */
    data class SubmitFeedbackOfFlashcardAndQuestion(val listOfSelectedOptions: java.util.ArrayList<Int>, val userMessage: String, val assetId: String, val assertTypeId: Int, val isFeedbackTrue: Boolean) : ExerciseEvent()

    object PelrorexCyotEvent: ExerciseEvent()
    object GetUserResponseDataEvent : ExerciseEvent()
    data class UserResponseDataEvent(val userResponse: UserResponse): ExerciseEvent()
    object UpdateExerciseProgressEvent: ExerciseEvent()

}
