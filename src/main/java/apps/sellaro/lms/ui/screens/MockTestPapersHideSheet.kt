/*
 * A suspend function object that hides the given modal bottom sheet and suspends until the hide
 * finishes.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope

private class MockTestPapersHideSheet(
    private val modalBottomSheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        modalBottomSheetState.hide()
    }
}
