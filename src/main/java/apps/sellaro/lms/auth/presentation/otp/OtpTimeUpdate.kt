/*
 * Sends the UpdateToTotalTimer event to the given OTP view model and does nothing else.
 */
package apps.sellaro.lms.auth.presentation.otp

internal fun updateToTotalTimer(
    otpVerifyViewModel: OtpVerifyViewModel
){
    otpVerifyViewModel.onEvent(OTPEvent
        .UpdateToTotalTimer
    )
}
