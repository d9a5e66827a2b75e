/*
 * Builds a keyboard action lambda that hides the soft keyboard when it runs, such as on Done.
 */
package apps.sellaro.lms.test.test_feedback.screen

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.SoftwareKeyboardController

@Composable
private fun HideKeyboardOnDone(keyboardController: SoftwareKeyboardController?): KeyboardActionScope.() -> Unit {
    return {
        // A null controller makes this a no-op.
        keyboardController?.hide()
    }
}
