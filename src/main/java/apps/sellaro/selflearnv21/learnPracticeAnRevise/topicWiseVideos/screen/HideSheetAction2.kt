/*
 * Closes the given modal bottom sheet from a plain no-argument call by starting a coroutine in the
 * captured scope.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideSheetAction2(
    private val scope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
) : () -> Unit {

    override fun invoke() {
        // The launch lets a non-suspending click handler drive the suspending hide() call; invoke
        // does not wait for it.
        scope.launch {
            modalBottomSheetState.hide()
        }
    }
}
