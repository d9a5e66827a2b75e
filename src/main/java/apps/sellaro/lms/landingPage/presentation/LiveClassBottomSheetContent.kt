/*
 * Draws the live-class bottom sheet: one outlined button that counts down to the class start and
 * then lets the user join. All of its state comes from ScheduleViewModel and is read on each
 * composition: timer decides whether the button is enabled, isTimerRunning picks the colours and
 * the label, and _timer drives the animated text. A click hands off to
 * LandingScreenViewModel.checkPaymentStatusAndNavigateToZoom.
 */
package apps.sellaro.lms.landingPage.presentation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.utils.Util

/**
 * Takes its view models at construction, so each composition shows whatever state they hold at
 * that moment.
 */
internal class LiveClassBottomSheetContent(
    private val scheduleViewModel: ScheduleViewModel,
    private val landingScreenViewModel: LandingScreenViewModel
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Column(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The button is enabled only when timer is exactly 0L, while its colours follow
            // isTimerRunning: running gives a light fill with dark content, and stopped gives a
            // dark fill with light content. The two values are read separately, so the enabled
            // state and the look each change with their own value.
            OutlinedButton(
                modifier = Modifier
                    .padding(start = 62.dp, end = 62.dp)
                    .fillMaxWidth()
                    .height(37.dp),
                onClick = { landingScreenViewModel.checkPaymentStatusAndNavigateToZoom() },
                enabled = (scheduleViewModel.timer.value == 0L),
                shape = RoundedCornerShape(16.dp),
                border = BorderStroke(1.dp, Color(0XFF263643)),
                colors = ButtonDefaults.outlinedButtonColors(
                    backgroundColor = if (scheduleViewModel.isTimerRunning.value) Color(0xFFFCFCFC) else Color(0xFF1E2A36),
                    contentColor = if (scheduleViewModel.isTimerRunning.value) Color(0xFF1E2A36) else Color(0xFFFCFCFC),
                ),
            ) {
                // Each new _timer value replays LiveClassTimerTransform. While the timer runs, the
                // label is " STARTS IN " followed by the value formatted by
                // Util.covertMillisecTohms with "hms"; otherwise it reads "JOIN NOW".
                AnimatedContent(
                    targetState = scheduleViewModel._timer.value,
                    transitionSpec = LiveClassTimerTransform
                ) { timer ->
                    Text(
                        text = if (scheduleViewModel.isTimerRunning.value) " STARTS IN " + Util.covertMillisecTohms(
                            timer,
                            "hms"
                        ) else "JOIN NOW",
                        color = if (scheduleViewModel.isTimerRunning.value) Color(0xFF1E2A36) else Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily,
                        lineHeight = 17.sp,
                    )
                }
            }
        }
    }
}
