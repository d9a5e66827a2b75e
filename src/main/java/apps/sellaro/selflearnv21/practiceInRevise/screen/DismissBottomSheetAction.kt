package apps.sellaro.selflearnv21.practiceInRevise.screen

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Action to dismiss the bottom sheet.
 *
 * This wraps the coroutine call in a simple callback.
 */
class DismissBottomSheetAction(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState
) : () -> Unit {

    override fun invoke() {
        // Fire-and-forget: the callback returns before the sheet's hide animation completes.
        coroutineScope.launch { modalBottomSheetState.hide() }
    }
}
