/*
 * Wraps a live-class search reply: code, message and status code, plus an optional success flag
 * and Data payload, each read by Gson from the JSON key of the same name.
 */
package apps.sellaro.lms.search.model.searchliveclass

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ELiveClassesModel(
    @field:SerializedName("code") var code: String,
    @field:SerializedName("message") var message: String,
    @field:SerializedName("statusCode") var statusCode: Int,
    @field:SerializedName("success") var success: Boolean? = null,
    @field:SerializedName("data") var data: Data? = null
) : Parcelable
