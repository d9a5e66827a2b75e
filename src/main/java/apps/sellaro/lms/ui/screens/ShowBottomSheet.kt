/*
 * Shows a modal bottom sheet after recording which screen it should display.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

private suspend fun showBottomSheet(screen: BottomSheetScreen, bottomDrawerState: ModalBottomSheetState, currentBottomSheet: MutableState<BottomSheetScreen>) {
    // The screen is set before show() so the sheet opens with its content already chosen.
    currentBottomSheet.value = screen
    bottomDrawerState.show()
}
