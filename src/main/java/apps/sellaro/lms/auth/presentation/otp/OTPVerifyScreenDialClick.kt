/*
 * A no-argument click callback that opens the phone dialer, prefilled with a fixed number, from
 * the given scope.
 */
package apps.sellaro.lms.auth.presentation.otp

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OTPVerifyScreenDialClick(private val scope: CoroutineScope,
    private val context: Context):(()->Unit){


    override fun invoke() {
       scope.launch {
           // ACTION_DIAL only fills in the dialer, so the user still places the call.
           val intent = Intent(Intent.ACTION_DIAL)
           intent.data = Uri.parse("tel:18005550100")
           context.startActivity(intent)
       }
    }
}
