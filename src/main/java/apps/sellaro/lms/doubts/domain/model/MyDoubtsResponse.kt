/*
 * Models a Gson-parsed doubts reply: the list of items, paging details and a success flag.
 */
package apps.sellaro.lms.doubts.domain.model

import com.google.gson.annotations.SerializedName

data class MyDoubtsResponse(
    @SerializedName("data") val data: List<DoubtsData>,
    @SerializedName("pagination") val pagination: Pagination,
    @SerializedName("success") val success: Boolean
)
