/*
 * Wraps a keyboard controller as a keyboard-action callback, for example for Done, that hides the
 * software keyboard. The action scope is ignored, and a null controller turns the call into a
 * no-op.
 */
package apps.sellaro.lms.liveClasses.feedback.presentation

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.SoftwareKeyboardController

@ExperimentalComposeUiApi
class HideKeyboardOnDone(
    private val keyboardController: SoftwareKeyboardController?
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        keyboardController?.hide()
    }
}
