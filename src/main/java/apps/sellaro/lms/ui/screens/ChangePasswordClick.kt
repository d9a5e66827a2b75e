/*
 * Handles the change-password tap. It first navigates to the OTP verification screen in
 * "changePassword" mode. It then reports the tap as a "change_password" event twice: once as a
 * string map through ILApplication.sendWEEvents, and once as a Bundle through
 * ILApplication.sendFirebaseAnalytics. Both payloads read the same SettingsViewModel fields at the
 * moment of the tap.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context
import android.os.Bundle
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.utils.Util

class ChangePasswordClick(
    private val onNavigate: (String) -> Unit,
    private val settingsViewModel: SettingsViewModel,
    private val context: Context
) : (() -> Unit) {
    override fun invoke() {
        val admNo = settingsViewModel.admNo
        // Navigation happens before either event is sent. A null admission number is passed on as
        // an empty string rather than skipped.
        onNavigate(
            Screen.OTPVerify.passMode(
                "changePassword",
                admNo ?: ""
            )
        )
        // The map only holds non-null strings, so a null role or phone falls back to "". When
        // feePaid is true the user type is "Paid", otherwise "Unpaid".
        val weProp: MutableMap<String, String> = HashMap()
        weProp["app_session_id"] = "SessionId"
        weProp["user_id"] =
            settingsViewModel.userId.toString()
        weProp["user_admission_id"] = settingsViewModel.userAdmissionNo
        weProp["user_name"] = settingsViewModel.userName
        weProp["app_name"] = Util.getAppName(context)
        weProp["user_role"] = settingsViewModel
            .userRoleType ?: ""
        weProp["user_type"] = (
            if (settingsViewModel
                .feePaid
            ) "Paid"
            else "Unpaid"
            )
        weProp["tab_name"] = "Profile"
        val phone = settingsViewModel.mobileNo
        weProp["phone"] = if (phone == null) "" else phone
        ILApplication.sendWEEvents("change_password", weProp)
        // The bundle mirrors the map but has no tab_name key. It passes mobileNo unchanged, so a
        // null phone is stored as a null value instead of "".
        val bundle = Bundle()
        bundle.putString(
            "app_session_id",
            "SessionId"
        )
        bundle.putString(
            "user_id",
            settingsViewModel.userId.toString()
        )
        bundle.putString("user_admission_id", settingsViewModel.userAdmissionNo)
        bundle.putString("user_name", settingsViewModel.userName)
        bundle.putString("app_name", Util.getAppName(context))
        bundle.putString(
            "user_role",
            settingsViewModel
                .userRoleType ?: ""
        )
        bundle.putString(
            "user_type",
            if (settingsViewModel
                .feePaid
            ) "Paid"
            else "Unpaid"
        )
        bundle.putString("phone", settingsViewModel.mobileNo)
        ILApplication.sendFirebaseAnalytics("change_password", bundle)
    }
}
