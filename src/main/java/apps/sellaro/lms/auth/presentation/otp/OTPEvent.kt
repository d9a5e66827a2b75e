/*
 * Closed set of OTP-screen events, so a when over it can be exhaustive; data classes carry a code,
 * characters or an auth response, while objects carry nothing.
 */
package apps.sellaro.lms.auth.presentation.otp

import apps.sellaro.lms.auth.data.remote.response.AuthResponse

sealed class OTPEvent {

    data class EnteredOTP(val opt: String) : OTPEvent()
    data class ValidateOTP(val submittedOtp: String) : OTPEvent()
    data class Authentication(val otp: CharSequence) : OTPEvent()
    data class SaveToken(val authResponse: AuthResponse) : OTPEvent()

    object SetPassword : OTPEvent()
    object VerifyOTP : OTPEvent()
    object ReSendOTP : OTPEvent()
    object UpdateTimer : OTPEvent()
    object UpdateToTotalTimer : OTPEvent()
    object ClearOTP : OTPEvent()

}
