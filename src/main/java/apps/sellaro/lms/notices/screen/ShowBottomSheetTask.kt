/*
 * Suspending wrapper that shows the modal bottom sheet, so callers must run it inside a coroutine.
 */
package apps.sellaro.lms.notices.screen

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@ExperimentalMaterialApi
internal class ShowBottomSheetTask constructor(private val modalBottomSheetState: ModalBottomSheetState)
{
    suspend operator fun invoke()
    {
        modalBottomSheetState.show()
    }
}
