/*
 * Keeps the wrong-OTP message as a stored composable lambda, so the OTP screen can pass it
 * directly as animated content.
 */
package apps.sellaro.lms.auth.presentation.otp

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * Composable lambdas of the OTP screen; wrongOtpMessage is the message under the code boxes while
 * the entered code is marked wrong.
 */
internal object OtpVerifyComposables {
    /**
     * The AnimatedVisibilityScope receiver means this lambda can only be used as the content of an
     * AnimatedVisibility call. The text fills the width, is centred, and sits 8 dp below what
     * comes before it.
     */
    val wrongOtpMessage: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = "The OTP is incorrect, please try again.",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            color = Color(0xFFD60000),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center
        )
    }
}
