/*
 * Click handler usable wherever a plain () -> Unit is expected. It opens the OTP verification
 * screen in change-password mode for the view model's admission number.
 */
package apps.sellaro.lms.profile.presentation

import androidx.navigation.NavController
import apps.sellaro.lms.core.util.Screen

class NavigateToChangePassword(
    private val navController: NavController,
    private val myProfileViewModel: MyProfileViewModel
):()->Unit {
    override fun invoke() {
        val admNo = myProfileViewModel.admNo

        // A null admission number becomes an empty string, so the route is still built.
        navController.navigate(Screen.OTPVerify.passMode("changePassword", admNo ?: ""))

    }
}
