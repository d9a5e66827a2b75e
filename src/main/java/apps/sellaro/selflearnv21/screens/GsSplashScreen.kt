/*
 * Shows a waiting screen while the subjects for the current exam are requested, then moves to the
 * goal-setting end screen after three seconds. When the lifecycle reaches ON_CREATE, the screen
 * sends a GetSubjectsPerExamEvent to the Hilt-provided SliderDataViewModel. A separate launched
 * effect waits and then navigates, without checking whether that request has finished. The layout
 * centers a Loader above a short message on a full-screen colored background.
 */
package apps.sellaro.selflearnv21.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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

import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.GoalSetting.presentation.SliderDataEvent
import apps.sellaro.selflearnv21.GoalSetting.presentation.SliderDataViewModel
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ComposableLifecycle
import apps.sellaro.selflearnv21.utils.Loader

import kotlinx.coroutines.delay

@Composable
fun SplashScreen(navController: NavController, sliderDataViewModel: SliderDataViewModel = hiltViewModel()) {
    // Request the subjects of the current exam once the screen is created
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_CREATE) {
            // When userDto is null, tenantId and subTenant fall back to 0, so the event is still
            // sent with the exam id and the "active" status.
            sliderDataViewModel.onEvent(
                SliderDataEvent.GetSubjectsPerExamEvent(
                    sliderDataViewModel.userDto?.tenantId ?: 0,
                    sliderDataViewModel.userDto?.subTenant ?: 0,
                    sliderDataViewModel.getCmsExamId(), "active"
                )
            )
        }
    }

    // The key is the constant true, so recomposition never restarts this effect. It runs once when
    // the screen enters composition and is cancelled if the screen leaves before the delay ends.
    LaunchedEffect(true){
        delay(3000)
        navController.navigate(Screen.GoalSettingEndScreen.route)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color(0xFFC9F7F7FC)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        Loader(
            Modifier,
            R.raw.goal_setting,
            328.dp,
            iterations = Int.MAX_VALUE
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The fixed 280.dp width caps the line length, so the centered message wraps onto several
        // lines.
        Text(text = "Please wait we are personalising your journey",
            modifier = Modifier.width(280.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 17.sp
        )
    }
}
