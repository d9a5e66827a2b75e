/*
 * Draws the timer button's label for one animated timer value. It shows "STARTS IN" with the
 * formatted time while the view model's timer runs, and "JOIN NOW" otherwise.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.utils.Util

internal class AnimatedTimerContent(
    private val scheduleViewModel: ScheduleViewModel,
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, timer: Long) {
        // The time is formatted only in the running branch, so the timer argument does not affect
        // the "JOIN NOW" label.
        val text =
            if (scheduleViewModel.isTimerRunning.value) {
                " STARTS IN " + Util.covertMillisecTohms(timer, "hms")
            } else {
                "JOIN NOW"
            }
        // Dark text while running and white otherwise, to match the light and dark button
        // backgrounds that ScheduleEventContent picks from the same flag.
        val textColor =
            if (scheduleViewModel.isTimerRunning.value) {
                Color(0xFF1E2A36)
            } else {
                Color(0xFFFFFFFF)
            }
        Text(
            text = text,
            color = textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            lineHeight = 17.sp,
        )
    }
}
