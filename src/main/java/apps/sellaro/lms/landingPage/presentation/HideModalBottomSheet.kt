/*
 * Wraps a sheet state in a suspend function object that hides the sheet. It can be passed wherever
 * a suspend (CoroutineScope) -> Unit is expected.
 */
package apps.sellaro.lms.landingPage.presentation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
internal class HideModalBottomSheet(private val modalBottomSheetState: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(ignoredScope: CoroutineScope) {
        // The scope argument is ignored; hide() suspends until the hide animation ends.
        modalBottomSheetState.hide()
    }
}
