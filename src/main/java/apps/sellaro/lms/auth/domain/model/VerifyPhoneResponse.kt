/*
 * Holds one record of a phone-verification reply as Gson maps it from JSON, with each property
 * bound to its key by SerializedName.
 */
package apps.sellaro.lms.auth.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its
 * property null instead of failing.
 */
data class VerifyPhoneResponse(
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("admissionNumber")
    var admissionNumber: String? = null,
    @SerializedName("grade")
    var grade: VerifyPhoneGrade? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("active")
    var active: Boolean? = null,
    @SerializedName("existingUser")
    var existingUser: Boolean? = null,
    @SerializedName("userId")
    var userId: String? = null,
    @SerializedName("tenantId")
    var tenantId: String? = null,
    @SerializedName("uid")
    var uid: String? = null
)
