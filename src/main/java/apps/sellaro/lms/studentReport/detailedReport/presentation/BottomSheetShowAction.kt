/*
 * Turns the suspending show() of a modal bottom sheet into a plain () -> Unit callback that
 * ordinary click handlers can call.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal fun bottomSheetShowAction(
    coroutineScope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState
): () -> Unit {
    return {
        // Each call launches its own coroutine in the caller's scope.
        coroutineScope.launch {
            bottomSheetState.show()
        }
    }
}
