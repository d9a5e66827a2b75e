/*
 * Suspending block that only shows the modal bottom sheet. PypMockTestFeeCheckAction launches it
 * when the fee is unpaid and the allowed-action check fails.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope

internal class PypMockTestShowSheetCoroutine(
    private val modalBottomSheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        modalBottomSheetState.show()
    }

}
