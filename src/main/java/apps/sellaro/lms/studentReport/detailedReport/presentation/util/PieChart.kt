/*
 * Draws a ring chart of question outcomes, with a "Total Attempted" label and an attempted/total
 * count centred inside it. PieChart picks the slice values and their colors, turns each value into
 * its share of 360 degrees, and draws the arcs one after another through the DrawArc extension.
 * The text Column sits over the Canvas in the same Box. PieChartPrev renders one chart with
 * partial marking on and one with it off.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation.util

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

@Composable
fun PieChart(
    correct: Float = 0f,
    inCorrect: Float = 0f,
    unAttempted: Float = 0f,
    partial: Float = 0f,
    unAttemptedColor: Color = Color(0xFFE5E9EC),
    inCorrectColor: Color = Color(0xFFFF8C8C),
    correctColor: Color = Color(0xFF82EBC7),
    partialColor: Color = Color(0xFFF29426),
    isPartialMarkingEnabled: Boolean = false,
    attempted: Int = 0,
    qCount: Int = 0
) {
    val values: List<Float>
    val colors: List<Color>
    // When partial marking is off, the partial value and color are dropped entirely, even if
    // partial is non-zero. The values and colors lists stay index-aligned, so slot i of each
    // describes the same slice.
    if (isPartialMarkingEnabled) {
        // now add the values
        values = listOf(unAttempted, inCorrect, correct, partial)
        // now add the colors corresponding to values list
        colors = listOf(unAttemptedColor, inCorrectColor, correctColor, partialColor)
    } else {
        // now add the values
        values = listOf(unAttempted, inCorrect, correct)
        // now add the colors corresponding to values list
        colors = listOf(unAttemptedColor, inCorrectColor, correctColor)
    }

    val sumOfFloat = values.sum()
    // Each value becomes a percentage of the total and then a sweep angle. The second preview
    // gives values [20, 20, 10], a sum of 50, percentages [40, 40, 20] and angles [144, 144, 72].
    val sweepAnglePercentage = values.map { it * 100 / sumOfFloat }
    val sweepAngles = sweepAnglePercentage.map { 360f * it / 100f }

    Box(
        contentAlignment = Alignment.Center,
    ) {
        Canvas(
            modifier = Modifier
                .size(160.dp)
                .background(Color.Transparent)

        ) {
            // In Compose, 0 degrees points to 3 o'clock and angles grow clockwise, so -90 starts
            // the first slice at 12 o'clock. Adding each sweep makes the next slice begin where
            // the last ended. The arcs for [144, 144, 72] run from -90 to 54, 54 to 198, and 198
            // to 270.
            var startAngle = -90f
            sweepAngles.forEachIndexed { index, sweepAngle ->
                DrawArc(colors[index], startAngle, sweepAngle)
                startAngle += sweepAngle
            }
        }
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = "Total Attempted",
                color = Color(0xFF556575),
                fontSize = 12.sp,
                fontWeight = FontWeight.W600,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 18.sp
            )
            Spacer(modifier = Modifier.height(2.dp))
            val text = buildAnnotatedString {
                // The attempted count and separator use the Text's own dark color. Only qCount
                // gets the lighter grey span.
                append(attempted.toString() + " / ")
                withStyle(
                    style = SpanStyle(
                        color = Color(0xFF8E949A)
                    )
                ) {
                    append(qCount.toString())
                }
            }
            Text(
                text = text,
                modifier = Modifier.wrapContentWidth(),
                color = Color(0xFF1E2A36),
                fontSize = 16.sp,
                fontWeight = FontWeight.W500,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
                maxLines = 1
            )
        }
    }
}

/**
 * The width is used for both dimensions, so the arc is circular even if the canvas is not square.
 * Setting useCenter to false draws only the outline, which forms the ring. Round caps extend past
 * each arc's ends, so neighbouring slices slightly overlap.
 */
fun DrawScope.DrawArc(color: Color, startAngle: Float, sweepAngle: Float, strokeWidth: Dp = 8.dp) {
    drawArc(
        color = color,
        startAngle = startAngle,
        sweepAngle = sweepAngle,
        useCenter = false,
        size = Size(size.width, size.width),
        style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round)
    )
}


@Preview(showBackground = true)
@Composable
fun PieChartPrev() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Four equal values of 5 give four 90 degree slices.
        PieChart(5f, 5f, 5f, 5f, isPartialMarkingEnabled = true, attempted = 5, qCount = 25)
        Spacer(modifier = Modifier.height(20.dp))
        // The partial value of 0 is passed positionally but is unused here, because partial
        // marking defaults to off.
        PieChart(10f, 20f, 20f, 0f, attempted = 10, qCount = 25)
    }
}
