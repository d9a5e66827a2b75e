/*
 * Opens a modal bottom sheet, exposed as a suspend function that takes a CoroutineScope so it can
 * be run from inside a coroutine.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class ShowBottomSheetAction3(private val modalBottomSheetState: ModalBottomSheetState) :
    suspend (CoroutineScope) -> Unit {

    @OptIn(ExperimentalMaterialApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        // show() suspends until the sheet's show animation ends.
        modalBottomSheetState.show()
    }
}
