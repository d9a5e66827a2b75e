package apps.sellaro.selflearnv21.practiceInRevise.screen

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Closes the feedback sheet, marks the report sheet open and shows the bottom sheet
fun ShowBottomSheetAction(
    isFeedbackBottomSheetOpenFun: (Boolean) -> Unit,
    isReportBottomSheetOpenFun: (Boolean) -> Unit,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState
): () -> Unit {
    return {
        isFeedbackBottomSheetOpenFun(false)
        isReportBottomSheetOpenFun(true)
        // show() suspends while the sheet animates, so it runs in a coroutine; the flags are set
        // first so the sheet opens on report content.
        coroutineScope.launch {
            modalBottomSheetState.show()
        }
    }
}
