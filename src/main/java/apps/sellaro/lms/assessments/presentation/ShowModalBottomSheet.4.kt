/*
 * Opens the modal bottom sheet, suspending until its show call returns.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.ModalBottomSheetState

suspend fun ShowModalBottomSheet(modalBottomSheetState: ModalBottomSheetState){
    modalBottomSheetState.show()
}
