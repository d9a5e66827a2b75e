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
    /**
     * Navigates to OTP verification in "changePassword" mode first, then logs the same properties
     * as the profile view under "change_password".
     */
    override fun invoke() {
        val admNo = settingsViewModel.getAdmNo()
        // A null admission number is passed to passMode as "".
        onNavigate(
            Screen.OTPVerify.passMode(
                "changePassword",
                admNo ?: ""
            )
        )
        val weProp: MutableMap<String, String> = HashMap()
        weProp["app_session_id"] = "SessionId"
        weProp["user_id"] =
            settingsViewModel.getUserId().toString()
        weProp["user_admission_id"] = settingsViewModel.getUserAdmissionNo()
        weProp["user_name"] = settingsViewModel.getUserName()
        weProp["app_name"] = Util.getAppName(context)
        weProp["user_role"] = settingsViewModel
            .getUserRoleType() ?: ""
        weProp["user_type"] = (
            if (settingsViewModel
                .getFeePaid()
            ) "Paid"
            else "Unpaid"
            )
        weProp["tab_name"] = "Profile"
        val phone = settingsViewModel.getMobileNo()
        // The map holds non-null strings, so a missing phone is stored as "".
        weProp["phone"] = if (phone == null) "" else phone
        ILApplication.sendWEEvents("change_password", weProp)
        val bundle = Bundle()
        bundle.putString(
            "app_session_id",
            "SessionId"
        )
        bundle.putString(
            "user_id",
            settingsViewModel.getUserId().toString()
        )
        bundle.putString("user_admission_id", settingsViewModel.getUserAdmissionNo())
        bundle.putString("user_name", settingsViewModel.getUserName())
        bundle.putString("app_name", Util.getAppName(context))
        bundle.putString(
            "user_role",
            settingsViewModel
                .getUserRoleType() ?: ""
        )
        bundle.putString(
            "user_type",
            if (settingsViewModel
                .getFeePaid()
            ) "Paid"
            else "Unpaid"
        )
        // Bundle accepts null, so a missing phone stays null here, unlike in the map.
        bundle.putString("phone", settingsViewModel.getMobileNo())
        ILApplication.sendFirebaseAnalytics("change_password", bundle)
    }
}
