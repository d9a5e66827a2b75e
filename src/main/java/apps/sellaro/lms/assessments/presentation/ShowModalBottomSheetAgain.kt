/*
 * Opens the given modal bottom sheet from a coroutine, making the same show call as
 * showModalBottomSheet.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

/** Function to show ModalBottomSheet */
@OptIn(ExperimentalMaterialApi::class)
suspend fun showModalBottomSheetAgain(modalBottomSheetState: ModalBottomSheetState)
{
    modalBottomSheetState.show()
}
