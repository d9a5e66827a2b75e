/*
 * Opens a modal bottom sheet as a suspend function of a CoroutineScope, so callers must run it
 * from a coroutine.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class ShowBottomSheetAction4(private val modalBottomSheetState: ModalBottomSheetState) :
    suspend (CoroutineScope) -> Unit{
    @OptIn(ExperimentalMaterialApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        // The call suspends while the sheet animates open.
        modalBottomSheetState.show()

    }
}
