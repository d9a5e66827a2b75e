/*
 * Draws progress visuals for the academic report with Jetpack Compose: a ring gauge that prints a
 * percentage in its centre, and two tinted cards that pair a heading and a message with a score.
 * OverallPerformanceCard puts CircularProgress beside its text with a fixed value of 70.
 * PerformanceCard shows its score as plain text with no ring. Three previews render these pieces
 * alone. customRound raises an integer to the next step of the power of ten just below its digit
 * count, and main prints one such result.
 */
package apps.sellaro.lms.studentReport.academicReports.presentation

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * Draws a track ring and a progress arc over it, with the rounded percentage centred on top.
 * progressValue is read as a percentage in the 0 to 100 range. The track stroke width defaults to
 * the progress stroke width.
 */
@Composable
fun CircularProgress(
    modifier: Modifier = Modifier,
    sizeOfTheCircular : Dp = Dp.Unspecified,
    progressValue : Float = 0F,
    progressColor : Color = Color.Unspecified,
    progressWidth : Dp = Dp.Unspecified,
    progressBackgroundColor : Color = Color.Unspecified,
    progressBackgroundWidth : Dp = progressWidth,
    textColor : Color = Color.Unspecified,
    textSize : TextUnit = TextUnit.Unspecified,
    textWeight : FontWeight? = null,
    textAlign: TextAlign? = null,
    contentAlignment: Alignment = Alignment.Center,
    assessmentsViewModel: TestViewModel = hiltViewModel()
)
{
    //observing the test state of the view model

    val viewModel by assessmentsViewModel.testState.collectAsState()

    // The Box sets the gauge's outer size. contentAlignment places the percentage text inside it.
    Box(
        modifier = modifier
            .size(sizeOfTheCircular),
        contentAlignment = contentAlignment
    ){
        // The canvas takes 90% of the box, which leaves a margin. A stroke is centred on the arc's
        // outline, so half its width falls outside the canvas bounds.
        Canvas(
            modifier = Modifier
                .fillMaxSize(0.9f)
                .background(color = Color.Transparent)
        ){
            // Draws the full 360-degree track from the top, 270 degrees, so the progress arc
            // always lies over a complete ring.
            drawArc(
                color = progressBackgroundColor,
                startAngle = 270f,
                sweepAngle = (360f),
                useCenter = false,
                size = Size(width = size.width, height = size.height),
                style = Stroke(width = progressBackgroundWidth.toPx()),
            )
            // Sweep is 360 * progressValue / 100, so 70 gives 252 degrees clockwise from the top.
            // This arc's size takes width for both sides, so it stays circular only when the
            // canvas is square. The background ring above uses both width and height.
            drawArc(
                color = progressColor,
                startAngle = 270f,//the start angle of the arc in degrees
                sweepAngle = (360* progressValue/100),//the angle swept in degrees
                //if true, the drawn arc is a pie
                //if false, the drawn arc is just a circular arc, not closed to the center
                useCenter = false,
                size = Size(width = size.width, height = size.width),
                style = Stroke(
                    width = progressWidth.toPx(),
                    cap = StrokeCap.Round
                ),
            )
        }//:: Canvas
        // toInt truncates, so 70.9 is shown as "70%".
        Text(
            text = "${progressValue.toInt()}%",
            color = textColor,
            fontSize = textSize,
            fontWeight = textWeight,
            fontFamily = appFontFamily,
            textAlign = textAlign
        )//:: Text
    }//:: Box

}//:: Circula Progress

/**
 * The widths add up exactly: 16 + 20 dp of horizontal padding, plus the 223 dp text column, plus
 * the 69 dp ring, gives the 328 dp card width.
 */
@Composable
fun OverallPerformanceCard(
    modifier: Modifier = Modifier
)
{
    // The order of modifiers matters here. Clip comes before background so the tint gets the
    // rounded corners. Padding comes after background so the tint fills the padded area too.
    Row(
        modifier = modifier
            .width(328.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(color = Color(0xFFFBD13A).copy(0.3f))
            .padding(start = 16.dp, top = 30.dp, end = 20.dp, bottom = 30.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ){ //starting of the row
        // requiredWidth keeps the text column at 223 dp even if the row would give it less space.
        Column(
            modifier = Modifier
                .requiredWidth(223.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){ // starting of the column
                Text(
                    text = "Cumulative performance.",
                    color = Color(0xFF1E2A36),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Left
                )//:: Heading

            Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = "Good work! We think you can still do better. Good luck!",
                    color = Color(0xFF324452),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 22.sp,
                    fontFamily = appFontFamily,
                    maxLines = 3,
                    textAlign = TextAlign.Left
                )//::Description

        }//:: end of the column

        // The ring always shows 70% here, because no value is passed into this card.
        CircularProgress(
            sizeOfTheCircular = 69.dp,
            progressValue = 70f,
            progressColor = Color(0xFFFFB36C),
            progressWidth = 5.dp,
            progressBackgroundColor = Color.White,
            textColor = Color(0xFF1E2A36),
            textSize = 14.sp,
            textWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            contentAlignment = Alignment.Center
        )//:: Circular Progress

    }//:: end of the row
}//:: end of the overall Performance Card

/**
 * A null performance is shown as 0%. The heading and message text are fixed and do not depend on
 * the score.
 */
@Composable
fun PerformanceCard(
    modifier: Modifier = Modifier,
    performance: Float? = null
)
{
    // Clip comes before background, so the 30%-alpha red tint follows the 10 dp rounded corners.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .background(color = Color(0xFFFF8C8C).copy(0.3f)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ){ // start of the column
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ){ // start of the row
            // The column is 234 dp wide, and the percentage text sits to its right in the same
            // row.
            Column(
                modifier = Modifier.width(234.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ){ // start of the inner column
                Text(
                    text = "Performance",
                    modifier = Modifier.requiredWidth(234.dp),
                    color = Color(0xFF1A2935),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Left
                )//:: Heading
                Spacer(
                    modifier = Modifier.height(4.dp)
                )
                Text(
                    text = "Good work! We think you can still do better.Good luck!",
                    modifier = Modifier.requiredWidth(234.dp),
                    color = Color(0xFF1A2935),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 22.sp,
                    fontFamily = appFontFamily,
                    maxLines = 3,
                    textAlign = TextAlign.Left
                )//:: Description
            }// end of the inner column
            // The elvis operator turns null into 0, and toInt truncates, so 45.9 prints as "45%".
            Text(
                text = "${(performance ?: 0f).toInt()}%",
                color = Color(0xFF1E2A36),
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Left
            )//:: Percentage
        }//end of the row
    }//:: End of the column
}//:: PerformanceCard

@Preview(showBackground = true)
@Composable
fun CircularProgressPreview()
{
    CircularProgress(
        sizeOfTheCircular = 69.dp,
        progressValue = 70f,
        progressColor = Color(0xFFFFB36C),
        progressWidth = 5.dp,
        progressBackgroundColor = Color.White,
        textColor = Color(0xFF1E2A36),
        textSize = 14.sp,
        textWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
        contentAlignment = Alignment.Center
    )//:: Circular Progress
}//:: end of the circular progress preview

@Preview(showBackground = true)
@Composable
fun OverallPerformanceCardPreview()
{
    // The preview's padding goes outside the clip and tint, because the card puts the caller's
    // modifier first in its chain.
    OverallPerformanceCard(modifier = Modifier.padding(16.dp))
}//:: end of the overall performance card preview

@Preview(showBackground = true)
@Composable
fun PerformanceCardPreview()
{
    PerformanceCard(modifier = Modifier.padding(16.dp))
}//:: end of the performance card preview




/**
 * Returns one step of size expDiff above n, rounded down to that step. expDiff is 10 to the power
 * of (digit count minus 1) for counts of 2 to 6. For other counts it stays at 10.
 */
fun customRound(n: Int): Int {
    // The string length counts digits, and for a negative number it also counts the minus sign.
    val str = n.toString()
    val lengthNum = str.length

    var expDiff = 10
    // One-digit numbers and numbers of 7 or more characters match no branch and keep expDiff at
    // 10. For example, 7 gives 10, and 1234567 gives 1234570.
    when (lengthNum) {
        2 -> {
            expDiff = 10
        }
        3 -> {
            expDiff = 100
        }
        4 -> {
            expDiff = 1000
        }
        5 -> {
            expDiff = 10000
        }
        6 -> {
            expDiff = 100000
        }
    }
    // Integer division truncates, then one full step is added. So 132 gives 132 / 100 = 1, then 1
    // * 100 + 100 = 200. An exact multiple still moves up, so 100 gives 200. -45 has length 3 and
    // gives 0 + 100 = 100. Near Int.MAX_VALUE the sum wraps around to a negative number.
    return n / expDiff * expDiff + expDiff
}

/**
 * Prints 200 for the sample value 132.
 */
fun main() {
    val number = 132

    println(customRound(number))
}
