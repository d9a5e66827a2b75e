/*
 * Decides what tapping the academic report entry does, using the view model's fee status and the
 * user's allowed actions. If getFeePaid() is true it navigates straight away. Otherwise it asks
 * MetaSharedPreference whether action type "9" is allowed for userDto: if not, it opens the sheet,
 * and if so, it navigates.
 */
package apps.sellaro.lms.overAllProfile.presentation

import androidx.navigation.NavController
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.utils.MetaSharedPreference

internal class ProfileAcademicReportClick(
    private val profileViewModel: ProfileViewModel,
    private val navController: NavController,
    private val openSheet: () -> Unit
) : () -> Unit {
    override fun invoke() {
        when {
            // The fee check comes first, so the permission lookup runs only when getFeePaid()
            // returns false. Both navigation branches call passParams with false, so they build
            // the same route.
            profileViewModel.getFeePaid() -> navController.navigate(
                Screen.AcademicReport.passParams(
                    false
                )
            )
            !MetaSharedPreference.getAllowedActionsByType("9", profileViewModel.userDto) -> openSheet()
            else -> navController.navigate(
                Screen.AcademicReport.passParams(
                    false
                )
            )
        }
    }
}
