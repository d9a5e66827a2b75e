/*
 * Drives the resend-OTP countdown by using recomposition as the tick. Each new timer value
 * relaunches the effect, which waits 100 ms and then asks the view model to update the timer. No
 * further step is scheduled once the value is no longer positive, and the resend link then
 * replaces the countdown text.
 */
package apps.sellaro.lms.auth.presentation.otp

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.utils.PreloginHeapUtils
import kotlinx.coroutines.delay

/**
 * Resend countdown under the verify button: the timer runs down in 100 ms UpdateTimer steps;
 * at zero, "Resend otp" requests a new OTP and restarts the countdown.
 */
@Composable
fun Time(otpVerifyViewModel: OtpVerifyViewModel, context: Context) {
    val timer = otpVerifyViewModel.timer.value
    // Because the effect is keyed on timer, each new value cancels the pending wait and starts
    // exactly one new step.
    LaunchedEffect(timer) {
        if (timer > 0) {
            delay(100)
            otpVerifyViewModel.onEvent(OTPEvent.UpdateTimer)
        }
    }
    if (timer > 0) {
        // Reading timer as milliseconds, (timer + 999) / 1000 rounds up to whole seconds. For
        // example, 1500 gives 2 and shows 00:02, and 100 gives 1. The minutes part is always
        // printed as 00.
        Text(
            text = stringResource(R.string.resend_otp_in, "00:%02d".format((timer + 999) / 1000)),
            color = Color(0xFF556575),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily
        )
    } else {
        Text(
            text = stringResource(R.string.resend_otp),
            modifier = Modifier.clickable {
                // ReSendOTP is sent first, then updateToTotalTimer. Once the timer is positive
                // again, this screen shows the countdown and restarts the effect. Finally, the
                // request is reported through PreloginHeapUtils.
                otpVerifyViewModel.onEvent(OTPEvent.ReSendOTP)
                updateToTotalTimer(otpVerifyViewModel)
                PreloginHeapUtils.otpRequestedEvent(context, otpVerifyViewModel)
            },
            color = Color(0xFF1292EE),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily
        )
    }
}
