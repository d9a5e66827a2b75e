/*
 * Holds one section's tally of correct, Incorrect and Unattempted counts with positive, negative
 * and total marks, mapped to JSON by Gson. The SerializedName keys fix the wire names, so renaming
 * a property does not change the JSON. Only sectionId has no default and must be passed.
 */
package apps.sellaro.lms.assignments.online.model

import com.google.gson.annotations.SerializedName

data class QuestionStatusRequest(
    @SerializedName("sectionId")
    var sectionId: Int?,

    @SerializedName("sectionName")
    var sectionName: String? = "",

    @SerializedName("correct")
    var correct: Int? = 0,

    @SerializedName("Incorrect")
    var Incorrect: Int? = 0,

    @SerializedName("Unattempted")
    var Unattempted: Int? = 0,

    @SerializedName("postiveMarks")
    var postiveMarks: Double? = 0.0,

    @SerializedName("negativeMarks")
    var negativeMarks: Double? = 0.0,

    @SerializedName("totalMarks")
    var totalMarks: Double? = 0.0,
)
