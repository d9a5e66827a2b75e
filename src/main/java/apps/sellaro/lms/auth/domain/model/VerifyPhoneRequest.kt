/*
 * Gson-mapped phone payload that reads and writes isdCode under the JSON key isd.
 */
package apps.sellaro.lms.auth.domain.model

import com.google.gson.annotations.SerializedName

data class VerifyPhoneRequest(
    @SerializedName("isd")
    var isdCode: String? = "+91",
    @SerializedName("phone")
    var phone: String? = null
)
