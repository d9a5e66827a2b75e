/*
 * Dispatches one OTP screen event to its side effect: an error toast, a route callback, back
 * navigation, a back-stack-clearing jump to Home or the landing screen, or starting Clarity
 * session tracking. Home and landing navigation go through NavController with option objects that
 * pop back to the graph's start destination. Any other event does nothing.
 */
package apps.sellaro.lms.auth.presentation.otp

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import apps.sellaro.lms.core.presentation.util.asString
import apps.sellaro.lms.core.util.Constants
import apps.sellaro.lms.core.util.Screen

import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.models.LogLevel

/** Auth module: Helper to handle OTP UI event. */
internal suspend fun handleOtpUiEvent(
    event: OTPUIEvent,
    context: Context,
    onNavigate: (String) -> Unit,
    onPopBackStack: () -> Unit,
    navController: NavController,
    otpVerifyViewModel: OtpVerifyViewModel,
    errorState: MutableState<Boolean>,
) {
    when (event) {
        is OTPUIEvent.ShowSnackbar -> {
            // Raises the caller's error flag together with the toast, and nothing in this function
            // clears it again.
            errorState.value = true
            Toast.makeText(
                    context,
                    event.uiText.asString(context),
                    Toast.LENGTH_SHORT,
                )
                .show()
        }
        is OTPUIEvent.Navigate -> {
            onNavigate(event.route)
        }
        is OTPUIEvent.NavigateToBack -> {
            onPopBackStack()
        }
        is OTPUIEvent.NavigateHome -> {
            // Pops the OTP screen and every entry beneath it down to and including the start
            // destination before Home is pushed.
            navController.navigate(Screen.Home.route, NavigateHomeOptions(navController))
        }
        is OTPUIEvent.NavigateToLandingScreen -> {
            navController.navigate(Screen.LandingScreen.route, NavigateLandingOptions(navController))
        }
        is OTPUIEvent.InitializeClarity -> {
            val admNumber: String =
                otpVerifyViewModel.sharedPreferences.getString("adm_no", "").orEmpty()
            // Clarity starts only when the stored adm_no value is non-empty and Constants.isProd()
            // returns true; otherwise this event has no effect.
            if (admNumber.isNotEmpty() && Constants.isProd()) {
                val clarityConfig =
                    ClarityConfig(
                        projectId = "YOUR_CLARITY_PROJECT_ID",
                        userId = admNumber, // Set a custom User ID - Check UserID API for more
                        logLevel = LogLevel.Verbose, // Optional: Set the log level
                        true,
                    )
                Clarity.initialize(context, clarityConfig)
            }
        }
        else -> Unit
    }
}
