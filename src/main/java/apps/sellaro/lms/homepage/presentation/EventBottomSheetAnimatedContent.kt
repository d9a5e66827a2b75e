/*
 * Draws the join button for a selected live class inside a bottom sheet. The button's look follows
 * the schedule view model: the timer state picks its colors, and the button is enabled only when
 * the timer is at zero. A click opens the biometric prompt screen, then either runs the join flow
 * through EventBottomSheetButtonClick or hides the sheet.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Declared as an extension on AnimatedVisibilityScope, so it can only be called from inside
 * AnimatedVisibility content. selectedLiveClassScheduleData is passed on as
 * homepageScreenDataHolder when the button is clicked.
 */
@Composable
fun AnimatedVisibilityScope.EventBottomSheetAnimatedContent(
    scheduleViewModel: ScheduleViewModel,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    selectedLiveClassScheduleData: ScheduleData,
    openSheet: (BottomSheetScreen) -> Unit
) {
    Column(
        modifier = Modifier.padding(vertical = 16.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Read here during composition because the click lambda is not composable and cannot read
        // LocalContext itself.
        val context = LocalContext.current

        // colorFirst becomes the button background and colorSecond its content color, and the two
        // swap when isTimerRunning changes; for example, while running the background is
        // 0xFFFCFCFC and the content 0xFF1E2A36.
        val colorFirst =
            if (scheduleViewModel.isTimerRunning.value)
                Color(0xFFFCFCFC)
            else Color(0xFF1E2A36)
        val colorSecond =
            if (scheduleViewModel.isTimerRunning.value)
                Color(0xFF1E2A36)
            else Color(0xFFFCFCFC)

        // With the timer at 30L the button is disabled, and at 0L it accepts clicks. The work runs
        // in a coroutine because hide() suspends.
        OutlinedButton(
            onClick = {
                scope.launch {
                    openSheet(BottomSheetScreen.BiometricPromt)
                    // The sheet state is read after openSheet has been called: Hidden starts the
                    // join flow, and any other value hides the sheet and waits for that to finish.
                    if (modalBottomSheetState.currentValue == ModalBottomSheetValue.Hidden) {
                        EventBottomSheetButtonClick(
                            scheduleViewModel = scheduleViewModel,
                            scope = scope,
                            modalBottomSheetState = modalBottomSheetState,
                            context = context,
                            homepageScreenDataHolder = selectedLiveClassScheduleData,
                            openSheet = openSheet
                        )
                    } else modalBottomSheetState.hide()
                }
            },
            modifier = Modifier
                .padding(
                    start = 62.dp,
                    end = 62.dp
                )
                .fillMaxWidth(1f)
                .height(37.dp),
            // Only clickable once the timer has run out
            enabled = scheduleViewModel.timer.value == 0L,
            shape = RoundedCornerShape(16.dp),
            border = BorderStroke(1.dp, Color(0xFF263643)),
            colors = ButtonDefaults.outlinedButtonColors(
                colorFirst, colorSecond
            )
        ) {
            // The text color is set in its own TextStyle, so it does not take colorSecond from the
            // button.
            androidx.compose.material.Text(
                text = stringResource(id = R.string.JoinLiveClass),
                style = TextStyle(
                    fontSize = 15.sp,
                    fontFamily = FontFamily(Font(R.font.poppins_medium)),
                    fontWeight = FontWeight(500),
                    color = Color(0xFF0D0C4E),
                )
            )
        }
    }

}
