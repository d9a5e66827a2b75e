/*
 * One subject's score and maxMarks as nullable strings, which stay null when the JSON omits them.
 */
package apps.sellaro.lms.progressReports.domain.model

import com.google.gson.annotations.SerializedName

data class SubjectWiseScore(
    @SerializedName("subjectName")
    var subjectName: String? = null,
    @SerializedName("score")
    var score: String? = null,
    @SerializedName("maxMarks")
    var maxMarks: String? = null
)
