/*
 * Turns one-shot exploratory onboarding UI events into side effects. Depending on the event it
 * hides the keyboard and opens the bottom drawer, shows a long toast, or navigates to the OTP,
 * login or phone-verification route. The caller invokes it once per event.
 */
package apps.sellaro.lms.auth.presentation.onboarding

import android.content.Context
import android.widget.Toast
import androidx.compose.material.BottomDrawerState
import androidx.compose.ui.platform.SoftwareKeyboardController
import apps.sellaro.lms.core.presentation.util.asString
import apps.sellaro.lms.core.util.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ExploratoryScreen2_1(
    private val keyboardController: SoftwareKeyboardController?,
    private val scope: CoroutineScope,
    private val context: Context,
    private val onNavigate: (route: String) -> Unit,
    private val drawerState: BottomDrawerState
) {
    suspend operator fun invoke(event: ExploratoryUIEvent) {
        when(event){
            is ExploratoryUIEvent.ShowInActive ->{
                keyboardController?.hide()
                // Launching on the given scope lets invoke return at once instead of suspending
                // until the drawer finishes opening.
                scope.launch {
                    ExploratoryScreen2_1_1(
                        drawerState = drawerState
                    )()
                }
            }
            is ExploratoryUIEvent.ShowSnackbar -> {
                Toast.makeText(
                    context,
                    event.uiText.asString(context),
                    Toast.LENGTH_LONG
                ).show()
            }

            is ExploratoryUIEvent.NavigateToOtp -> {
                // The OTP route always gets the fixed mode "firstTimeLogin", with the admission
                // number passed as uid.
                onNavigate(
                    Screen.OTPVerify.passMode(
                        mode = "firstTimeLogin",
                        uid = event.admNo
                    )
                )
            }
            is ExploratoryUIEvent.NavigateToLogin -> {
                onNavigate(Screen.Login.passParams(event.admNo, event.mobileNo))
            }
            is ExploratoryUIEvent.FindAdmission -> {
                onNavigate(Screen.VerifyPhone.route)
            }
            // Error events cause no side effect here.
            ExploratoryUIEvent.Error -> {}
        }
    }
}
