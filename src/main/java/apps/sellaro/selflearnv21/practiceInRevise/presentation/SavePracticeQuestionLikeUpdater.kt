/*
 * Copies the like, dislike and like-count values from the fetched question whose orderId matches
 * the event's currentQuestionIndex onto the saved answer with the same saveAnswerOrderId. The
 * class is itself a function type, so an instance can be passed directly to a list map. It changes
 * the given object in place and returns that same object instead of making a copy.
 */
package apps.sellaro.selflearnv21.practiceInRevise.presentation

import apps.sellaro.selflearnv21.practiceInRevise.model.QuestionData
import apps.sellaro.selflearnv21.practiceInRevise.model.SavePracticeQuestion

internal class SavePracticeQuestionLikeUpdater(
    private val event: PracticeQuestionEvents,
    private val tempGetPracticeQuestionsResponse: ArrayList<QuestionData>?,
) : (SavePracticeQuestion) -> SavePracticeQuestion {

    override fun invoke(savePracticeQuestion: SavePracticeQuestion): SavePracticeQuestion {
        // Check if the saveAnswerOrderId matches the current question index
        if (savePracticeQuestion.saveAnswerOrderId == currentQuestionIndex) {
            // Copy the like state of the matching question onto the saved answer
            savePracticeQuestion.isLiked = findQuestion()?.isLiked
            savePracticeQuestion.isDisLiked = findQuestion()?.isDisLiked
            savePracticeQuestion.likeCount = findQuestion()?.likeCount
        }
        return savePracticeQuestion
    }

    /**
     * The event must be a DisLikeQuestion; this getter casts it on every read and throws for any
     * other event type.
     */
    private val currentQuestionIndex: Int
        get() = (event as PracticeQuestionEvents.DisLikeQuestion).currentQuestionIndex

    private fun findQuestion(): QuestionData? {
        // This returns null when the response is null or no orderId matches, and a null result
        // clears all three like fields.
        return tempGetPracticeQuestionsResponse?.firstOrNull { it.orderId == currentQuestionIndex }
    }
}
