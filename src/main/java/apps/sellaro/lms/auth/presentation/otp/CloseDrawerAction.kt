/*
 * Wraps the closing of a bottom drawer as a plain no-argument callback, so it can be passed
 * wherever a () -> Unit is expected.
 */
package apps.sellaro.lms.auth.presentation.otp

import androidx.compose.material.BottomDrawerState
import androidx.compose.material.ExperimentalMaterialApi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Auth module: Helper for closing bottom drawer. */
@OptIn(ExperimentalMaterialApi::class)
internal class CloseDrawerAction(
    private val scope: CoroutineScope,
    private val drawerState: BottomDrawerState,
) : () -> Unit {
    override fun invoke() {
        // close() is a suspend call that waits for the drawer animation, so it is launched on the
        // given scope and invoke returns at once.
        scope.launch { drawerState.close() }
    }
}
