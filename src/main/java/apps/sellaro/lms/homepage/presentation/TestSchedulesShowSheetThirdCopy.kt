/*
 * Suspend callback that displays the held modal bottom sheet and suspends while the sheet is
 * animating into view.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class TestSchedulesShowSheetThirdCopy(
    private val modalBottomSheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.modalBottomSheetState.show()
    }
}
