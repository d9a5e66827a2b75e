/*
 * Passes every broadcast it receives, including a null intent, to the callback given at
 * construction.
 */
package apps.sellaro.lms.auth.presentation.otp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class OtpSystemBroadcastReceiver(
    val onSystemEvent: (intent: Intent?) -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        onSystemEvent(intent)
    }

}
