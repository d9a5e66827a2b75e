/*
 * Handles a "call us" tap from settings. It reports the tap to two analytics channels, WE and
 * Firebase, using the same user details read from SettingsViewModel. It then opens the phone
 * dialer with a fixed number. Both events are sent before the dialer launch, so they are recorded
 * even when that launch fails.
 */
package apps.sellaro.lms.ui.screens

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.utils.Util

/**
 * Implements () -> Unit so an instance can be handed straight to anything that expects a
 * no-argument click callback.
 */
internal class CallUsAction(
    private val settingsViewModel: SettingsViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {

        // The WE map carries an extra contact_phone_number key that the Firebase bundle lacks, and
        // a null role becomes an empty string in both.
        ILApplication.sendWEEvents("contact_us_via_settings", hashMapOf<String, String?>().apply {
            put("app_session_id", "SessionId")
            put("user_id", settingsViewModel.userId.toString())
            put("user_admission_id", settingsViewModel.userAdmissionNo)
            put("user_name", settingsViewModel.userName)
            put("app_name", Util.getAppName(context))
            put("user_role", settingsViewModel.userRoleType ?: "")
            put("user_type", if (settingsViewModel.feePaid) "Paid" else "Unpaid")
            put("contact_phone_number", settingsViewModel.mobileNo)
            put("phone", settingsViewModel.mobileNo ?: "")
        })

        ILApplication.sendFirebaseAnalytics("contact_us_via_settings", Bundle().apply {
            putString("app_session_id", "SessionId")
            putString("user_id", settingsViewModel.userId.toString())
            putString("user_admission_id", settingsViewModel.userAdmissionNo)
            putString("user_name", settingsViewModel.userName)
            putString("app_name", Util.getAppName(context))
            putString("user_role", settingsViewModel.userRoleType ?: "")
            putString("user_type", if (settingsViewModel.feePaid) "Paid" else "Unpaid")
            // Unlike the WE map, mobileNo goes in unchanged here, so a null number is stored as a
            // null value under "phone".
            putString("phone", settingsViewModel.mobileNo)
        })



        val number = Uri.parse("tel:18005550100")

        // ACTION_DIAL only fills the number into the dialer and leaves placing the call to the
        // user, so no call permission is needed.
        val callIntent = Intent(Intent.ACTION_DIAL, number)

        // A missing dialer app or a SecurityException from launching it shows a toast instead of
        // ending the click with an exception.
        try {
            context.startActivity(callIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                context,
                "An error occurred",
                Toast.LENGTH_LONG
            ).show()
        } catch (e: SecurityException) {
            Toast.makeText(
                context,
                "An error occurred",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
