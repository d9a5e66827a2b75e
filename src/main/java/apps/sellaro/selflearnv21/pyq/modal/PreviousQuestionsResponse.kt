/*
 * Gson-mapped model for a paged response of previous-question records, plus two extensions on a
 * nullable Question that decide how one option is shown: its answer state and whether its radio
 * button is checked.
 */
package apps.sellaro.selflearnv21.pyq.modal

import apps.sellaro.selflearnv21.flashcard.screen.Answer
import com.google.gson.annotations.SerializedName

data class PreviousQuestionsResponse(
    @SerializedName("currentPage")
    var currentPage: Int? = null,
    @SerializedName("pageSize")
    var pageSize: Int? = null,
    @SerializedName("totalPages")
    var totalPages: Int? = null,
    @SerializedName("totalRecords")
    var totalRecords: Int? = null,
    @SerializedName("data")
    var data: ArrayList<PYQData> = ArrayList(),
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("message")
    var message: String? = null
)

fun Question?.getSMCQResult(indexOption: String): Answer {
    if (this?.userAnswers == null) {
        return Answer.Normal
    } else if (this.correctAnswer.any { it == indexOption }) {
        return Answer.Correct
    } else if (this.userAnswers == indexOption) {
        return Answer.Wrong
    } else {
        return Answer.Normal
    }
}

fun Question?.radioOption(answerIndexPlusOne: String): Boolean {
    // Once attempted, the saved answer decides; before that, the unsaved tempUserAnswer does, and
    // a null Question gives false.
    return if (this?.isAttempted == true) {
        answerIndexPlusOne == this.userAnswers
    } else {
        this?.isAttempted == false && this.tempUserAnswer != null && this.tempUserAnswer == answerIndexPlusOne
    }
}
