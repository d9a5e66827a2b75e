/*
 * Gson request body that carries a rating, a question, chosen options and a comment for one or
 * more assessment ids of a given type. The comment property is serialized under the key comments,
 * and every field may stay null.
 */
package apps.sellaro.lms.assessments.data

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.google.gson.annotations.SerializedName

data class ExperienceRequest(
    @SerializedName("studentAssessmentId")
    var studentAssessmentId: ArrayList<String>? = null,

    @SerializedName("assessmentType")
    var assessmentType: String? = null,

    @SerializedName("rating")
    var rating: Int? = null,

    @SerializedName("question")
    var question: String? = null,

    @SerializedName("selectedOptions")
    var selectedOptions: SnapshotStateList<String>? = null,

    @SerializedName("comments")
    var comment: String? = null)
