/*
 * Renders the password visibility button. A click sends TogglePasswordVisibility to the view
 * model, and the drawn icon follows the view model's newPasswordToggle flag.
 */
package apps.sellaro.lms.auth.presentation.setpassword

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import apps.sellaro.lms.R

class SetPasswordVisibilityToggle(private val setPasswordViewModel: SetPasswordViewModel) {
    @Composable
    operator fun invoke() {
        // The button never flips the flag itself. The icon changes only after the view model
        // updates newPasswordToggle, so the view model stays the one owner of visibility.
        IconButton(
            onClick = {
                setPasswordViewModel.onEvent(SetPasswordEvent.TogglePasswordVisibility)
            },
            content = {
                if (setPasswordViewModel.newPasswordToggle.value) {
                    // A true flag draws the "visibility on" icon.
                    Icon(
                        painterResource(R.drawable.ic_password_visibility),
                        contentDescription = "Password Visibility On"
                    )
                } else {
                    Icon(
                        painterResource(R.drawable.ic_password_visibility_off),
                        contentDescription = "Password Visibility Off"
                    )
                }
            }
        )
    }
}
