/*
 * Wraps hiding the given bottom sheet in a suspend lambda, so callers must invoke it from a
 * coroutine.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
@Suppress("FunctionName")
public fun HideSheetAction(modalBottomSheetState: ModalBottomSheetState): suspend () -> Unit {
    return {
        modalBottomSheetState.hide()
    }
}
