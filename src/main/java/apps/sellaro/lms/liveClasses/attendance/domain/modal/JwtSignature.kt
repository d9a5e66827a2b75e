/*
 * Gson-mapped pair of a signature string and an API key, both nullable.
 */
package apps.sellaro.lms.liveClasses.attendance.domain.modal

import com.google.gson.annotations.SerializedName

data class JwtSignature(

    @SerializedName("signature") var signature: String? = null,
    @SerializedName("apiKey"   ) var apiKey    : String? = null

)
