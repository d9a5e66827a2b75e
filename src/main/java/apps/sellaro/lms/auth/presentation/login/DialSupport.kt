package apps.sellaro.lms.auth.presentation.login

import android.content.Context
import android.content.Intent
import android.net.Uri

// Opens the dialer prefilled with the support number.
suspend fun dialSupport(context: Context) {
    // ACTION_DIAL only prefills the number; the user still has to press call.
    Intent(Intent.ACTION_DIAL).also {
        it.data = Uri.parse("tel:15555550100")
        context.startActivity(it)
    }
}
