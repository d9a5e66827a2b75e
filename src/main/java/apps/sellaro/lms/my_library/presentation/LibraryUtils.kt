/*
 * Renders a rounded card with an image and two centered texts, formats byte counts with 1024-based
 * units, reads a remote file's reported length, and draws a rounded linear progress bar. The
 * progress composable sizes a canvas to the default stroke width and draws two lines through one
 * private helper. It draws the full-width track first and the filled part second, so the fill is
 * painted on top. The helper turns fractions into pixel positions and mirrors them in
 * right-to-left layouts.
 */
package apps.sellaro.lms.my_library.presentation

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily

import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLConnection

@Composable
fun NoDataFound(txt1: String, txt2: String, modifier: Modifier, modalBottomSheetState: ModalBottomSheetState) {
    val scope = rememberCoroutineScope()

    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // The caller's modifier comes first, so its sizing applies outside the padding and shadow
        // added here. Shadow comes before clip so it is not clipped away, and clip comes before
        // background so the white fill takes the 10 dp rounded corners.
        Column(
            modifier
                .padding(top = 32.dp)
                .shadow(elevation = 5.dp, shape = RoundedCornerShape(10.dp))
                .clip(RoundedCornerShape(10.dp))
                .background(Color.White),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_no_recording_available),
                contentDescription = "no recording available icon",
                Modifier
                    .padding(start = 69.dp, end = 69.dp, bottom = 8.dp)
                    .height(66.dp)
                    .width(58.dp)
            )

            Spacer(modifier = Modifier.height(35.dp))

            Text(
                text = txt1,
                modifier = Modifier.padding(start = 54.dp, end = 54.dp),
                fontWeight = FontWeight.SemiBold,
                fontSize = 16.sp,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = txt2,
                modifier = Modifier.padding(start = 28.dp, end = 28.dp),
                fontWeight = FontWeight.Medium,
                fontSize = 12.sp,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 15.sp,
                color = Color(0xFF263643)
            )
        }
    }
}

/**
 * Divides by powers of 1024 and keeps one decimal. For example, 1536 gives "1.5 KB" (1536 / 1024 =
 * 1.5), while 500 stays "500 B" with no decimal. Negative input returns "N/A".
 */
fun humanReadableByteCountBin(bytes: Long): String {
    return when {
        bytes == Long.MIN_VALUE || bytes < 0 -> "N/A"
        bytes < 1024L -> "$bytes B"
        bytes <= 0xfffccccccccccccL shr 40 -> "%.1f KB".format(bytes.toDouble() / (0x400L))
        bytes <= 0xfffccccccccccccL shr 30 -> "%.1f MB".format(bytes.toDouble() / (0x400L * 0x400L))
        bytes <= 0xfffccccccccccccL shr 20 -> "%.1f GB".format(bytes.toDouble() / (0x400L * 0x400L * 0x400L))
        bytes <= 0xfffccccccccccccL shr 10 -> "%.1f TB".format(bytes.toDouble() / (0x400L * 0x400L * 0x400L * 0x400L))
        // For the two largest units the value is shifted right by 10 or 20 bits first, so the
        // total divisor is 1024^5 or 1024^6 while each literal divisor stays at 1024^4.
        bytes <= 0xfffccccccccccccL -> "%.1f PB".format((bytes shr 10).toDouble() / (0x400L * 0x400L * 0x400L * 0x400L))
        else -> "%.1f EB".format((bytes shr 20).toDouble() / (0x400L * 0x400L * 0x400L * 0x400L))
    }
}

/**
 * Asks for headers only when the connection is HTTP, then returns the length the response reports
 * as an Int, which URLConnection gives as -1 when unknown. Any IOException is rethrown wrapped in
 * a RuntimeException.
 */
fun getFileSize(url: URL): Int {
    var connection: URLConnection? = null
    return try {
        connection = url.openConnection()
        (connection as? HttpURLConnection)?.requestMethod = "HEAD"
        // Opening the stream sends the request, so a failed request surfaces here as an
        // IOException before the length is read.
        connection.getInputStream()
        connection.contentLength
    } catch (e: IOException) {
        throw RuntimeException(e)
    } finally {
        (connection as? HttpURLConnection)?.disconnect()
    }
}

/**
 * Prints the reported size of one fixed file. The URL constructor is the call that can throw
 * MalformedURLException.
 */
@Throws(MalformedURLException::class)
fun main() {
    val url = URL("https://media.example/class-media/_Report%20%283%29.xlsx")
    print(getFileSize(url))
}

@Composable
fun LinearRoundedProgressIndicator(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = Color(0xFF324452),
    backgroundColor: Color = Color(0xFFE5E9EC),
) {
    // The canvas height is set to this stroke width, so the drawing code reads the stroke back in
    // pixels from size.height.
    val strokeWidth = ProgressIndicatorDefaults.StrokeWidth
    Canvas(
        modifier.progressSemantics(progress)
            .size(240.dp, strokeWidth)
            .focusable()
    ) {
        val strokeWidthPx = size.height
        drawRoundedLinearIndicatorBackground(backgroundColor, strokeWidthPx)
        // With progress 0.5 on the 240 dp track, the fill runs 120 dp from the start edge, plus
        // round caps reaching half a stroke past each end.
        drawRoundedLinearIndicator(0f, progress, color, strokeWidthPx)
    }
}

private fun DrawScope.drawRoundedLinearIndicatorBackground(
    color: Color,
    strokeWidth: Float,
) = drawRoundedLinearIndicator(0f, 1f, color, strokeWidth)

private fun DrawScope.drawRoundedLinearIndicator(
    startFraction: Float,
    endFraction: Float,
    color: Color,
    strokeWidth: Float,
) {
    val width = size.width
    // The line runs along the vertical middle, so a stroke as thick as the canvas covers its full
    // height.
    val yOffset = size.height / 2

    val isLtr = layoutDirection == LayoutDirection.Ltr
    // With width 200, start 0 and end 0.3, a left-to-right layout draws from 0 to 60, while a
    // right-to-left layout draws from 140 to 200.
    val barStart = (if (isLtr) startFraction else 1f - endFraction) * width
    val barEnd = (if (isLtr) endFraction else 1f - startFraction) * width

    // Mirror the bar horizontally for right-to-left layouts
    drawLine(color, Offset(barStart, yOffset), Offset(barEnd, yOffset), strokeWidth, StrokeCap.Round)
}
