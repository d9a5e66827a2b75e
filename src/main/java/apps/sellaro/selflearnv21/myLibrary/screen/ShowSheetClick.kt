/*
 * Opens a modal bottom sheet on click by launching the suspending show() in the given coroutine
 * scope.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowSheetClick(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch { state.show() }
    }
}
