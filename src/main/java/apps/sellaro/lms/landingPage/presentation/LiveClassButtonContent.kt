package apps.sellaro.lms.landingPage.presentation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.with
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.utils.Util

/**
 * This is the live-class button label. It shows the time left while the timer runs and JOIN NOW
 * otherwise.
 */
class LiveClassButtonContent(private val scheduleViewModel: ScheduleViewModel) {

    @ExperimentalAnimationApi
    @Composable
    fun RowScope.Content() {
        // Keying on the timer value means every tick replays the transition, and a falling value
        // takes the slide-down branch. Label and colour come from isTimerRunning, not millis.
        // While running, the text is dark and shows the time in "hms" form; otherwise it is white
        // JOIN NOW.
        AnimatedContent(targetState = scheduleViewModel._timer.value,
            transitionSpec = {
                if (targetState > initialState) {
                    // If the target number is larger, it slides up and fades in
                    // while the initial (smaller) number slides up and fades out.
                    slideInVertically { height -> height } + fadeIn() with
                            slideOutVertically { height -> -height } + fadeOut()
                } else {
                    // If the target number is smaller, it slides down and fades in
                    // while the initial number slides down and fades out.
                    slideInVertically { height -> -height } + fadeIn() with
                            slideOutVertically { height -> height } + fadeOut()
                }.using(
                    // Disable clipping since the faded slide-in/out should
                    // be displayed out of bounds.
                    SizeTransform(clip = false)
                )
            }
        ) { millis ->
            Text(
                text = if (scheduleViewModel.isTimerRunning.value) " STARTS IN ${
                    Util.covertMillisecTohms(millis, "hms")
                }" else "JOIN NOW",
                color = if (scheduleViewModel.isTimerRunning
                        .value
                ) Color(0xFF1E2A36) else Color(0xFFFFFFFF),
                fontSize = 14.sp,
                fontFamily = appFontFamily,
                lineHeight = 17.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}
