/*
 * Shows a loading screen while goal-setting subject data is requested, then moves on after a fixed
 * wait. On the create lifecycle event it builds a subjects request from the view model's user ids
 * and exam id and sends it as an event. A separate launched coroutine waits three seconds, then
 * replaces this screen with the goal-setting end screen. The navigation does not wait for the
 * request to finish. A small helper sets navigation bar visibility.
 */
package apps.sellaro.selflearnv21.screens

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.GoalSetting.presentation.SliderDataEvent
import apps.sellaro.selflearnv21.GoalSetting.presentation.SliderDataViewModel
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ComposableLifecycle
import apps.sellaro.selflearnv21.utils.Loader
import apps.sellaro.selflearnv21.utils.blackScrimmed
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.delay

@Composable
fun FlashScreen(
    navController: NavController,
    sliderDataViewModel : SliderDataViewModel = hiltViewModel(),

    ) {

    ComposableLifecycle(onEvent = { _, event ->
        if (event == Lifecycle.Event.ON_CREATE) {

            // If no user is loaded, both ids fall back to 0 and the request is still sent.
            val tenantId = sliderDataViewModel.userDto?.tenantId ?: 0
            val subTenantId = sliderDataViewModel.userDto?.subTenant ?: 0
            val cmsExamId = sliderDataViewModel.getCmsExamId()
            sliderDataViewModel.onEvent(
                SliderDataEvent.GetSubjectsPerExamEvent(
                    tenantId = tenantId,
                    subTenant = subTenantId,
                    examId = cmsExamId,
                    status = "active",
                )
            )
        }
    })

    // A constant key starts this effect once, when the screen enters composition, and
    // recomposition does not restart it. If the screen leaves composition before three seconds
    // pass, the coroutine is cancelled and no navigation happens.
    LaunchedEffect(key1 = true) {
        delay(3000L)
        // Popping first removes this screen from the back stack, so Back on the end screen does
        // not return here.
        navController.popBackStack()
        navController.navigate(Screen.GoalSettingEndScreen.route)
    }


    val systemUiController = rememberSystemUiController()
    // SideEffect runs after every successful recomposition, so the transparent bar styling is
    // reapplied each time.
    SideEffect {
        systemUiController.setSystemBarsColor(
            color = Color.Transparent,
            darkIcons = true,
            transformColorForLightContent = blackScrimmed
        )
    }

    Column(

        Modifier
            .fillMaxSize()
            .background(Color(0xFFC9F7F7FC))
            ,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {

        Log.d("Splash Screen", "sasasa")
        // Int.MAX_VALUE iterations keeps the animation looping until the screen navigates away.
        Loader(modifier = Modifier, res = R.raw.goal_setting, size = 328.dp, iterations = Int.MAX_VALUE)
        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = "Hang tight! We're personalising your roadmap to success.",
            modifier = Modifier.width(280.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 17.sp
        )
    }





}

@Composable
fun showBar(flag: Boolean) {
    // Sets navigation bar visibility through the system UI controller to the given flag.
    val systemUiController = rememberSystemUiController()
        systemUiController.isNavigationBarVisible = flag
        systemUiController.isNavigationBarVisible = flag
        systemUiController.isNavigationBarVisible = flag
    }
