/*
 * Unregisters the given receiver from the context when Compose disposes this result, for example
 * one returned from a DisposableEffect.
 */
package apps.sellaro.lms.auth.presentation.otp

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult

class ReceiverDisposable(
    private val context: Context,
    private val broadcast: OtpSystemBroadcastReceiver
): DisposableEffectResult {
    override fun dispose() {
        context.unregisterReceiver(broadcast)
    }

}
