/*
 * Opens the system dialer with a fixed number filled in; ACTION_DIAL leaves placing the call to
 * the user.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri

private fun dialPaymentSupport(context: Context) {
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:18005550199")
    context.startActivity(intent)
}
