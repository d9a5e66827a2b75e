/*
 * Four nullable, mutable search fields default to null, which Gson by default leaves out when
 * writing JSON.
 */
package apps.sellaro.lms.search.model

import com.google.gson.annotations.SerializedName

data class HomeSearchPayload(
    @SerializedName("queryText")
    var queryText: String? = null,
    @SerializedName("grade_id")
    var gradeId: Int? = null,
    @SerializedName("exam_id")
    var examId: Int? = null,
    @SerializedName("userId")
    var userId: Long? = null
)
