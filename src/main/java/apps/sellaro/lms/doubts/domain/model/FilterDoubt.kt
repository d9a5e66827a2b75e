/*
 * Holds the criteria for a doubts query; @SerializedName fixes each JSON key, so renaming a
 * property leaves the serialized form unchanged.
 */
package apps.sellaro.lms.doubts.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Defaults are page 1, userId 0 and every other field null; all fields are var, so callers can
 * change them before a query.
 */
data class FilterDoubt(
    @SerializedName("page") var page: Int = 1,
    @SerializedName("userId") var userId: Long? = 0,
    @SerializedName("status") var status: String? = null,
    @SerializedName("subjectIds") var subjectIds: List<Int>? = null,
    @SerializedName("startDate") var startDate: Long? = null,
    @SerializedName("endDate") var endDate: Long? = null,
    @SerializedName("userGradeId") var userGradeId: Int? = null,
)
