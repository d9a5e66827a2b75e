/*
 * Holds the fields for requesting a one-time code, identifying the user by phone or admission
 * number; every field defaults to null.
 */
package apps.sellaro.lms.auth.data.remote.request

import com.google.gson.annotations.SerializedName

data class GenerateOtpRequest(
    @SerializedName("uid") val uid: String? = null,
    @SerializedName("isdCode") var  isdCode: String? = null,
    @SerializedName("phone") var  phone: String? = null,
    @SerializedName("admission_number") var admissionNumber: String? = null,
    @SerializedName("tenant_id") var tenant_id: Int? = null,
    @SerializedName("product_id") var product_id: Int? = null,
    @SerializedName("isd_code") var  isd_code: String? = null
)
