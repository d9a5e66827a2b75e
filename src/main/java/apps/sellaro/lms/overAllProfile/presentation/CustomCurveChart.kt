/*
 * Draws two smoothed line series on a Canvas, one for each week. Both are scaled against one
 * shared maximum so they fit the same height and can be compared directly. Below the chart come
 * short day labels taken from dataPoints, the busiest day, and each week's total. A null list is
 * treated as empty and draws no curve. All time values are passed as Long to
 * Util.covertMillisecTohms with "hm_short".
 */
package apps.sellaro.lms.overAllProfile.presentation

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.utils.Util
import java.text.SimpleDateFormat
import java.util.Date

/**
 * These colours are shared by the curves and the matching dots in WeekTotal, so the legend matches
 * the lines.
 */
private val thisWeekColor = Color(0xFF0D9868)
private val lastWeekColor = Color(0xFFC4C4C4)

/**
 * The time spent a day this week against last week, as two curves over the days of dataPoints
 * (the shown week first), with the busiest day and both weeks' totals under them.
 */
@Composable
fun CustomCurveChart(
    dataPoints: List<Date>,
    thisWeekSpentTimePerDay: ArrayList<Int>?,
    lastWeekSpentTimePerDay: ArrayList<Int>?,
    maxTimeSpentOnDayName: String?,
    maximumTimeSpentOnDay: Int?,
    thisWeekSpentTime: Int?,
    lastWeekSpentTime: Int?
) {
    val thisWeek = thisWeekSpentTimePerDay ?: arrayListOf()
    val lastWeek = lastWeekSpentTimePerDay ?: arrayListOf()
    // The number of points is the length of the longer list, but at least 1. That floor keeps the
    // step calculation below well defined.
    val days = maxOf(thisWeek.size, lastWeek.size, 1)
    // A shared vertical scale whose floor of 1 avoids dividing by zero when every value is 0.
    // Example: this week [30, 60] and last week [90] give a max of 90, so 60 sits two thirds of
    // the way up.
    val max = maxOf(thisWeek.maxOrNull() ?: 0, lastWeek.maxOrNull() ?: 0, 1).toFloat()
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Canvas(modifier = Modifier.fillMaxWidth().height(120.dp)) {
            // Points span the full width. With 7 days they are width/6 apart, from x = 0 to x =
            // width. With a single day only x = 0 is used.
            val step = if (days > 1) size.width / (days - 1) else size.width
            fun curve(values: List<Int>, color: Color) {
                if (values.isEmpty()) return
                // The value is flipped because canvas y grows downward: 0 sits at the bottom edge
                // and max at the top.
                val points = values.mapIndexed { i, v -> Offset(i * step, size.height - v / max * size.height) }
                val path = Path().apply {
                    moveTo(points[0].x, points[0].y)
                    for (i in 1 until points.size) {
                        // Both control points share the midpoint x and take the previous and next
                        // y. This gives an S-bend with flat tangents at each data point, and the
                        // curve stays between the two points' heights.
                        val midX = (points[i - 1].x + points[i].x) / 2
                        cubicTo(midX, points[i - 1].y, midX, points[i].y, points[i].x, points[i].y)
                    }
                }
                drawPath(path, color, style = Stroke(width = 2.dp.toPx()))
            }
            // Last week is drawn first, so this week's curve lies on top where the two overlap.
            curve(lastWeek, lastWeekColor)
            curve(thisWeek, thisWeekColor)
        }
        // "EEE" gives the short day name in the default locale, e.g. "Mon".
        val dayFormat = SimpleDateFormat("EEE")
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // There is at most one label per point; extra dates are dropped. SpaceBetween spreads
            // the labels across the full width, matching the curve's x positions when dates and
            // points are equal in number.
            dataPoints.take(days).forEach { date ->
                Text(text = dayFormat.format(date), fontSize = 10.sp, fontFamily = appFontFamily, textAlign = TextAlign.Center)
            }
        }
        // A null day name shows as blank and a null time as zero.
        Text(
            text = "Most time on ${maxTimeSpentOnDayName ?: ""}: " +
                Util.covertMillisecTohms((maximumTimeSpentOnDay ?: 0).toLong(), "hm_short"),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily
        )
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            WeekTotal(thisWeekColor, "This week", thisWeekSpentTime)
            WeekTotal(lastWeekColor, "Last week", lastWeekSpentTime)
        }
    }
}

/**
 * A dot in the week's colour, a 4dp gap, then the label with its formatted total; a null time
 * shows as zero.
 */
@Composable
private fun WeekTotal(color: Color, label: String, time: Int?) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(8.dp).background(color, CircleShape))
        Box(Modifier.width(4.dp))
        Text(
            text = "$label ${Util.covertMillisecTohms((time ?: 0).toLong(), "hm_short")}",
            fontSize = 12.sp,
            fontFamily = appFontFamily
        )
    }
}
