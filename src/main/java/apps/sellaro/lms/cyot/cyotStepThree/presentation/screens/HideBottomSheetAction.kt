/*
 * Function object that hides the modal bottom sheet. Because hide suspends, each call launches it
 * in the given scope and returns at once.
 */
package apps.sellaro.lms.cyot.cyotStepThree.presentation.screens

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideBottomSheetAction(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch { modalBottomSheetSheetState.hide() }
    }
}
