/*
 * Models a flashcard submission as nested mutable data classes whose fields are all nullable or
 * defaulted, so an empty instance can be created and filled in step by step.
 */
package apps.sellaro.selflearnv21.video.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so SubmitFlashcard() is valid; flashcardquestions is an ArrayList so
 * entries can be appended, while flashcards is typed as read-only List.
 */
data class SubmitFlashcard(

    var chapterId: Int? = null,
    var chapterName: String? = null,
    var examId: Int? = null,
    var flashcarddeckId: Int? = null,
    var flashcardquestions: ArrayList<Flashcardquestion> = arrayListOf(),
    var flashcards: List<Flashcard> = arrayListOf(),
    var gradeId: Int? = null,
    var isBookmarked: Boolean = false,
    var isCompleted: Boolean = false,
    var isdCode: String? = null,
    var phone: String? = null,
    var subTopicId: Int? = null,
    var subjectId: Int? = null,
    var tenantId: Int? = null,
    var topicId: Int? = null,
    var userId: Int? = null

) {

    /**
     * isSkipped defaults to true, so a question counts as skipped until explicitly set false.
     */
    data class Flashcardquestion(
        var bookmarkedDate: String? = null,
        var difficultyLevel: String? = null,
        var flashcardId: Int? = null,
        var isBookmarked: Boolean = false,
        var isCorrectAnswer: Boolean = false,
        var isSkipped: Boolean = true,
        var questionId: String? = null,
        var timetakenInSecs: Int? = null,
        var userAnswers: String? = null

    ){
        /**
         * isSelected defaults to false, marking a choice as unselected.
         */
        data class QuestionChoices(
            var choiceid: Int? = null,
            var choiceText: String? = null,
            var isSelected: Boolean = false
        ){
        }

        @Parcelize
        data class UserAnswer(
            var id: Int? = null,
            var userAnswer: Int? = null
        ):Parcelable
    }

    /**
     * Carries only a nullable flashcard id.
     */
    data class Flashcard(

        var flashcardId: Int? = null
    ){
    }
}
