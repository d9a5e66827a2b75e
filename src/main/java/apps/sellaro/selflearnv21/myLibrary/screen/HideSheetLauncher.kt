/*
 * Turns sheet hiding into a plain no-argument callback by launching HideSheetAction on the given
 * scope, so non-suspending callers can use it.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideSheetLauncher(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch { HideSheetAction(state).invoke(this) }
    }
}
