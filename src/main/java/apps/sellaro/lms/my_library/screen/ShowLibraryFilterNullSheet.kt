/*
 * Opens the filter bottom sheet and suspends until show() returns, so callers need a coroutine.
 */
package apps.sellaro.lms.my_library.screen

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun ShowLibraryFilterNullSheet(
    state: ModalBottomSheetState,

    ) {
    state.show()
}
