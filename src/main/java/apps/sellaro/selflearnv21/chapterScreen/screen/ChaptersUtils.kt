/*
 * Draws a circular progress ring with a text label centred in a round, filled box. The arc's sweep
 * is driven by an animated value that starts at 0 and eases towards the given progress. A one-time
 * effect switches the animation target from 0 to the real value after the first composition.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.vertical

/**
 * Every visual setting defaults to Unspecified or null except contentAlignment, so callers
 * normally supply size, colours and stroke width. Only orderId is required.
 */
@Composable
fun ChapterWiseCircularProgressIndicator(
    modifier: Modifier = Modifier,
    sizeOfTheCircular: Dp = Dp.Unspecified,
    progressValue: Float = 0f,
    orderId: String,
    progressColor: Color = Color.Unspecified,
    progressWidth: Dp = Dp.Unspecified,
    progressBackgroundColor: Color = Color.Unspecified,
    textColor: Color = Color.Unspecified,
    textSize: TextUnit = TextUnit.Unspecified,
    textWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    contentAlignment: Alignment = Alignment.Center
) {
    // Stays false for the first frame, so the animation target is 0 and the ring visibly grows
    // from empty.
    var animationPlayed = remember {
        mutableStateOf(false)
    }
    // Eases over 1000 ms. If progressValue changes later, it animates from the current value
    // rather than restarting at 0.
    val curPercentage = animateFloatAsState(
        targetValue = if (animationPlayed.value) progressValue else 0f,
        animationSpec = tween(1000)
    )
    
    // Start animating from 0 to the progress value on first composition
    LaunchedEffect(true) {
        animationPlayed.value = true
    }
    // The circular clip keeps the background fill round behind the ring.
    Box(modifier = modifier
        .size(sizeOfTheCircular)
        .clip(CircleShape)
        .background(progressBackgroundColor), contentAlignment = contentAlignment) {
        Canvas(Modifier.fillMaxSize(0.9f).vertical().rotate(-95F)) {
            // The sweep gradient fades the stroke from progressColor to transparent around the
            // circle. Both arc dimensions use the canvas width, so the arc stays circular. For
            // example, a progressValue of 50 gives 360 * 50 / 100 = 180 degrees.
            drawArc(
                brush = Brush.sweepGradient(listOf(progressColor, progressColor.copy(alpha = 0f))),
                startAngle = 15f,
                // progress is a percentage (0..100)
                sweepAngle = 360 * curPercentage.value / 100,
                useCenter = false,
                size = Size(size.width, size.width),
                style = Stroke(width = progressWidth.toPx(), cap = StrokeCap.Round)
            )
        }
        // orderId is placed according to contentAlignment, which is the centre by default.
        Text(
            text = orderId,
            color = textColor,
            fontSize = textSize,
            fontWeight = textWeight,
            fontFamily = appFontFamily,
            textAlign = textAlign
        )
    }
}
