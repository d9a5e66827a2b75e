/*
 * Feeds CountTimeViewModel the time left to a target epoch, shows its LiveData as text and hides
 * the passed sheet once a countdown seen running stops at zero.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import apps.sellaro.lms.onGoingTest.Timer.CountTimeViewModel
import apps.sellaro.lms.ui.theme.appFontFamily
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Counts down to epochMilliSecond (for example when a test's answer key becomes available) and
 * shows the time left as HH : MM : SS. When the countdown ends, a sheet that is given is hidden.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetTimer(
    countTimeViewModel: CountTimeViewModel,
    modalBottomSheetState: ModalBottomSheetState?,
    navController: NavController?,
    scope: CoroutineScope?,
    isFromTimer: Boolean,
    epochMilliSecond: Long
) {
    // observeAsState turns each LiveData into Compose state, so every tick recomposes the text; 0
    // and false are used until the LiveData has a value.
    val hours = countTimeViewModel.hours.observeAsState(0).value
    val minutes = countTimeViewModel.minutes.observeAsState(0).value
    val seconds = countTimeViewModel.seconds.observeAsState(0).value
    val isRunning = countTimeViewModel.isRunning.observeAsState(false).value

    // Keyed on epochMilliSecond, so the timer resets only when the target changes; a target
    // already past gives 0 ms, never a negative count, and one 90,000 ms ahead sets _timer to
    // 90000.
    LaunchedEffect(epochMilliSecond) {
        countTimeViewModel._timer.value =
            (epochMilliSecond - System.currentTimeMillis()).coerceAtLeast(0L)
        countTimeViewModel.startCountDown()
    }
    // wasRunning, kept across recompositions, prevents a hide on first composition, when isRunning
    // is false and the time is 0; the sheet hides only after running stops at 00:00:00, and a null
    // scope or sheet skips it.
    val wasRunning = remember { mutableStateOf(false) }
    LaunchedEffect(isRunning) {
        if (isRunning) wasRunning.value = true
        if (!isRunning && wasRunning.value && hours + minutes + seconds == 0) {
            scope?.launch { modalBottomSheetState?.hide() }
        }
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // %02d pads each part to two digits: 1 h 5 min 9 s shows as 01 : 05 : 09.
        Text(
            text = "%02d : %02d : %02d".format(hours, minutes, seconds),
            color = Color(0xFF1E2A36),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily
        )
    }
}
