/*
 * Closes the feedback bottom sheet and then the software keyboard, one after the other.
 */
package apps.sellaro.lms.liveClasses.feedback.presentation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.SoftwareKeyboardController

@ExperimentalComposeUiApi
@ExperimentalMaterialApi
suspend fun hideBottomDrawerAndKeyboard(
    bottomDrawerState: ModalBottomSheetState,
    keyboardController: SoftwareKeyboardController?
) {
    bottomDrawerState.hide()
    // Because hide() above is a suspending call that animates the sheet away, the keyboard is
    // hidden only after it returns. A null controller skips this step.
    keyboardController?.hide()
}
