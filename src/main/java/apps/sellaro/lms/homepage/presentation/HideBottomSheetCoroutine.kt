package apps.sellaro.lms.homepage.presentation

import androidx.compose.material.ModalBottomSheetState

// Function to hide the bottom sheet
private suspend fun hideBottomSheet(modalBottomSheetState: ModalBottomSheetState) {
    // Suspends until the sheet has finished hiding.
    modalBottomSheetState.hide()
}
