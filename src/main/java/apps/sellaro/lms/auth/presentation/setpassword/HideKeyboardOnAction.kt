/*
 * Keyboard action callback that hides the software keyboard. It ignores the action scope, and a
 * null controller makes it do nothing.
 */
package apps.sellaro.lms.auth.presentation.setpassword

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

class HideKeyboardOnAction(private val keyboardController: SoftwareKeyboardController?) :
    (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        keyboardController?.hide()
    }
}
