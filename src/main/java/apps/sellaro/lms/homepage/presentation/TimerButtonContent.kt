/*
 * Draws the join button's label as animated text inside a row, driven by the schedule view model's
 * timer value and running flag. While counting down it shows the remaining time; otherwise it
 * shows a join prompt. Each change in the timer value animates the old text out and the new text
 * in.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.ExperimentalAnimationApi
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
 * A composable function type taking RowScope, so an instance can fill the content slot of a
 * row-based button.
 */
class TimerButtonContent(
    private val scheduleViewModel: ScheduleViewModel,
) : @Composable (RowScope) -> Unit {
    @Composable
    @OptIn(ExperimentalAnimationApi::class)
    override fun invoke(rowScope: RowScope) {
        // The label and its dark or white colour depend on isTimerRunning, not on the animated
        // millis value.
        AnimatedContent(
            targetState = scheduleViewModel._timer.value,
            transitionSpec = {
                if (targetState > initialState) {
                    // A rising value brings the new text up from below while the old text leaves
                    // upward.
                    slideInVertically { size -> size } + fadeIn() with
                            slideOutVertically { size -> -size } + fadeOut()
                } else {
                    // A falling value, such as a countdown from 5000 to 4000 ms, reverses this:
                    // the new text drops in from above and the old text slides down.
                    slideInVertically { size -> -size } + fadeIn() with
                            slideOutVertically { size -> size } + fadeOut()
                }.using(

                    SizeTransform(clip = false)
                )
            }
        ) { millis ->
            Text(
                if (scheduleViewModel.isTimerRunning.value) " STARTS IN ${
                    Util.covertMillisecTohms(millis, "hms")
                }" else "JOIN NOW",
                color = if (scheduleViewModel.isTimerRunning.value) Color(0xFF1E2A36) else Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                lineHeight = 17.sp,
            )

        }
    }


}
