/*
 * Suspending action that opens the phone dialer prefilled with a fixed number through ACTION_DIAL,
 * leaving the user to place the call.
 */
package apps.sellaro.lms.ui.util

import android.content.Context
import android.content.Intent
import android.net.Uri

import kotlinx.coroutines.CoroutineScope

class FeeNotPaidAlertDial(private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:18005550100")
        context.startActivity(intent)
    }
}
