/*
 * Hides the modal bottom sheet when invoked by launching the suspending hide call in the given
 * scope, so the caller returns at once.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideSheetDismissLambda(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch { modalBottomSheetState.hide() }
    }
}
