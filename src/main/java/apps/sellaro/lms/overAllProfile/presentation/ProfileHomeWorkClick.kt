/*
 * Decides whether tapping homework navigates to "/homeWorkScreen" or opens the sheet. A paid fee
 * goes straight through. Otherwise the sheet opens unless action type "2" is allowed for userDto.
 */
package apps.sellaro.lms.overAllProfile.presentation

import androidx.navigation.NavController
import apps.sellaro.lms.utils.MetaSharedPreference

internal class ProfileHomeWorkClick(
    private val profileViewModel: ProfileViewModel,
    private val navController: NavController,
    private val openSheet: () -> Unit
) : () -> Unit {
    override fun invoke() {
        when {
            profileViewModel.getFeePaid() -> navController.navigate(
                "/homeWorkScreen"
            )
            // This branch is checked only after getFeePaid() returns false.
            !MetaSharedPreference.getAllowedActionsByType("2", profileViewModel.userDto) -> openSheet()
            else -> navController.navigate("/homeWorkScreen")
        }
    }
}
