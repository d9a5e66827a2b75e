/*
 * Draws a three-colour ring chart of unattempted, incorrect and correct counts, with an accuracy
 * percentage centred inside it, and also provides a centred loading spinner. PieChart turns the
 * counts into sweep angles and passes each angle, with its colour, to DrawArc, which strokes one
 * arc on the Canvas. The values and colors lists are matched by index, so their orders must agree.
 */
package apps.sellaro.selflearnv21.screens

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.ui.theme.appFontFamily

@Composable
fun PieChart(
    correct: Float = 0f,
    inCorrect: Float = 0f,
    unAttempted: Float = 0f,
    unAttemptedColor: Color = Color(0xFFA0A3BD),
    inCorrectColor: Color = Color(0xFFB7295A),
    correctColor: Color = Color(0xFF00BA88)
) {
    // This order sets both the drawing order around the ring and which colour each value gets.
    val values = listOf(
        unAttempted,
        inCorrect,
        correct,
    )

    val colors = listOf(
        unAttemptedColor,
        inCorrectColor,
        correctColor
    )

    // The total and the sum are the same quantity. If all three inputs are zero, the accuracy is
    // 0/0 = NaN, and toInt() then shows it as 0%.
    val total = (correct + inCorrect + unAttempted)

    val sum: Float = values.sum()
    val percentages = values.map { it * 100 / sum }
    // For example, values 2, 1 and 1 give percentages 50, 25 and 25, which become sweeps of 180,
    // 90 and 90 degrees that add up to the full 360.
    val sweepAnglePercentage = percentages.map { 360 * it / 100 }

    // For example, 3 correct out of a total of 4 gives 75.0, which is shown as 75% because toInt()
    // truncates.
    val accuracy = correct.toDouble() / total.toDouble() * 100

    Box(contentAlignment = Alignment.Center) {

        Canvas(
            modifier = Modifier
                .size(160.dp)
                .background(Color.Transparent)
        ) {
            // Slices start at the top and run clockwise
            var startAngle = -90f
            sweepAnglePercentage.forEachIndexed { index, sweep ->
                DrawArc(colors[index], startAngle = startAngle, sweepAngle = sweep)
                // Each arc starts where the previous one ended, so the slices follow one another
                // around the ring.
                startAngle += sweep
            }
        }

        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = "Accuracy\n${accuracy.toInt()}%",
                fontSize = 11.sp,
                fontWeight = FontWeight.W500,
                fontFamily = appFontFamily,
                color = Color(0xFFA0A3BD),
                textAlign = TextAlign.Center,
                lineHeight = 14.sp,
            )
        }
    }

}


/**
 * Both sides of the arc's bounds use the width, so the arc stays circular. The stroke is centred
 * on the edge of those bounds, so half of its width falls outside them.
 */
fun DrawScope.DrawArc(color: Color, startAngle: Float, sweepAngle: Float, strokeWidth: Dp = 28.dp) {
    drawArc(
        color = color,
        startAngle = startAngle,
        sweepAngle = sweepAngle,
        useCenter = false,
        size = Size(size.width, size.width),
        style = Stroke(width = strokeWidth.toPx())
    )
}

@Composable
fun CenterCircularProgressIndicator() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(
            color = Color.Black,
            strokeWidth = 2.dp
        )
    }
}
