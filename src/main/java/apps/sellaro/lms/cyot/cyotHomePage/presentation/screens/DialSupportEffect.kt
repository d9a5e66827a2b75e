/*
 * Opens the phone dialer with a fixed support number filled in when invoked from a coroutine.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import android.content.Context
import android.content.Intent
import android.net.Uri

internal class DialSupportEffect(private val context: Context) {
    suspend operator fun invoke() {
        // ACTION_DIAL only shows the dialer; the user still has to place the call, so no call
        // permission is involved.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:15550100000")
        context.startActivity(intent)
    }
}
