/*
 * A no-argument callback that closes the given modal bottom sheet by launching a coroutine in the
 * supplied scope.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideSheetAction1(
    private val scope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
) : () -> Unit {

    override fun invoke() {
        // hide() suspends while the sheet animates, so invoke returns at once and the sheet
        // finishes closing later.
        scope.launch {
            modalBottomSheetState.hide()
        }
    }
}
