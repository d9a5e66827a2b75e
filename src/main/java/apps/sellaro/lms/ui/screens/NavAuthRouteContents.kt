/*
 * Fills each sign-in route with its screen, building that screen's navigation callbacks from the
 * controller Nav() passes in. Each callback is created again on every composition from that one
 * controller. The OTP route hands off to OtpVerifyRoute with the destination's animation scope and
 * the back stack entry being composed.
 */
package apps.sellaro.lms.ui.screens

import android.os.Build
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import apps.sellaro.lms.auth.presentation.findadmissionid.FindAdmissionIdScreen
import apps.sellaro.lms.auth.presentation.login.LoginScreen
import apps.sellaro.lms.auth.presentation.onboarding.ExploratoryScreen
import apps.sellaro.lms.auth.presentation.setpassword.SetPasswordScreen
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.pager.ExperimentalPagerApi
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.ExperimentalMaterialApi

/*
 * The content of Nav()'s sign-in routes: each calls its screen with the callbacks Nav() hands in.
 */

@OptIn(ExperimentalMaterialApi::class, ExperimentalAnimationApi::class, ExperimentalPagerApi::class)
@Composable
fun ExploratoryContent(systemUiController: SystemUiController, navController: NavHostController) {
    // The onboarding screen gets only a forward callback, so every route it opens goes through
    // FindAdmissionNavigate with this controller.
    ExploratoryScreen(systemUiController = systemUiController, onNavigate = FindAdmissionNavigate(navController))
}

@Composable
fun VerifyPhoneContent(navController: NavHostController) {
    // The screen is composed only on API 26 (O) and above, as in FindAdmissionIdDestination.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        FindAdmissionIdScreen(
            navController = navController,
            onNavigate = FindAdmissionNavigate(navController),
            onPopBackStack = FindAdmissionPopBack(navController)
        )
    }
}

@Composable
fun AnimatedContentScope.OTPVerifyContent(navController: NavHostController) {
    // currentEntry() has to be called inside the NavHost destination, where the lifecycle owner is
    // the entry. The receiver here is that destination's animation scope.
    OtpVerifyRoute(navController, this, currentEntry())
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LoginContent(navController: NavHostController) {
    LoginScreen(
        navController = navController,
        onPopBackStack = PopBackStackAction(navController),
        onNavigate = FindAdmissionNavigate(navController),
        // Signed in: the stack up to and including Exploratory is cleared before Home opens.
        onNavigateHome = NavigateExploratory(navController)
    )
}

@Composable
fun ChangePasswordContent(navController: NavHostController) {
    // Setting the password moves forward through NavigateExploratory, the same callback that login
    // is given for going home.
    SetPasswordScreen(
        navController = navController,
        onPopBackStack = PopBackStackAction(navController),
        onNavigate = NavigateExploratory(navController)
    )
}
