/*
 * Carries a new password together with the phone number, ISD code and user id it applies to; every
 * field is nullable and mutable, so it can be filled in step by step.
 */
package apps.sellaro.lms.auth.data.remote.request

import com.google.gson.annotations.SerializedName

data class SetPasswordRequest(
    @SerializedName("isdCode") var isdCode: String? = null,
    @SerializedName("password") var password: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("uid") var uid: String? = null
)
