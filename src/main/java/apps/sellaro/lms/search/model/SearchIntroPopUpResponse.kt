/*
 * Gson-mapped response that holds a status code, a message and a Boolean data flag, which defaults
 * to false.
 */
package apps.sellaro.lms.search.model

import com.google.gson.annotations.SerializedName

data class SearchIntroPopUpResponse(
    @SerializedName("statusCode")
    var statusCode: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: Boolean? = false
)
