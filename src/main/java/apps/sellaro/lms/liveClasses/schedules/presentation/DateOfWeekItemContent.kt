/*
 * Draws one date cell of a horizontal day strip: a small arrow above a tappable circle that shows
 * the weekday label over the day of month. The cell whose index equals centerPosition is the
 * highlighted one, drawn larger with a dark fill and white text, while the others get a light
 * fill. While scheduleState.iSchedulesLoading is true, the highlighted fill and all borders turn
 * pale and both texts show a shimmer placeholder. The class is built once with the data, then
 * invoke is called for each lazy-list index, and tapping a circle hands that Calendar to
 * DateOfWeekItemSelected.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.shimmer
import java.util.Calendar

internal class DateOfWeekItemContent(
   private val items: List<Calendar?>,
   private val dayList: List<String>,
   private val centerPosition: Int,
   private val scheduleState: ScheduleState,
   private val scheduleViewModel: ScheduleViewModel,
){

    @Composable
    operator fun invoke(lazyScope: LazyItemScope, index: Int) {

        // The index must lie inside items and its entry must be non-null, or this line throws.
        val item = items[index]!!

        val calDayOfWeek = item[Calendar.DAY_OF_WEEK]
        val calDate = item[Calendar.DAY_OF_MONTH]

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so dayList needs seven labels
        // starting with Sunday; a Wednesday gives 4 and reads dayList[3].
        val day = dayList[calDayOfWeek - 1]

        Column(
            modifier = Modifier.padding(4.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The arrow is white over a loading center cell and dark over the center cell, and
            // otherwise takes the light fill color of unselected circles.
            Icon(
                painter = painterResource(R.drawable.ic_outline_arrow_drop_down),
                contentDescription = "", modifier = Modifier,
                tint = if (index == centerPosition && scheduleState.iSchedulesLoading)
                    Color.White else if (index == centerPosition)
                    Color(0XFF1E2A36) else Color(
                    0XFFF4FAFE
                )
            )
            // Clipping comes before clickable and background so that both the touch ripple and the
            // fill are circular; the center circle is 46dp, against 41dp elsewhere.
            Box(modifier = Modifier
                .size(if (centerPosition == index) 46.dp else 41.dp)
                .clip(CircleShape)
                .align(alignment = Alignment.CenterHorizontally)
                .clickable(
                    onClick = DateOfWeekItemSelected(
                        scheduleViewModel = scheduleViewModel,
                        item
                    )
                )
                .background(
                    if (index == centerPosition && scheduleState.iSchedulesLoading)
                        Color(0xFFF6F5F5)
                    else if (index == centerPosition) Color(
                        0XFF1E2A36
                    ) else Color(
                        0XFFF4FAFE
                    )
                )
                .border(
                    BorderStroke(
                        1.dp,
                        if (scheduleState.iSchedulesLoading) Color(0xFFF6F5F5) else Color.Black
                    ), CircleShape
                ),
                contentAlignment = Alignment.Center
            ) {
                // Both texts sit centered in the same Box, so the trailing newline here and the
                // leading one below push the label up and the date down instead of overlapping.
                Text(
                    text = "$day\n", modifier =
                    Modifier
                        .placeholder(
                            visible = scheduleState.iSchedulesLoading,
                            color = Color(0xFFF6F5F5),
                            highlight = PlaceholderHighlight.shimmer(
                                highlightColor = Color.White
                            )
                        ),
                    color = if (index == centerPosition) Color.White else Color(
                        0XFF1E2A36
                    ),
                    fontSize = 10.sp, fontWeight = FontWeight.Normal, fontFamily = appFontFamily
                )
                // The date is 16sp in the center cell and 12sp elsewhere, while the label above
                // stays at 10sp in every cell.
                Text(
                    text = "\n$calDate",
                    modifier = Modifier
                        .placeholder(
                            visible = scheduleState.iSchedulesLoading,
                            color = Color(0xFFF6F5F5),
                            highlight = PlaceholderHighlight.shimmer(
                                highlightColor = Color.White
                            )
                        ),
                    color = if (index == centerPosition) Color.White else Color(
                        0XFF1E2A36
                    ),
                    fontSize = if (centerPosition == index) 16.sp else 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily
                )
            }

        }
    }
}
