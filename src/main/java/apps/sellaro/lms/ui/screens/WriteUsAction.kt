/*
 * Handles a "write to us" tap. It navigates to the WriteUs route through the supplied callback,
 * then reports a write_to_us event to the WE and Firebase analytics channels with user details
 * taken from SettingsViewModel.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context
import android.os.Bundle

import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.utils.Util

/**
 * Implements () -> Unit so it can be passed directly as a click handler, and leaves the navigation
 * mechanics to the onNavigate callback.
 */
internal class WriteUsAction(
    private val onNavigate: (route: String) -> Unit,
    private val settingsViewModel: SettingsViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // Navigation is requested first, and both analytics calls follow in the same invocation.
        onNavigate(Screen.WriteUs.route)
        ILApplication.sendWEEvents("write_to_us", hashMapOf<String, String>().apply {
            put("app_session_id", "SessionId")
            put("user_id", settingsViewModel.userId.toString())
            put("user_admission_id", settingsViewModel.userAdmissionNo)
            put("user_name", settingsViewModel.userName)
            put("app_name", Util.getAppName(context))
            put("user_role", settingsViewModel.userRoleType ?: "")
            put("user_type", if (settingsViewModel.feePaid) "Paid" else "Unpaid")
            put("phone", settingsViewModel.mobileNo ?: "")
        })

        ILApplication.sendFirebaseAnalytics("write_to_us", Bundle().apply {
            putString("app_session_id", "SessionId")
            putString("user_id", settingsViewModel.userId.toString())
            putString("user_admission_id", settingsViewModel.userAdmissionNo)
            putString("user_name", settingsViewModel.userName)
            putString("app_name", Util.getAppName(context))
            putString("user_role", settingsViewModel.userRoleType ?: "")
            putString("user_type", if (settingsViewModel.feePaid) "Paid" else "Unpaid")
            // A null mobileNo stays null in the bundle, while the WE map above turns it into an
            // empty string.
            putString("phone", settingsViewModel.mobileNo)
        })
    }
}
