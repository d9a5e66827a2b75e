/*
 * Shows a two-part summary card with average time spent and average accuracy, each value taken
 * from a nullable CyotHomePageResponse. The time is passed as milliseconds to detailMilliToTime
 * for formatting, and the accuracy is rounded to a whole percent. If the response or either field
 * is null, that half shows "--" instead. The two halves sit side by side, each with a label, an
 * icon and a value, split by a thin divider.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.R
import apps.sellaro.lms.cyot.cyotHomePage.domain.modal.CyotHomePageResponse
import apps.sellaro.lms.studentReport.detailedReport.presentation.util.detailMilliToTime
import apps.sellaro.lms.ui.theme.appFontFamily
import kotlin.math.roundToInt

/**
 * Stateless: it reads only the response passed in, so a new response recomposes both values and
 * nothing else is kept between calls.
 */
@Composable
fun TimeAccuracyCard(modifier: Modifier = Modifier, response: CyotHomePageResponse?) {
    // The background is applied before the border, so the 1dp outline is drawn on top of the white
    // fill; heightIn sets only a minimum, so the card can grow past 81dp.
    Row(
        modifier = modifier
            .heightIn(min = 81.dp)
            .fillMaxWidth()
            .background(color = Color(0xFFFFFFFF))
            .border(
                width = 1.dp,
                color = Color(0xFFE7E8F1),
                shape = RoundedCornerShape(5.dp)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) on this column and the right-hand one splits the width left after the 1dp
        // divider equally between the two halves.
        Column(
            modifier = Modifier.padding(12.dp).weight(1f),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Avg. Time Spent",
                color = Color(0xFF324452),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Left,
                lineHeight = 15.sp,
                maxLines = 1
            )
            // The icon and value share a row, centred vertically so the 30dp icon lines up with
            // the 18sp value text.
            Row(
                horizontalArrangement = Arrangement.spacedBy(15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier.size(30.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_time_spent),
                        contentDescription = "Avg. Time Spent",
                        modifier = Modifier.size(30.dp)
                    )
                }
                // maxLines = 1 keeps a long formatted duration from wrapping and pushing the card
                // taller.
                Text(
                    text = response?.avgTimeSpent?.let {
                        // avgTimeSpent is taken as seconds and multiplied by 1000 before
                        // formatting, e.g. 90 becomes 90000 ms; the "report" argument picks the
                        // format used by the detailed report.
                        detailMilliToTime(it.toLong() * 1000, "report")
                    }?:"--",
                    color = Color(0xFF1E2A36),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Left,
                    lineHeight = 23.sp,
                    maxLines = 1
                )
            }
        }
        // The divider has a fixed 81dp height, the same as the card's minimum height.
        Box(
            modifier = Modifier.width(1.dp).background(color = Color(0xFFE7E8F1))
                .height(81.dp)
        )
        // Mirrors the left column's padding, spacing and weight so both halves line up.
        Column(
            modifier = Modifier.padding(12.dp).weight(1f),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Avg. Accuracy (%)",
                color = Color(0xFF324452),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Left,
                lineHeight = 15.sp,
                maxLines = 1
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier.size(30.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_accuracy),
                        contentDescription = "Avg. Accuracy (%)",
                        modifier = Modifier.size(30.dp)
                    )
                }
                Text(
                    text = response?.avgAccuracy?.let { "${it.roundToInt()}%" }?:"--",
                    color = Color(0xFF1E2A36),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Left,
                    lineHeight = 23.sp,
                    maxLines = 1
                )
            }
        }
    }
}
