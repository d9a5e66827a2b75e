/*
 * Opens the phone dialer with a fixed support number filled in.
 */
package apps.sellaro.lms.auth.presentation.onboarding

import android.content.Context
import android.content.Intent
import android.net.Uri

internal suspend fun dialSupport(context: Context) {
    // ACTION_DIAL only fills in the number; the user still places the call.
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:15550100000")
    context.startActivity(intent)
}
