/*
 * Holds OTP validation fields, all mutable and nullable; Gson's SerializedName maps the camel-case
 * properties to snake_case JSON keys.
 */
package apps.sellaro.lms.gatewayLogin

import com.google.gson.annotations.SerializedName

data class GatewayValidateOtpRequest(
    @SerializedName("isd_code")
    var isdCode: String? = null,
    @SerializedName("phone")
    var phone: String? = null,

    @SerializedName("admission_number")
    var admissionNumber: String? = null,

    @SerializedName("otp")
    var otp: String? = null,

    @SerializedName("tenant_id")
    var tenantId: Int? = null,
    @SerializedName("product_id")
    var productId: Int? = null,
)
