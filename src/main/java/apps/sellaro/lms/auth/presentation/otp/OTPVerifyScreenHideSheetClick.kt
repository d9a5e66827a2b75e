/*
 * A no-argument click callback that hides the modal bottom sheet; hide() suspends while the sheet
 * animates, so it runs in a launched coroutine.
 */
package apps.sellaro.lms.auth.presentation.otp

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OTPVerifyScreenHideSheetClick(private val scope:CoroutineScope, private val modalBottomSheetState: ModalBottomSheetState):(()->Unit){
    override fun invoke() {
       scope.launch {
           modalBottomSheetState.hide()
       }
    }
}
