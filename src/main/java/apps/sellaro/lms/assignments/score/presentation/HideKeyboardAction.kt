/*
 * Keyboard action callback that hides the software keyboard, and does nothing when no controller
 * was supplied.
 */
package apps.sellaro.lms.assignments.score.presentation

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

class HideKeyboardAction(
	private val keyboardController: SoftwareKeyboardController?,
) : (KeyboardActionScope) -> Unit {
	override fun invoke(keyboardActionScope: KeyboardActionScope) {
		keyboardController?.hide()
	}
}
