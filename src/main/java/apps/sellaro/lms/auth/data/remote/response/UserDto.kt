/*
 * Holds a user record parsed by Gson from JSON, with nested UserType, Grade, Exam and Role
 * objects. Annotated keys cross over: JSON "ProgramId" fills subTenant, while JSON "subTenant"
 * fills uamSubTenant.
 */
package apps.sellaro.lms.auth.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Only phone, names, email, profilePhoto and grade are nullable. Grade, exams and subTenant are
 * var and can be reassigned after parsing. Grade, exams and roles have constructor defaults.
 */
data class UserDto(
    @SerializedName("userId")
    val userID: Long,
    val phone: String?,
    val isdCode: String,
    val admissionNumber: String,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val profilePhoto: String?,
    val whatsappConsent: Boolean,
    val academicSection: String,
    val userType: UserType,
    var grade: Grade? = Grade(
        gradeID = 13,
        name = "13",
        description = "",
        subTenantName = "Long Term",
        active = true
    ),
    val subjects: List<Any>,
    val createdTime: Long,
    val active: Boolean,
    val isProfileComplete: Boolean,
    val lastLoggedInTime: Long,
    val gender: String,
    @SerializedName("tenantId")
    val tenantID: Long,
    var exams: List<Exam> = emptyList(),
    val isPassSet: Boolean,

    @SerializedName(value = "ProgramId")
    var subTenant: Long, //mapped from "ProgramId"

    @SerializedName(value = "subTenant")
    val uamSubTenant: Long, //mapped from "subTenant"

    @SerializedName(value = "programName")
    val programName: String,

    @SerializedName(value = "roles")
    val roles: List<Role> = emptyList()
)
