/*
 * Reacts to one login-screen UI event: it opens the landing screen, passes a route to the caller's
 * home navigation, or starts Clarity analytics tied to the stored adm_no value; any other event is
 * ignored.
 */
package apps.sellaro.lms.auth.presentation.login

import android.content.Context
import androidx.navigation.NavController
import apps.sellaro.lms.core.presentation.util.UiEvent
import apps.sellaro.lms.core.util.Constants
import apps.sellaro.lms.core.util.Screen
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.models.LogLevel

internal suspend fun handleLoginScreenEvent(
    event: UiEvent,
    navController: NavController,
    onNavigateHome: (String) -> Unit,
    loginViewModel: LoginViewModel,
    context: Context
) {
    when (event) {
        is UiEvent.NavigateToLandingScreen -> {
            navController.navigate(route = Screen.LandingScreen.route) {
                // Popping up to and including the start destination clears the back stack, so back
                // does not return to login.
                popUpTo(navController.graph.startDestinationId) {
                    inclusive = true
                }
            }
        }

        is UiEvent.Navigate -> onNavigateHome(event.route)

        is UiEvent.InitializeClarity -> {
            val admNo = loginViewModel.sharedPreferences.getString("adm_no", "") ?: ""
            // Clarity starts only in production and only when adm_no is stored; a missing value
            // reads as empty and is skipped.
            if (admNo.isNotEmpty() && Constants.isProd()) {
                val config = ClarityConfig(
                    projectId = "YOUR_CLARITY_PROJECT_ID",
                    userId = admNo,
                    logLevel = LogLevel.Verbose,
                    allowMeteredNetworkUsage = true,
                )
                Clarity.initialize(
                    context = context,
                    config = config
                )
            }
        }

        else -> {}
    }
}
