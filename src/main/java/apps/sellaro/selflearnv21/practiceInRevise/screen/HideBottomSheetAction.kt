package apps.sellaro.selflearnv21.practiceInRevise.screen

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Action to hide the bottom sheet with a simple coroutine call.
 */
class HideBottomSheetAction(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState
) : () -> Unit {

    override fun invoke() {
        // launch returns at once, so callers never wait for the sheet to finish hiding.
        coroutineScope.launch { modalBottomSheetState.hide() }
    }
}
