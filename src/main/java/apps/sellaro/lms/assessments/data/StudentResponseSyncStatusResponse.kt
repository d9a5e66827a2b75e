/*
 * Message and status text with optional SyncData, which Gson fills from the JSON key "data".
 */
package apps.sellaro.lms.assessments.data

import com.google.gson.annotations.SerializedName

data class StudentResponseSyncStatusResponse(
    val message: String?,
    val status: String?,
    @SerializedName("data")
    val data: SyncData? = null
)
