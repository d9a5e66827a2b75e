/*
 * Click callback that opens the modal bottom sheet by launching the suspending show task in the
 * given scope, because onClick itself cannot suspend.
 */
package apps.sellaro.lms.notices.screen

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ExperimentalMaterialApi
internal class ShowBottomSheetAction constructor(private val scope : CoroutineScope, private val modalBottomSheetState: ModalBottomSheetState):()->Unit
{
    override fun invoke()
    {
        scope.launch { ShowBottomSheetTask(modalBottomSheetState).invoke() }
    }
}
