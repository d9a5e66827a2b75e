/*
 * Acts as a keyboard action callback object. Each action hides the soft keyboard, submits the
 * login through the view model, then calls PreloginHeapUtils with the same context and model.
 */
package apps.sellaro.lms.auth.presentation.login

import android.content.Context
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import apps.sellaro.lms.utils.PreloginHeapUtils

class LoginKeyboardActionHandler(
    private val controller: SoftwareKeyboardController?,
    private val model: LoginViewModel,
    private val context: Context
) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        // A null controller only skips hiding the keyboard; the submit and the later call still
        // run.
        controller?.hide()
        model.onEvent(LoginEvent.Submit)
        PreloginHeapUtils.passwordEnteredEnteredEvent(context, model)
    }
}
