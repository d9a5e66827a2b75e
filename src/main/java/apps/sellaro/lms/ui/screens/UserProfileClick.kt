/*
 * Handles a tap on the user profile entry. It reports a "user_profile_viewed" event as a string
 * map through ILApplication.sendWEEvents and as a Bundle through
 * ILApplication.sendFirebaseAnalytics, then navigates to "/myProfile". Unlike the change-password
 * click, both events are sent before navigation.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavController
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.utils.Util

class UserProfileClick(
    private val settingsViewModel: SettingsViewModel,
    private val context: Context,
    private val navController: NavController
) : (() -> Unit) {
    override fun invoke() {
        // A null role or phone becomes "" because the map only takes non-null strings. feePaid
        // selects "Paid" or "Unpaid".
        val weProp: MutableMap<String, String> = HashMap()
        weProp["app_session_id"] = "SessionId"
        weProp["user_id"] = settingsViewModel
            .userId
            .toString()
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
        ILApplication.sendWEEvents("user_profile_viewed", weProp)
        // The bundle carries the same fields as the map except tab_name. mobileNo goes in
        // unchanged, so a missing phone is stored as null.
        val bundle = Bundle()
        bundle.putString(
            "app_session_id",
            "SessionId"
        )
        bundle.putString("user_id", settingsViewModel.userId.toString())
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
        ILApplication.sendFirebaseAnalytics("user_profile_viewed", bundle)
        // Navigation is the last step and runs only after both analytics calls have returned.
        navController.navigate("/myProfile")
    }
}
