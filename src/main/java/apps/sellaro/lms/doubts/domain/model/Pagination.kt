/*
 * Gson-mapped paging details of a doubts reply: the current page and the limit.
 */
package apps.sellaro.lms.doubts.domain.model

import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("currentPage") val currentPage: Int,
    @SerializedName("limit") val limit: Int
)
