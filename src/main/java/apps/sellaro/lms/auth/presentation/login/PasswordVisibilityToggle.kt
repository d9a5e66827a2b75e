/*
 * Composable icon button that flips a MutableState<Boolean> held by the caller. Because the state
 * is passed in, the toggled value is shared with whoever owns it.
 */
package apps.sellaro.lms.auth.presentation.login

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource

import apps.sellaro.lms.R

internal class PasswordVisibilityToggle(
    private val passwordVisibility: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        IconButton(
            onClick = { passwordVisibility.value = !passwordVisibility.value }
        ) {
            if (passwordVisibility.value) {
                Icon(
                    painter = painterResource(R.drawable.ic_password_visibility),
                    contentDescription = "Password Visibility On"
                )
            } else {
                Icon(
                    painter = painterResource(R.drawable.ic_password_visibility_off),
                    contentDescription = "Password Visibility Off"
                )
            }
        }
    }
}
