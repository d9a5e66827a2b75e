package apps.sellaro.lms.studentReport.attendanceReports.screen

import androidx.compose.material.ModalBottomSheetState

import java.util.Calendar

// Function to handle hiding the modal bottom sheet
private suspend fun hideBottomSheet(modalBottomSheetState: ModalBottomSheetState) {
    // This suspends until the sheet is hidden, so it must run in a coroutine.
    modalBottomSheetState.hide()
}

// Function to handle the click event
private fun onDateClick(
    onDateClick: (Calendar) -> Unit,
    date: Calendar
) {
    // The date is passed unchanged to the handler the caller supplies.
    onDateClick(date)
}
