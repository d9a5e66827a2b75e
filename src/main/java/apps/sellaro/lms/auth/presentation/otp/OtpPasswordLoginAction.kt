/*
 * Returns a click handler that reports the password-login event through PreloginHeapUtils, hides
 * the keyboard if one is present, then pops back to the previous screen.
 */
package apps.sellaro.lms.auth.presentation.otp

import android.content.Context
import androidx.compose.ui.platform.SoftwareKeyboardController
import apps.sellaro.lms.utils.PreloginHeapUtils

fun OtpPasswordLoginAction(
    context: Context,
    otpVerifyViewModel: OtpVerifyViewModel,
    keyboardController: SoftwareKeyboardController?,
    onPopBackStack: () -> Unit
): () -> Unit = {

    PreloginHeapUtils.loginWithPasswordEvent(
        context,
        otpVerifyViewModel
    )

    keyboardController?.hide()
    onPopBackStack()
}
