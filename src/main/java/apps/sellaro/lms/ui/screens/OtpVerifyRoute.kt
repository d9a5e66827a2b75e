/*
 * Shows the OTP verification screen, but only on API 26 and above. Back pops the stack, and the
 * screen's chosen route drives the next navigation.
 */
package apps.sellaro.lms.ui.screens

import android.os.Build
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import apps.sellaro.lms.auth.presentation.otp.OTPVerifyScreen
import apps.sellaro.lms.core.util.Screen

@Composable
internal fun OtpVerifyRoute(
    navController: NavHostController,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    // The OTP screen is only shown on API 26 and above; older devices get an empty destination.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        OTPVerifyScreen(
            navController,
            onBack = { navController.popBackStack() },
            onOtpEnter = { navController.navigate(it){ popUpTo(Screen.OTPVerify.route) { inclusive = true }
            } }
        )
    }
}
