/*
 * Carries a user id and the new password for a password change.
 */
package apps.sellaro.lms.auth.data.remote.request

data class ChangePasswordRequest(
    val uid: String,
    val password: String
)
