/*
 * Reads whether a live class is open to the user: the JSON key data lands in isUserPaid.
 */
package apps.sellaro.lms.search.model.searchliveclass

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a reply that leaves out any key still maps, with that field null.
 */
data class SearchLiveClassBlockAccessResponse(
    @field:SerializedName("code") val code: String?,
    @field:SerializedName("data") val isUserPaid: Boolean?,
    @field:SerializedName("message") val message: String?,
    @field:SerializedName("statusCode") val statusCode: Int?,
    @field:SerializedName("success") val success: Boolean?
)
