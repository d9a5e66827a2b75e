/*
 * Submit handler that sends LoginEvent.Submit to the view model and then reports the event through
 * PreloginHeapUtils, in that order.
 */
package apps.sellaro.lms.auth.presentation.login

import android.content.Context

import apps.sellaro.lms.utils.PreloginHeapUtils

internal class LoginSubmitAction(
    private val loginViewModel: LoginViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        loginViewModel.onEvent(LoginEvent.Submit)
        PreloginHeapUtils.passwordEnteredEnteredEvent(context, loginViewModel)
    }
}
