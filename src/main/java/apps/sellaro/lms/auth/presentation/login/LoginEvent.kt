/*
 * Closed set of login actions: a typed password, an AuthResponse to save, and a submit.
 */
package apps.sellaro.lms.auth.presentation.login

import apps.sellaro.lms.auth.data.remote.response.AuthResponse

sealed class LoginEvent {
    data class EnteredPassword(val password: String) : LoginEvent()
    data class SaveToken(val authResponse: AuthResponse) : LoginEvent()
    data object Submit : LoginEvent()
}
