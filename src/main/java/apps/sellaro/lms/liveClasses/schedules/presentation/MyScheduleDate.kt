/*
 * Builds the top of a schedule backdrop: a small handle bar, a title row and a week-day strip. The
 * selected date comes from `scheduleViewModel.selectedCalender` and the loading flag from
 * `scheduleState`. The selected date is rebuilt as a `dd/MM/yyyy` string and compared with today's
 * date from `Util.getCurrentDate`; that comparison sets both the title's start padding and whether
 * the back-to-today button shows. The month label only forwards taps to `monthClick`, and
 * `DateOfWeek` is given both view models to draw the days beneath.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import apps.sellaro.lms.R
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.utils.Util
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.shimmer
import java.util.Calendar

/**
 * Recomposes whenever `scheduleState`, `selectedCalender` or `backdropScaffoldState` changes.
 * Every label is derived from those values on each pass, so nothing here keeps its own state apart
 * from the handle animation.
 */
@Composable
@ExperimentalAnimationApi
@ExperimentalMaterialApi
fun MyScheduleDate(
    scheduleViewModel: ScheduleViewModel = hiltViewModel(),
    testViewModel: TestViewModel,
    monthClick: () -> Unit,
    backdropScaffoldState: BackdropScaffoldState
) {
    val schedulesState = scheduleViewModel.scheduleState.value
    // Month names are indexed with `month - 1` further down, so the order must stay January to
    // December to line up with `Calendar` months.
    val years = arrayOf(
        "January",
        "February",
        "March",
        "April",
        "May",
        "June",
        "July",
        "August",
        "September",
        "October",
        "November",
        "December"
    )
    val year = scheduleViewModel.selectedCalender.value.get(Calendar.YEAR)
    // `Calendar.MONTH` is zero-based, so one is added to match the `MM` part of the date string.
    // For example, March gives 2 here, becomes 3, and is turned back into index 2 for the label.
    val month = scheduleViewModel.selectedCalender.value.get(Calendar.MONTH) + 1
    val day = scheduleViewModel.selectedCalender.value.get(Calendar.DAY_OF_MONTH)
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topEnd = 10.dp, topStart = 10.dp))
            .fillMaxWidth()
            .background(color = Color(0XFFF6FFFC)),
        verticalArrangement = Arrangement.SpaceEvenly
    ) {
        // Animates over 1000 ms between 51.dp when the backdrop is revealed and 0.dp when it is
        // concealed. When concealed, the handle bar collapses to no width instead of being
        // removed.
        val boxLength by animateDpAsState(
            targetValue = if (backdropScaffoldState.isRevealed) 51.dp else 0.dp,
            tween(1000)
        )

        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .size(boxLength, 4.dp)
                .align(Alignment.CenterHorizontally)
                .clip(RoundedCornerShape(25.dp))
                .background(
                    color = Color(0XFFC4C4C4)
                        .copy(alpha = 0.4f), shape = RoundedCornerShape(25.dp)
                )
        )


        Row(
            modifier = Modifier
                .padding(end = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The selected date is assembled as day, month and year in the same order as the
            // `dd/MM/yyyy` pattern passed to `getCurrentDate`. The strings match only if that
            // pattern and this concatenation agree. When they match, the back button is hidden and
            // 15.dp of padding keeps the title away from the edge. When they differ, the padding
            // is zero and the button sits at the start instead.
            Row(
                modifier = Modifier.padding(
                    start =
                    if (Util.getCurrentDate("dd/MM/yyyy").equals(
                            Util.addZeroBeforeDateOrMonth(
                                day
                            ) + "/" + Util.addZeroBeforeDateOrMonth(
                                month
                            ) + "/" + year
                        )
                    ) 15.dp else 0.dp
                ), verticalAlignment = Alignment.CenterVertically
            ) {
                // Shown only while a day other than today is selected. It is the exact negation of
                // the padding test above, so one of the two always applies.
                AnimatedVisibility(
                    visible = !Util.getCurrentDate("dd/MM/yyyy")
                        .equals(
                            Util.addZeroBeforeDateOrMonth(
                                day
                            ) + "/" + Util.addZeroBeforeDateOrMonth(
                                month
                            ) + "/" + year
                        )
                ) {
                    // `FetchTodaySchedules` is called during composition, and the value it returns
                    // serves as the click handler.
                    IconButton(onClick = FetchTodaySchedules(scheduleViewModel)) {
                        Icon(
                            imageVector = Icons.Filled.ArrowBack,
                            contentDescription = "Back to today",
                            tint = Color(0XFF263643)
                        )

                    }
                }

                Text(
                    text = "MY SCHEDULE",
                    color = Color(0XFF263643),
                    fontSize = 14.sp,
                    fontFamily = appFontFamily,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 21.sp
                )
            }

            // `clip` comes before `clickable`, so the press ripple is cut to the 4.dp rounded
            // corners. Tapping anywhere in this row, label or arrow, runs `monthClick`.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .clickable { monthClick() }
                    .padding(horizontal = 4.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shows the month name and year, such as "March, " followed by the year. While
                // `iSchedulesLoading` is true, it is covered by a shimmering placeholder.
                Text(
                    text = "${years[month - 1]}, $year",
                    modifier = Modifier.placeholder(
                        visible = schedulesState.iSchedulesLoading,
                        color = Color(0XFFF6F5F5),
                        highlight = PlaceholderHighlight.shimmer(
                            highlightColor = Color.White
                        )
                    ),
                    color = Color(0XFF1E2A36),
                    fontSize = 14.sp,
                    fontFamily = appFontFamily,
                    fontWeight = FontWeight.Normal,
                )

                Spacer(modifier = Modifier.width(6.dp))
                // Uses the same placeholder settings as the label, so the arrow and text shimmer
                // together while schedules load.
                Icon(
                    painter = painterResource(id = R.drawable.ic_outline_arrow_drop_down),
                    contentDescription = "",
                    modifier = Modifier.placeholder(
                        visible = schedulesState.iSchedulesLoading,
                        color = Color(0XFFF6F5F5),
                        highlight = PlaceholderHighlight.shimmer(
                            highlightColor = Color.White
                        )
                    ),

                    tint = Color(0XFF1E2A36)
                )
            }
        }

        // Placed last in the column, below the handle and title row. It receives the same
        // `scheduleViewModel` instance, so the days it shows follow the date read above.
        DateOfWeek(scheduleViewModel = scheduleViewModel, testViewModel = testViewModel)
    }
}
