/*
 * Holds the credentials for a login call, with userTypeId defaulting to 5 when omitted.
 */
package apps.sellaro.selflearnv21.login.model

data class LoginRequest(
    val uid: String,
    val password: String,
    val userTypeId: Int? = 5
)
