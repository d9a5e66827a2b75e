/*
 * Closes whichever bottom sheet is open by launching its hide animation in the given scope and
 * then clearing both open flags. Launch returns at once, so the flags are reset before the sheet
 * has finished hiding.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun closeBottomSheets(
    coroutineScope: CoroutineScope,
    isFeedbackBottomSheetOpenFun: (Boolean) -> Unit,
    isReportBottomSheetOpenFun: (Boolean) -> Unit,
    modalBottomSheetState: ModalBottomSheetState,
) {
    coroutineScope.launch {
        hideBottomSheetOnClose(modalBottomSheetState)
    }
    isFeedbackBottomSheetOpenFun(false)
    isReportBottomSheetOpenFun(false)
}
