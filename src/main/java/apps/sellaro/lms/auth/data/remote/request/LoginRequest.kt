/*
 * Carries phone-and-password login credentials, and userTypeId is 5 unless the caller passes
 * another value.
 */
package apps.sellaro.lms.auth.data.remote.request

data class LoginRequest(
    val uid: String,
    val isdCode: String,
    val phone: String,
    val password: String,
    val userTypeId: Int? = 5
)
