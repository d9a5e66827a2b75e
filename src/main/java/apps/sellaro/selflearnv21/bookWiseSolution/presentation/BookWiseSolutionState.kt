/*
 * Holds the screen state for a book-wise solution view: loading flags, loaded questions, the video
 * solution, like/dislike and report results, and a SharedPreferences handle. Subject, chapter and
 * topic selections are read from those preferences on every call rather than stored as fields.
 * Several fields are var, so the clear methods change this instance in place instead of producing
 * a copy.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.presentation

import android.content.SharedPreferences

import apps.sellaro.selflearnv21.bookWiseSolution.model.BsReportResponse
import apps.sellaro.selflearnv21.bookWiseSolution.model.QuestionIdsResponse
import apps.sellaro.selflearnv21.bookWiseSolution.model.VideoSolutionResponse
import apps.sellaro.selflearnv21.feedbackReport.modal.FeedbackDetailReportOptions
import apps.sellaro.selflearnv21.feedbackReport.modal.GetLikeIdByQuesId
import apps.sellaro.selflearnv21.flashcard.model.UpdateFlashCardProgress
import apps.sellaro.selflearnv21.flashcard.model.questionsPayload.GetQuestions

data class BookWiseSolutionState(
    val isLoading: Boolean? = null,
    val getQuestionIdsResult: QuestionIdsResponse? = null,
    var getQueResult: GetQuestions? = null,
    var getVideoSolution: VideoSolutionResponse? = null,
    var submitLikeDislikeForQuestion : Boolean?= null,
    val getReportOptions: ArrayList<FeedbackDetailReportOptions>? = null,
    val getFeedbackOptions: ArrayList<FeedbackDetailReportOptions>? = null,
    val isBookwiseSolSubmitProgressLoading: Boolean = false,
    var putFlashCardProgress: UpdateFlashCardProgress? = UpdateFlashCardProgress(),
    val isQuestionSubmitProgressLoading: Boolean = false,
    val bsReport: BsReportResponse? = null,
    var getLikeIdByQuesId: ArrayList<GetLikeIdByQuesId>?= ArrayList(),



    val sharedPreferences: SharedPreferences
){
    /**
     * Ids are stored as strings: a missing key falls back to "0" and gives 0, but any non-numeric
     * stored value makes toInt throw NumberFormatException.
     */
    fun getSubjectId(): Int{
        return (sharedPreferences.getString("subject_id", "0") ?: "0").toInt()
    }

    fun getChapterId(): Int{
        return (sharedPreferences.getString("chapter_id", "0") ?: "0").toInt()
    }
    fun getChapterName(): String{
        return sharedPreferences.getString("chapter_name", "") ?: ""
    }

    fun getTopicId(): Int{
        return (sharedPreferences.getString("topic_id", "0") ?: "0").toInt()
    }
    fun getTopicName(): String{
        return sharedPreferences.getString("topic_name", "") ?: ""
    }
    fun clearVideoSolution(){
        getVideoSolution = null
    }
    fun clearVideoLikeDislikeRes(){
        // Sets the list to null, not to the empty ArrayList it starts with.
        getLikeIdByQuesId= null
    }
    /**
     * Five questions give 4. A missing result or missing data gives 0, which matches a single
     * question, while an empty list gives -1.
     */
    fun getQuestionLastIndex(): Int{
        return getQueResult?.data?.lastIndex ?: 0
    }


}
