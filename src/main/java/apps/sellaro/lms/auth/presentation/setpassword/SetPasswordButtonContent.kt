/*
 * Renders the content of the set-password submit button. It shows just a label while the view
 * model's registerState is not loading, and a spinner with the same label while
 * isChangePasswordLoading is true. The label depends on the view model's mode string, and both
 * branches work it out the same way. The RowScope it receives is the button's content scope and is
 * used only to align the loading row.
 */
package apps.sellaro.lms.auth.presentation.setpassword

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

class SetPasswordButtonContent(private val setPasswordViewModel: SetPasswordViewModel) :
    @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(buttonScope: RowScope) {
        // Idle state: the label alone, with no progress indicator.
        if (!setPasswordViewModel.registerState.value.isChangePasswordLoading) {
            // Mode "changePassword" gives CHANGE PASSWORD and "firstTimeLogin" gives SET PASSWORD.
            // Any other value, including an unexpected one, falls back to SUBMIT & LOGIN.
            Text(
                text = if (setPasswordViewModel.mode.value == "changePassword") "CHANGE PASSWORD" else if (setPasswordViewModel.mode.value == "firstTimeLogin") "SET PASSWORD" else "SUBMIT & LOGIN",
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily
            )
        } else {
            Row(
                modifier = with(buttonScope) {
                    Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .align(Alignment.CenterVertically)
                },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(20.dp)
                        .align(Alignment.CenterVertically),
                    color = Color.Black,
                    strokeWidth = 2.dp
                )
                // Padding on an empty Spacer leaves a 15dp gap between the spinner and the label.
                Spacer(modifier = Modifier.padding(end = 15.dp))
                // This repeats the mode-to-label mapping from the idle branch. Change both
                // together so the label text does not jump when loading starts.
                Text(
                    text = if (setPasswordViewModel.mode.value == "changePassword") "CHANGE PASSWORD" else if (setPasswordViewModel.mode.value == "firstTimeLogin") "SET PASSWORD" else "SUBMIT & LOGIN",
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily
                )
            }
        }
    }
}
