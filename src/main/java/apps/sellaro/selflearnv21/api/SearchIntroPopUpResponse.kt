/*
 * Response envelope holding a status code, a message and a Boolean data flag. Any of these fields
 * can be null.
 */
package apps.sellaro.selflearnv21.api

import com.google.gson.annotations.SerializedName

data class SearchIntroPopUpResponse(
        @SerializedName("statusCode")
        var statusCode: Int? = null,
        @SerializedName("message")
        var message: String? = null,
        @SerializedName("data")
        var data: Boolean? = null
)
