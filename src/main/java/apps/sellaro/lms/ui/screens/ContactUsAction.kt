/*
 * Click handler for the contact entry: it logs a contact_us event through two analytics paths and
 * then opens the phone dialer with a fixed number. Both payloads hold the same eight keys and are
 * read from DrawerViewModel each time the handler runs, so they reflect the current session rather
 * than the state when the handler was built.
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
import java.util.HashMap

/**
 * Implements a no-argument function type so an instance can be passed directly wherever an onClick
 * lambda is expected.
 */
class ContactUsAction(private val drawerViewModel: DrawerViewModel, private val context: Context) :
    () -> Unit {
    override fun invoke() {
        // userRoleType falls back to an empty string; user_type is "Paid" when feePaid is true and
        // "Unpaid" otherwise.
        val map: HashMap<String, String?> = HashMap()
        map["app_session_id"] = drawerViewModel.sessionId
        map["user_id"] = drawerViewModel.userId.toString()
        map["user_admission_id"] = drawerViewModel.userAdmissionNo
        map["user_name"] = drawerViewModel.userName.toString()
        map["app_name"] = Util.getAppName(context)
        map["user_role"] = drawerViewModel.userRoleType.orEmpty()
        map["user_type"] = if (drawerViewModel.feePaid) "Paid" else "Unpaid"
        map["contact_phone_number"] = drawerViewModel.contactPhoneNo
        ILApplication.sendWEEvents("contact_us", map)

        // Same values as the map above, repackaged as a Bundle for the Firebase call.
        val bundle = Bundle()
        bundle.putString("app_session_id", drawerViewModel.sessionId)
        bundle.putString("user_id", drawerViewModel.userId.toString())
        bundle.putString("user_admission_id", drawerViewModel.userAdmissionNo)
        bundle.putString("user_name", drawerViewModel.userName.toString())
        bundle.putString("app_name", Util.getAppName(context))
        bundle.putString("user_role", drawerViewModel.userRoleType.orEmpty())
        bundle.putString("user_type", if (drawerViewModel.feePaid) "Paid" else "Unpaid")
        bundle.putString("contact_phone_number", drawerViewModel.contactPhoneNo)
        ILApplication.sendFirebaseAnalytics("contact_us", bundle)

        // ACTION_DIAL only fills in the number for the user to confirm, so no call permission is
        // needed.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:18005550100")
        // A device without a dialer app shows a toast instead of crashing.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "An error occurred", Toast.LENGTH_LONG).show()
        }
    }
}
