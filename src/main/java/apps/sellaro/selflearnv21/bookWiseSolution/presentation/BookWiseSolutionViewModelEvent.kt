/*
 * Defines every event the book-wise solution view model can receive as one closed set of subtypes,
 * so a `when` over it can be exhaustive without an `else` branch. Events that need no input are
 * singleton objects, and the rest are data classes that carry their arguments and compare equal by
 * value.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.presentation

import apps.sellaro.selflearnv21.bookWiseSolution.model.ExerciseLikeDislikeApiBody

sealed class BookWiseSolutionViewModelEvent {
    /**
     * Each object here is a single shared instance, so sending the same event twice delivers the
     * identical object.
     */
    object PostQuestion : BookWiseSolutionViewModelEvent()
    object PutQuestionProgress : BookWiseSolutionViewModelEvent()
    object GetLikeByQuestionIdEvent : BookWiseSolutionViewModelEvent()
    object GetSectionForChapter : BookWiseSolutionViewModelEvent()
    object GetBookWiseSolutionChapter : BookWiseSolutionViewModelEvent()
    object GetBsReport : BookWiseSolutionViewModelEvent()
    /**
     * Takes a list of question ids, unlike `LikeQuestion` and `DisLikeQuestion`, which take one id
     * each.
     */
    data class GetLikeByQuestionIdEventForExercise(val questionId: ArrayList<String>) :
        BookWiseSolutionViewModelEvent()

    data class GetQuestionIds(val id: Int) : BookWiseSolutionViewModelEvent()

    data class PopBackStackUIEvent(val route: String) : BookWiseSolutionViewModelEvent()
    data class Navigate(val route: String) : BookWiseSolutionViewModelEvent()
    /**
     * When `currentIndex` is omitted it is 0.
     */
    data class NavigateEvent(val route: String, val currentIndex: Int = 0) :
        BookWiseSolutionViewModelEvent()

    /**
     * Both fields have defaults, so this event can be created with no arguments.
     */
    data class PopBackStackEvent(val route: String = "", val currentIndex: Int = 0) :
        BookWiseSolutionViewModelEvent()

    data class NavigationToDest(val isBooksMapped: Boolean) : BookWiseSolutionViewModelEvent()

    data class VideoSolution(val videoSolutionId: Long) : BookWiseSolutionViewModelEvent()
    data class GetFeedbackOptions(val assetId: Int, val assetName: String) :
        BookWiseSolutionViewModelEvent()

    /**
     * `assetId` is a `String` here, while `GetFeedbackOptions` takes it as an `Int`, so callers
     * may need to convert between the two.
     */
    data class SubmitFeedbackOfFlashcardAndQuestion(
        val listOfSelectedOptions: ArrayList<Int>,
        val userMessage: String,
        val assetId: String,
        val assertTypeId: Int,
        val isFeedbackTrue: Boolean
    ) : BookWiseSolutionViewModelEvent()

    data class SubmitQuestion(
        val questionId: String,
        val currentQuestionIndex: Int,
        val selectedAnsCorrectOrWrongTwo: Boolean,
        val requestAnswer: String
    ) : BookWiseSolutionViewModelEvent()

    data class PreviousQuestion(val currentQuestionIndex: Int) : BookWiseSolutionViewModelEvent()
    data class SkipQuestion(val questionId: String, val currentQuestionIndex: Int) :
        BookWiseSolutionViewModelEvent()

    data class NextQuestion(val currentQuestionIndex: Int) : BookWiseSolutionViewModelEvent()
    data class SwipeFlashCard(val index: Int) : BookWiseSolutionViewModelEvent()
    /**
     * Passes a prebuilt `ExerciseLikeDislikeApiBody` through unchanged instead of listing its
     * fields.
     */
    data class ExerciseLikeDislikeApiBodyEvent(val exerciseLikeDislikeApiBody: ExerciseLikeDislikeApiBody) :
        BookWiseSolutionViewModelEvent()

    data class LikeQuestion(val isLiked: Boolean, val questionId: String) :
        BookWiseSolutionViewModelEvent()

    data class DisLikeQuestion(val isDisLiked: Boolean, val questionId: String) :
        BookWiseSolutionViewModelEvent()
}
