/*
 * Wraps the bottom sheet's suspending hide call, so it must run inside a coroutine.
 */
package apps.sellaro.lms.pelroRex.presentation

import androidx.compose.material.ModalBottomSheetState

suspend fun hideSheet(state: ModalBottomSheetState) =
    state.hide()
