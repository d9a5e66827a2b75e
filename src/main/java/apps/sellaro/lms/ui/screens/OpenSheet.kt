/*
 * Sets which bottom sheet content to show, then suspends while the drawer animates open.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.BottomDrawerState
import androidx.compose.runtime.MutableState

suspend fun openSheet(
    screen: BottomSheetScreen,
    bottomDrawerState: BottomDrawerState,
    currentBottomSheet: MutableState<BottomSheetScreen>,
) {
    // Assigned before opening, so the drawer opens showing this screen rather than the previous
    // one.
    currentBottomSheet.value = screen
    bottomDrawerState.open()
}
