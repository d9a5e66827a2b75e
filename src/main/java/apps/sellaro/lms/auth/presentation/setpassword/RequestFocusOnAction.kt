/*
 * Keyboard action callback that moves focus to the held FocusRequester and ignores the action
 * scope passed in.
 */
package apps.sellaro.lms.auth.presentation.setpassword

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusRequester

class RequestFocusOnAction(private val focusRequester: FocusRequester) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusRequester.requestFocus()
    }
}
