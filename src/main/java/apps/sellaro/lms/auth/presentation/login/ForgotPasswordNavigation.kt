/*
 * Acts as a no-argument click handler: it navigates to the OTP verification route built with the
 * "forgotPassword" mode and the current admission number, then reports the event through
 * PreloginHeapUtils.
 */
package apps.sellaro.lms.auth.presentation.login

import android.content.Context

import androidx.compose.ui.platform.SoftwareKeyboardController

import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.utils.PreloginHeapUtils

internal class ForgotPasswordNavigation(
    private val keyboardController: SoftwareKeyboardController?,
    private val onNavigate: (String) -> Unit,
    private val loginViewModel: LoginViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // When no keyboard controller is available, hiding is skipped.
        keyboardController?.hide()
        onNavigate(
            Screen.OTPVerify.passMode("forgotPassword", loginViewModel.admissionNumberState.value)
        )
        PreloginHeapUtils.forgotPasswordEvent(context, loginViewModel)
    }
}
