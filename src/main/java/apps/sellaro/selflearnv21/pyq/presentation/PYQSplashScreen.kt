/*
 * Shows a full-screen splash for a chapter of previous questions while its data loads, then moves
 * on. It tints the system bars and sends InitialPYQ when ComposableLifecycle reports ON_CREATE.
 * Two LaunchedEffects share the minDelayPassed flag: the first sets it after three seconds, and
 * the second is keyed on that flag and on state.isLoading. As a result, onNavigate fires only
 * after whichever of the two conditions becomes true last. Back presses go to popBackStack.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ComposableLifecycle
import apps.sellaro.selflearnv21.utils.Loader
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.reflect.KFunction1
import kotlin.reflect.KProperty0

/**
 * chapterName is a property reference that is dereferenced on every composition, so changes to its
 * MutableState recompose the title.
 */
@Composable
fun PYQSplashScreen(
    onEvent: KFunction1<PreviousQuestionsEvents, Unit>,
    state: PreviousQuestionsState,
    onNavigate: () -> Unit,
    chapterName: KProperty0<MutableState<String>>,
    popBackStack: () -> Unit
) {
    val systemUiController = rememberSystemUiController()

    // SideEffect runs after every successful composition, so the bar colours are reapplied on each
    // recomposition.
    SideEffect {
        systemUiController.setSystemBarsColor(
            color = Color(0xFF4E4B66),
            darkIcons = false,
            isNavigationBarContrastEnforced = true
        )
    }

    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_CREATE)
            onEvent(PreviousQuestionsEvents.InitialPYQ)
    }

    // Keeps the splash visible for at least three seconds
    val minDelayPassed = remember { mutableStateOf(false) }
    // The constant key means this effect starts once per entry into composition and is not
    // restarted by recomposition.
    LaunchedEffect(true) {
        launch {
            val delayJob = launch { delay(3000) }
            delayJob.join()
            delayJob.cancel()
            minDelayPassed.value = true
        }
    }

    // Restarts whenever isLoading or the minimum delay changes and navigates once loading is false
    // and the three seconds have passed.
    LaunchedEffect(state.isLoading, minDelayPassed.value) {
        launch {
            // Suppose loading ends at 1 s: nothing happens until the flag flips at 3 s and
            // restarts the effect. Suppose instead loading ends at 5 s: the flag is already true,
            // so the isLoading change triggers navigation.
            if (!state.isLoading && minDelayPassed.value) {
                onNavigate()
            }
        }
    }

    // With enabled set to true, every system back press on this screen is routed to popBackStack.
    BackHandler(true) {
        popBackStack()
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color(0xFF4E4B66)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // maxLines = 1 keeps a long chapter name from pushing the loader down.
            Text(
                text = chapterName.get().value,
                color = Color.White,
                fontSize = 16.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
                maxLines = 1
            )
            // The raw animation resource is passed with Int.MAX_VALUE as its iteration count.
            Loader(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(360.dp),
                res = R.raw.ic_practice_in_revise_loading,
                iterations = Int.MAX_VALUE
            )
        }
    }


}
