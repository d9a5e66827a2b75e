/*
 * Sealed set of login-screen inputs, so a when over it can be exhaustive: password entry, sync
 * with an OtpResponse, token generation, question fetch, submit.
 */
package apps.sellaro.selflearnv21.login.presentation

import apps.sellaro.selflearnv21.interceptor.OtpResponse

sealed class LoginEvent {
    data class EnteredPassword(val password: String): LoginEvent()
    data class CallSyncApi(val authResponse: OtpResponse): LoginEvent()
    data object CallGenerateToken: LoginEvent()
    data object GetQuestionEvent: LoginEvent()
    data object Submit: LoginEvent()

}
