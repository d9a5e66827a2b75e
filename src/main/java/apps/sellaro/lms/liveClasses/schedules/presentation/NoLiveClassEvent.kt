/*
 * Renders the empty-schedule view for the day picked in ScheduleViewModel: an image, a heading, a
 * subtitle and then the LearnGame list, stacked top-down and centered. The heading text is chosen
 * by formatting the view model's selected calendar date and comparing it with today's date as
 * formatted by Util. User ids, the loading flag and openSheet are handed on to LearnGame
 * unchanged.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.utils.Util

// Shown when the selected day has no live classes: a celebration image,
// a message about the day's schedule and the suggested games.
@Composable
fun NoLiveClassEvent(
    scheduleViewModel: ScheduleViewModel,
    openSheet: (BottomSheetScreen) -> Unit,
) {


    // The calendar holds milliseconds, so dividing by 1000 gives the seconds value passed to
    // convertUnixToDate, e.g. 1700000000123 ms becomes 1700000000 (the leftover 123 ms is dropped
    // by integer division).
    val selectedDate = Util.convertUnixToDate(
        scheduleViewModel.selectedCalender.value.timeInMillis.div(1000),
        "dd/MM/yyyy"
    )

    Column(
        modifier = Modifier
            .background(Color(0xFFF6FFFC))
            .fillMaxSize()
            .padding(top = 29.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_celebrate_img),
            contentDescription = "celebrate Icon",
            modifier = Modifier
                .size(34.dp),

            )
        // Both dates use the same "dd/MM/yyyy" pattern, so the check matches by calendar day and
        // ignores time of day; changing only one pattern would make "today" never match.
        Text(
            text = if (selectedDate == Util.getCurrentDate("dd/MM/yyyy")) {
                "No schedule for today!"
            } else {
                "No schedule here!"
            },
            modifier = Modifier.padding(top = 21.dp),
            color = Color(0xFF1E2A36),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            lineHeight = 20.sp
        )


        Text(
            text = "But, here are a few games you could enjoy!",
            modifier = Modifier.padding(top = 4.dp),
            color = Color(0xFF1E2A36),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            lineHeight = 18.sp
        )
        Spacer(
            modifier = Modifier
                .height(24.dp)
        )
        // Arguments are positional, so their order must stay in line with LearnGame's parameter
        // list; the loading flag is read from the current scheduleState.
        LearnGame(
            openSheet,
            scheduleViewModel,
            scheduleViewModel.userId,
            scheduleViewModel.userPicId,
            scheduleViewModel.scheduleState.value.iSchedulesLoading
        )
    }
}
