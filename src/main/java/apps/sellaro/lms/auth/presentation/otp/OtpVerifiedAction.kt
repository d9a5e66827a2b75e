/*
 * Returns the verify-button click handler: it hides the keyboard, sends OTPEvent.VerifyOTP to the
 * view model, then reports the verification event through PreloginHeapUtils with that same view
 * model.
 */
package apps.sellaro.lms.auth.presentation.otp

import android.content.Context
import androidx.compose.ui.platform.SoftwareKeyboardController
import apps.sellaro.lms.utils.PreloginHeapUtils

fun OtpVerifiedAction(
    keyboardController: SoftwareKeyboardController?,
    otpVerifyViewModel: OtpVerifyViewModel,
    context: Context
): () -> Unit = {
    /** Hide keyboard **/
    keyboardController?.hide()

    /** Trigger verify event handler **/
    otpVerifyViewModel.onEvent(
        event = OTPEvent.VerifyOTP
    )

    /** Trigger otp verification event **/
    PreloginHeapUtils.otpVerifiedEvent(
        context,
        otpVerifyViewModel
    )
}
