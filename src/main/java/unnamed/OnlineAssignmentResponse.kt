/*
 * Holds one section's result from an online assignment as read by Gson: the correct, incorrect and
 * unattempted tallies, the mark values and the per-question details.
 */
package unnamed

import apps.sellaro.lms.ui.screens.QuestionListDetails
import com.google.gson.annotations.SerializedName

/**
 * The tallies are typed as strings and the marks as floats. Every property has a default, so
 * questionListDetails starts as an empty ArrayList when no value is supplied.
 */
data class OnlineAssignmentResponse(
    @SerializedName("sectionId")
    var sectionId: Int?=null,
    @SerializedName("sectionName")
    var sectionName: String?=null,
    @SerializedName("correct")
    var correct : String?=null,
    @SerializedName("Incorrect")
    var Incorrect: String?=null,
    @SerializedName("Unattempted")
    var Unattempted: String?=null,
    @SerializedName("positiveMarks")
    var positiveMarks:Float?=null,
    @SerializedName("negativeMarks")
    var negativeMarks: Float?=null,
    @SerializedName("questionListDetails")
    var questionListDetails:List<QuestionListDetails> = ArrayList(),
)
