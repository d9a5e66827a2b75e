/*
 * Decides whether tapping "my profile" navigates or opens the sheet. When the fee is paid, or when
 * action type "13" is allowed for userDto, it navigates to the route built by
 * Screen.MyProfile.passAdmNo with an empty string. Otherwise it opens the sheet.
 */
package apps.sellaro.lms.overAllProfile.presentation

import androidx.navigation.NavController
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.utils.MetaSharedPreference

internal class ProfileMyProfileClick(
    private val profileViewModel: ProfileViewModel,
    private val navController: NavController,
    private val openSheet: () -> Unit
) : () -> Unit {
    override fun invoke() {
        when {
            profileViewModel.getFeePaid() -> navController.navigate(
                Screen.MyProfile.passAdmNo("")
            )
            // This check is evaluated only when getFeePaid() returns false.
            !MetaSharedPreference.getAllowedActionsByType(
                "13",
                profileViewModel.userDto
            ) -> openSheet()
            else -> navController.navigate(Screen.MyProfile.passAdmNo(""))
        }
    }
}
