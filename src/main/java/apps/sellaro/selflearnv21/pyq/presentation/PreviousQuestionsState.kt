/*
 * Holds the screen state for browsing previous-year questions: paged server responses, the loaded
 * question list, attempt and feedback data, and the index of the question on screen. Most helpers
 * read questionList at currentQuestionIndex, or fall back to 0 when a response is null. The target
 * exam name sits in a Compose MutableState seeded from SharedPreferences under "TARGET_EXAM_NAME".
 * Many fields are var, so callers can change them in place without copy().
 */
package apps.sellaro.selflearnv21.pyq.presentation

import android.content.SharedPreferences

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import apps.sellaro.selflearnv21.bookWiseSolution.model.VideoSolutionResponse
import apps.sellaro.selflearnv21.feedbackReport.modal.FeedbackDetailReportOptions
import apps.sellaro.selflearnv21.feedbackReport.modal.GetLikeIdByQuesId
import apps.sellaro.selflearnv21.pyq.modal.PYQData
import apps.sellaro.selflearnv21.pyq.modal.PreviousQuestionsResponse
import apps.sellaro.selflearnv21.pyq.modal.screens.Data
import apps.sellaro.selflearnv21.pyq.modal.screens.GetAttemptedPYQResponse

data class PreviousQuestionsState(
     val previousQuestionsResponse: PreviousQuestionsResponse? = null,
    val previousQuestionsCountResponse: PreviousQuestionsResponse? = null,
    var questionList: ArrayList<PYQData> = ArrayList<PYQData>(),
    var tempQuestionList: ArrayList<PYQData> = ArrayList<PYQData>(),

    val getAttemptedPYQResponse: GetAttemptedPYQResponse? = null,
    val getLikeIdByQuesId: ArrayList<GetLikeIdByQuesId>? = null,
    val getAnswerList: ArrayList<Data> = ArrayList<Data>(),
    var getVideoSolution: VideoSolutionResponse? = null,
    val isLoading: Boolean = true,

    var currentQuestionIndex: Int = 0,
    var showPreviouslyMarkedAnswer: Boolean? = null,
    var sharedPreferences: SharedPreferences,
    var isQuestionListIsEmpty: Boolean? = null,
    var isAFirstTimeOfPYQOpening: Boolean = true,
    var tempPageNumber : Int? = null,
    val getFeedbackOptions: ArrayList<FeedbackDetailReportOptions>? = null,
    val getReportOptions: ArrayList<FeedbackDetailReportOptions>? = null,
) {

    // Observable copy of the stored exam name, seeded from preferences
    private val targetExamNameState: MutableState<String> = mutableStateOf(
        sharedPreferences.getString("TARGET_EXAM_NAME", "") ?: ""
    )



    /**
     * Reading this inside a composable ties recomposition to the backing MutableState.
     */
    var targetExamName: String
        get() = targetExamNameState.value
        set(value) {
            // This updates the observable value and preferences, so a later copy() keeps the name.
            targetExamNameState.value = value
            sharedPreferences.edit().putString("TARGET_EXAM_NAME", value).apply()
        }

    fun getAssetIdByName(assetName: String): Int {
        // The asset name is itself the preference key, and a missing key yields 0.
        val assetId = sharedPreferences.getInt(assetName, 0)
        return  assetId
    }


    fun isCompletedPYQ(): Boolean {
        // A null attempted response counts as not completed.
        return getAttemptedPYQResponse?.pyqcompleted == true
    }

    fun switchPreviouslyMarkedAnswerFun(flag: Boolean) {
        showPreviouslyMarkedAnswer = flag
    }

    fun getCurrentPyqData():PYQData{
       // This throws if the list is empty or the index is past the end, so callers must keep
       // currentQuestionIndex within 0..getListOfQuestionsLastIndex().
       return questionList[currentQuestionIndex]
    }

    fun getPreviousYearData():String?{
        val yearFromCurrentPyqData = getCurrentPyqData().previousYear
        // For example, exam name "JEE\nMain" with year 2019 gives "JEE Main 2019"; with no year
        // the result is null.
        val year = if(yearFromCurrentPyqData?.year != null){
            targetExamName.replace("\n"," ") + " " + yearFromCurrentPyqData?.year
        } else null
        return  year
    }

    fun isCurrentPyqDataIsCorrectAnswer(): Boolean {
        // A null tempUserAnswer compares as the empty string, and a null correctAnswer list gives
        // false.
        return getCurrentPyqData()?.question?.correctAnswer?.any {
            it == (getCurrentPyqData()?.question?.tempUserAnswer?: "").toString()
        }?: false
    }

    fun getListOfQuestionsLastIndex():Int{
        // This is -1 when no questions are loaded.
        return questionList.lastIndex
    }


    fun getTotalQuestionCount(): Int {
        return questionList.size
    }

    fun getCurrentPage(): Int {
        return previousQuestionsResponse?.currentPage ?: 0
    }

    fun getPageSize(): Int {
        return previousQuestionsResponse?.pageSize ?: 0
    }

    fun getTotalPages(): Int {
        return previousQuestionsResponse?.totalPages ?: 0
    }

    fun getTotalRecords(): Int {
        // The total comes from the separate count response, not from the current page response.
        return previousQuestionsCountResponse?.totalRecords ?: 0
    }

    fun getTotalRecordsInString(): String {
        // Zero, including a missing count response, is shown as "-".
        return if (getTotalRecords() == 0) "-" else getTotalRecords().toString()
    }

    fun getCurrentQuestionProgress(): Int {
        // A question that is both attempted and skipped is still counted once.
        return questionList.count { it.question?.isAttempted == true || it.question?.isSkipped == true }
    }


}
