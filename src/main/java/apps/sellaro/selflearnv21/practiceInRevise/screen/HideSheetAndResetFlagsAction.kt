package apps.sellaro.selflearnv21.practiceInRevise.screen

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Action to hide the bottom sheet and reset the feedback and report sheet flags.
 */
class HideSheetAndResetFlagsAction(
    private val coroutineScope: CoroutineScope,
    private val isFeedbackBottomSheetOpenFun: (Boolean) -> Unit,
    private val isReportBottomSheetOpenFun: (Boolean) -> Unit,
    private val modalBottomSheetState: ModalBottomSheetState
) : () -> Unit {

    override fun invoke() {
        // Hiding is a suspend animation, so it runs in the scope while the flags below reset at
        // once, without waiting for it.
        coroutineScope.launch { modalBottomSheetState.hide() }
        isFeedbackBottomSheetOpenFun(false)
        isReportBottomSheetOpenFun(false)
    }
}
