/*
 * Draws the eye icon button for the confirm-password field. A click sends
 * ToggleConfirmPasswordVisibility to the view model. The icon comes from the view model's
 * newConfirmPasswordToggle flag, so the button itself holds no visibility state.
 */
package apps.sellaro.lms.auth.presentation.setpassword

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import apps.sellaro.lms.R

class ConfirmPasswordVisibilityButton(private val setPasswordViewModel: SetPasswordViewModel) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(onClick = {
            setPasswordViewModel.onEvent(SetPasswordEvent.ToggleConfirmPasswordVisibility)
        }) {
            // True shows the visibility-on icon and false the visibility-off icon; only the view
            // model flips this flag, in response to the click event above.
            if (setPasswordViewModel.newConfirmPasswordToggle.value) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_password_visibility),
                    contentDescription = "Password Visibility On"
                )
            } else {
                Icon(
                    painter = painterResource(id = R.drawable.ic_password_visibility_off),
                    contentDescription = "Password Visibility Off"
                )
            }
        }
    }
}
