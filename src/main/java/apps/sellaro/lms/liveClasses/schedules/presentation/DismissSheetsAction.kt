/*
 * Callback that clears the event and test sheet flags, then opens the modal bottom sheet;
 * StickyHeaderContent uses it for month clicks.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DismissSheetsAction(
    private val eventBottomSheetTrue: MutableState<Boolean>,
    private val testBottomSheet: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState
) : kotlin.Function0<kotlin.Unit> {
    override fun invoke() {
        eventBottomSheetTrue.value = false
        testBottomSheet.value = false

       // show() suspends during the animation, so it is launched in scope after both flags are
       // cleared.
       scope.launch {
           modalBottomSheetState.show()
       }

        return
    }
}
