/*
 * Hides only the modal bottom sheet by launching the suspending hide() in the given scope, and
 * leaves every sheet-visibility flag as it is.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideModalSheetClick(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch { modalBottomSheetState.hide() }
    }
}
