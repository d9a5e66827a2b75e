/*
 * Renders a stateless summary card of attendance totals, with one row per category in the order
 * Present, Absent, Half day and Holiday. Each row pairs a colored 9 dp dot and a fixed label on
 * the left with the caller's count string on the right. The counts are plain strings shown exactly
 * as passed, so any number formatting happens before the call. Three previews render the card with
 * the same sample counts.
 */
package apps.sellaro.lms.studentReport.attendanceReports.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * Card listing four attendance categories, each as a colored dot, a label and its count. The
 * caller's modifier is applied before this card's own clip, background and padding, so size or
 * placement set by the caller wraps the rounded fill.
 */
@Composable
fun AttendanceCard(
    totalPresent: String,
    totalAbsent: String,
    totalHalfDay: String,
    totalHoliday: String,
    modifier: Modifier = Modifier
) {
    // The column adds only vertical padding, 12 dp above the first row and below the last, while
    // each row adds its own 12 dp horizontal inset. spacedBy puts 12 dp only between neighbouring
    // rows, so four rows get three gaps. The background comes before the padding, so the fill also
    // covers the padded area. copy(alpha = 0.3f) replaces the grey's opaque alpha, so whatever
    // lies behind the card shows through.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(Color(0xFFE5E5E5).copy(alpha = 0.3f))
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = 12.dp),
        verticalArrangement = Arrangement.Absolute.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pins the dot-and-label group to the start edge and the count to the end
        // edge, leaving any free width between them. The other three rows use the same layout and
        // text styles and differ only in label, dot color and count.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The inner row keeps the dot, gap and label together as one child, so SpaceBetween
            // treats them as a single item.
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This dot sets the background before the size, while the other dots set the size
                // first. Either order gives a 9 dp filled circle, because the clip and the
                // background draw at the size that size() fixes.
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(Color(0xFF48BB94))
                        .size(9.dp)
                )
                // A fixed 8 dp gap separates each dot from its label.
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "Present",
                    fontSize = 14.sp,
                    fontFamily = appFontFamily,
                    fontWeight = FontWeight.Normal,
                    color = Color(0xFF1E2A36),
                    textAlign = TextAlign.Left,
                    lineHeight = 20.sp
                )
            }
            // The count uses a slightly different dark shade than the label. An empty string
            // leaves the end side blank, but the row keeps its height from the label.
            Text(
                text = totalPresent,
                fontSize = 14.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Normal,
                color = Color(0xFF263643),
                textAlign = TextAlign.Left,
                lineHeight = 20.sp
            )
        }
        // Absent row, with the same layout as the Present row and its own dot color.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(9.dp)
                        .background(Color(0xFFF16667))
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "Absent",
                    fontSize = 14.sp,
                    fontFamily = appFontFamily,
                    fontWeight = FontWeight.Normal,
                    color = Color(0xFF1E2A36),
                    textAlign = TextAlign.Left,
                    lineHeight = 20.sp
                )
            }
            Text(
                text = totalAbsent,
                fontSize = 14.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Normal,
                color = Color(0xFF263643),
                textAlign = TextAlign.Left,
                lineHeight = 20.sp
            )
        }
        // Half day row; the label contains a space, so it is wider than the single-word labels.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(9.dp)
                        .background(Color(0xFFFBD13A))
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "Half day",
                    fontSize = 14.sp,
                    fontFamily = appFontFamily,
                    fontWeight = FontWeight.Normal,
                    color = Color(0xFF1E2A36),
                    textAlign = TextAlign.Left,
                    lineHeight = 20.sp
                )
            }
            Text(
                text = totalHalfDay,
                fontSize = 14.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Normal,
                color = Color(0xFF263643),
                textAlign = TextAlign.Left,
                lineHeight = 20.sp
            )
        }
        // Holiday is the last row, so no spacedBy gap follows it, only the column's bottom
        // padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(9.dp)
                        .background(Color(0xFFC4C4C4))
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "Holiday",
                    fontSize = 14.sp,
                    fontFamily = appFontFamily,
                    fontWeight = FontWeight.Normal,
                    color = Color(0xFF1E2A36),
                    textAlign = TextAlign.Left,
                    lineHeight = 20.sp
                )
            }
            Text(
                text = totalHoliday,
                fontSize = 14.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Normal,
                color = Color(0xFF263643),
                textAlign = TextAlign.Left,
                lineHeight = 20.sp
            )
        }
    }
}

/**
 * showBackground draws a backdrop behind the card, which matters because the card's own fill is
 * translucent.
 */
@Preview(showBackground = true)
@Composable
fun AttendenceCardPreview1() {
    // A bare Modifier matches the default, so the card fills the preview width through its own
    // fillMaxWidth. The counts appear as given, for example "23" at the end of the Present row.
    AttendanceCard("23", "2", "1", "1", Modifier)
}

@Preview(showBackground = true)
@Composable
fun AttendenceCardPreview2() {
    // Same sample counts as the first preview.
    AttendanceCard("23", "2", "1", "1", Modifier)
}

@Preview(showBackground = true)
@Composable
fun AttendenceCardPreview3() {
    AttendanceCard("23", "2", "1", "1", Modifier)
}
