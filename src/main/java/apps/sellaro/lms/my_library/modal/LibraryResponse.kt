/*
 * Wraps a server reply's code, message, status and success fields around a list of LibraryData
 * entries, empty when "data" is absent.
 */
package apps.sellaro.lms.my_library.modal

import com.google.gson.annotations.SerializedName

data class LibraryResponse(

    @SerializedName("code") var code: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("statusCode") var statusCode: Int? = null,
    @SerializedName("success") var success: Boolean? = null,
    @SerializedName("data") var data: ArrayList<LibraryData> = arrayListOf()

)
