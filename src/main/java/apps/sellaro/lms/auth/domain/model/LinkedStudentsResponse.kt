/*
 * Maps one linked student record from JSON, including a nested grade object.
 */
package apps.sellaro.lms.auth.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other fields, grade defaults to an empty Grade instead of null; active and
 * existingUser are typed as strings, not booleans.
 */
data class LinkedStudentsResponse(
    @SerializedName("firstName") var firstName: String? = null,
    @SerializedName("lastName") var lastName: String? = null,
    @SerializedName("admissionNumber") var admissionNumber: String? = null,
    @SerializedName("grade") var grade: Grade? = Grade(),
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("active") var active: String? = null,
    @SerializedName("existingUser") var existingUser: String? = null,
    @SerializedName("userId") var userId: String? = null,
    @SerializedName("uid") var uid: String? = null

)
