/*
 * Confirms the chosen student by handing the selected admission number to the view model again. It
 * then navigates to OTP verification with mode "findAdmissionId" and that number, passing an empty
 * selection along unchanged.
 */
package apps.sellaro.lms.auth.presentation.findadmissionid

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import apps.sellaro.lms.core.util.Screen

internal class LinkedStudentSelectAction(
    private val viewModel: FindAdmissionIdViewModel,
    private val navController: NavController,
    private val selectedAdmissionNo: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        viewModel.setAdminID(selectedAdmissionNo.value)
        navController.navigate(
            Screen.OTPVerify.passMode("findAdmissionId", selectedAdmissionNo.value)
        )
    }
}
