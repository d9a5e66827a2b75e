/*
 * Decides whether tapping attendance navigates to "/attendanceScreen" or opens the sheet. A paid
 * fee skips the permission check. Otherwise the sheet opens unless action type "17" is allowed for
 * userDto.
 */
package apps.sellaro.lms.overAllProfile.presentation

import androidx.navigation.NavController
import apps.sellaro.lms.utils.MetaSharedPreference

internal class ProfileAttendanceClick(
    private val profileViewModel: ProfileViewModel,
    private val navController: NavController,
    private val openSheet: () -> Unit
) : () -> Unit {
    override fun invoke() {
        when {
            profileViewModel.getFeePaid() -> navController.navigate(
                "/attendanceScreen"
            )
            // This branch is reached only when getFeePaid() is false, so an unpaid user with type
            // "17" allowed still reaches the screen.
            !MetaSharedPreference.getAllowedActionsByType("17", profileViewModel.userDto) -> openSheet()
            else -> navController.navigate("/attendanceScreen")
        }
    }
}
