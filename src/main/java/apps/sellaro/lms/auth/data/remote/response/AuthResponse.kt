/*
 * Login result with nullable tokens and crnId, tenant and phone fields, and a reassignable
 * userDto.
 */
package apps.sellaro.lms.auth.data.remote.response

data class AuthResponse(
    val accessToken: String?,
    val crnId: String?,
    val refreshToken: String?,
    val isdCode: String,
    val phoneNumber: String,
    val tenantName: String,
    var userDto: UserDto
)
