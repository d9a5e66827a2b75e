/*
 * Holds the outcome of a graded assignment; JSON key resultId fills resultID, and the other fields
 * match their property names.
 */
package apps.sellaro.lms.assignments.offline.domain.model

import com.google.gson.annotations.SerializedName

data class AssignmentResult(
    val totalMarksObtained: String,
    val totalMarks: Int,
    val resultCreatedOn: String,
    val homeworkID: Int,
    @SerializedName("resultId")
    val resultID: Int
)
