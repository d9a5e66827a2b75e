/*
 * Draws the label inside the OTP verify button and picks its text from the view model's screen
 * mode. While verification is loading, it places a small spinner before the text. Both branches
 * read otpReadingState and otpScreenMode from Compose state, so the label recomposes when either
 * one changes.
 */
package apps.sellaro.lms.auth.presentation.otp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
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

@Composable
fun RowScope.OtpVerifyButtonLabel(otpVerifyViewModel: OtpVerifyViewModel) {
    // When not loading, only the text is shown, placed directly in the caller's RowScope.
    if (!otpVerifyViewModel.otpReadingState.value.isVerifyLoading) {
        // The modes changePassword, forgotPassword and findAdmissionId show VERIFY; any other
        // value, including an unrecognised mode, shows VERIFY & LOGIN.
        Text(
            text = when (otpVerifyViewModel.otpScreenMode.value) {
                "changePassword" -> "VERIFY"
                "forgotPassword" -> "VERIFY"
                "findAdmissionId" -> "VERIFY"
                else -> "VERIFY & LOGIN"
            }, color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily
        )
    } else {
        // The loading branch nests its own Row that fills the button's space, so the spinner and
        // text are centred together horizontally.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .align(Alignment.CenterVertically),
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
            // A Spacer with only end padding leaves a 15dp gap between the spinner and the text.
            Spacer(modifier = Modifier.padding(end = 15.dp))

            // Uses the same mode-to-text mapping as the non-loading branch, so both must be
            // changed together.
            Text(
                text = when (otpVerifyViewModel.otpScreenMode.value) {
                    "changePassword" -> "VERIFY"
                    "forgotPassword" -> "VERIFY"
                    "findAdmissionId" -> "VERIFY"
                    else -> "VERIFY & LOGIN"
                },
                modifier = Modifier.align(Alignment.CenterVertically),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily
            )
        }
    }
}
