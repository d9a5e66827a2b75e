package apps.sellaro.lms.ui.screens

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
private class MockTestPapers6_2(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // show() suspends until the animation ends, so it runs in a coroutine; a tall sheet that
        // allows it opens half expanded.
        scope.launch { state.show() }
    }
}
