package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.material.ModalBottomSheetState

class HideSheetAndClose(
    private val modalBottomSheetState: ModalBottomSheetState,
    private val closeSheet: () -> Unit,
) {
    suspend operator fun invoke(){
        // Only hide and close when the sheet is currently visible
        if(!modalBottomSheetState.currentValue.toString().equals("Hidden")){
            modalBottomSheetState.hide()
            // closeSheet runs only after hide() returns, once the sheet has finished hiding.
            closeSheet()
        }
    }
}
