/*
 * Closes the report bottom sheet when called as a no-argument function: it starts the sheet's hide
 * animation and clears the open flag.
 */
package apps.sellaro.selflearnv21.exercise.exerciseAttempt.screen

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CloseReportBottomSheetAction(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val isReportBottomSheetOpenState: MutableState<Boolean>
) : () -> Unit {
    @OptIn(ExperimentalMaterialApi::class)
    override fun invoke() {
        coroutineScope.launch { modalBottomSheetState.hide() }
        // This runs as soon as hide is launched, not after the animation ends.
        isReportBottomSheetOpenState.value = false
    }
}
