/*
 * Draws a ring chart of assignment results with Jetpack Compose: a faint full ring behind, a
 * wrong-answer arc and then a correct-answer arc on top, and a label over the attempted count in
 * the middle. CustomComponent sizes a Column to canvasSize and draws the rings in its drawBehind
 * block with backgroundIndicator and foregroundIndicator. Both read the DrawScope size and center
 * a box 1/1.25 of it, so the rings line up. EmbeddedElements places the text inside that Column.
 * The arc shares come from the subjectAnalysis counts of the nullable response, while
 * indicatorValue only drives the clamped, animated state values.
 */
package apps.sellaro.lms.performanceAnalysis.presentation

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.ui.theme.appFontFamily

import com.example.example.AssignmentAnalysisResponse

/**
 * The default for totalAttempted counts a missing response, subjectAnalysis, correct or wrong
 * value as zero.
 */
@Composable
fun CustomComponent(
    modifier: Modifier = Modifier,
    canvasSize:Dp = 200.dp,
    indicatorValue:Int = 0,
    maxIndicatorValue:Int = 100,
    backgroundIndicatorColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.1f),
    backgroundIndicatorStrokeWidth:Float = 20f,
    foregroundIndicatorStrokeWidth:Float = 20f,
    foregroundIndicatorColor: Color = MaterialTheme.colors.primary,
    bigTextFontSize: TextUnit = 14.sp,
    bigTextColor: Color = MaterialTheme.colors.onSurface,
    smallText:String = "Total Attempted",
    smallTextFontSize:TextUnit = 14.sp,
    smallTextColor:Color = MaterialTheme.colors.onSurface.copy(alpha= 0.3f),
    assignmentAnalysisResponse: AssignmentAnalysisResponse?,
    totalAttempted:String = ((assignmentAnalysisResponse?.subjectAnalysis?.correct ?: 0)
            + (assignmentAnalysisResponse?.subjectAnalysis?.wrong ?: 0)).toString(),
) {

    // The initial maxIndicatorValue is kept only for the first composition, because the next step
    // overwrites this state on every recomposition.
    val allowedIndicatorValue = remember{
        mutableStateOf(maxIndicatorValue)
    }

    // This clamps only from above: with indicatorValue 150 and maxIndicatorValue 100, the state
    // becomes 100, while 40 stays 40.
    allowedIndicatorValue.value = if(indicatorValue <= maxIndicatorValue) indicatorValue else maxIndicatorValue

    // This starts at 0f and is only updated from the effect below, so it follows the clamped value
    // after a change has been applied.
    val animatedIndicatorValue = remember {
        mutableStateOf(0f)
    }

    // Keyed on the clamped value, so the effect runs again only when that value changes, not on
    // every recomposition.
    LaunchedEffect(allowedIndicatorValue.value){
        animatedIndicatorValue.value = allowedIndicatorValue.value.toFloat()
    }

    // Float division gives the share of the maximum: 50 of 100 gives 50.
    val percentage = (animatedIndicatorValue.value/maxIndicatorValue) * 100
    // Multiplying by 2.4 maps 100 percent to 240 degrees and 50 percent to 120, animated over 1000
    // ms.
    val sweepAngle by animateFloatAsState(
        targetValue = (2.4 * percentage).toFloat(),
        animationSpec = tween(1000)
    )

    // This counts toward the clamped value over 1000 ms instead of jumping to it.
    val bigText by animateIntAsState(
        targetValue = allowedIndicatorValue.value,
        animationSpec = tween(1000)
    )

    // A value of 0 fades to onSurface at alpha 0.3; any other value fades to bigTextColor.
    val bigTextColorVal = animateColorAsState(
        targetValue =  if(allowedIndicatorValue.value == 0) MaterialTheme.colors.onSurface.copy(alpha = 0.3f) else bigTextColor,
        animationSpec = tween(1000)
    )



    // The Column is both the drawing area and the text container, and drawBehind paints the rings
    // underneath its children.
    Column(
        modifier = modifier
            .size(canvasSize)
            .drawBehind {
                // This shrinks the arc box so the round stroke stays inside the canvas: a 200 by
                // 200 px area gives a 160 by 160 box.
                val component = size / 1.25f
                backgroundIndicator(
                    component,
                    backgroundIndicatorColor,
                    backgroundIndicatorStrokeWidth
                )
                for(i in 0..3) {
                    foregroundIndicator(
                        component,
                        foregroundIndicatorStrokeWidth,
                        assignmentAnalysisResponse
                    )
                }
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        EmbeddedElements(
            bigText = bigText,
            bigTextFontSize = bigTextFontSize,
            bigTextColor = bigTextColorVal.value,
            smallText = smallText,
            smallTextFontSize = smallTextFontSize,
            smallTextColor = smallTextColor,
            totalAttempted = totalAttempted
        )
    }
}

@Composable
fun CustomComponentPreview(){

}
/**
 * This paints a full 360 degree ring with round caps, centered by offsetting half the spare space.
 * With a 200 px area and a 160 px box, topLeft is (20, 20).
 */
fun DrawScope.backgroundIndicator(
    componentSize: Size,indicatorColor: Color,
    indicatorStrokeWidth: Float
){
    val stroke = Stroke(width = indicatorStrokeWidth, cap = StrokeCap.Round)
    drawArc(
        color = indicatorColor,
        startAngle = 0f,
        sweepAngle = 360f,
        useCenter = false,
        size = componentSize,
        topLeft = Offset(
            x = (size.width - componentSize.width)/2f,
            y = (size.height - componentSize.height)/2f
        ),
        style = stroke
    )

}
// Draws the wrong share of all questions, followed by the correct share.
fun DrawScope.foregroundIndicator(
    componentSize: Size,
    indicatorThickness: Float, assignmentAnalysisResponse: AssignmentAnalysisResponse?
){
    val notAttempted = (assignmentAnalysisResponse?.subjectAnalysis?.wrong ?: 0) +
            (assignmentAnalysisResponse?.subjectAnalysis?.correct ?: 0) +
            (assignmentAnalysisResponse?.subjectAnalysis?.unAttempted ?: 0)
    // A zero total would divide by zero in the sweep math below, so nothing is drawn and only the
    // background ring shows.
    if (notAttempted == 0) return

    val stroke = Stroke(width = indicatorThickness, cap = StrokeCap.Round)
    val startAngle = 0f
    // Arcs start at 0 degrees (three o'clock) and sweep clockwise. With wrong 2, correct 5 and
    // unAttempted 3, the total is 10, so this arc sweeps 72°. A missing response, subjectAnalysis
    // or count is taken as zero.
    drawArc(
        color = Color(0xFFFF8C8C),
        startAngle = startAngle,
        sweepAngle = (assignmentAnalysisResponse?.subjectAnalysis?.wrong ?: 0).toFloat() / notAttempted.toFloat() * 360f,
        useCenter = false,
        size = componentSize,
        topLeft = Offset(
            x = (size.width - componentSize.width)/2f,
            y = (size.height - componentSize.height)/2f
        ),
        style = stroke
    )
    // The correct arc begins where the wrong arc ends. With wrong 2, correct 5 and unAttempted 3,
    // it starts at 72° and sweeps 180° to 252°. The remaining 108° shows the background ring as
    // the unattempted share.
    drawArc(
        color = Color(0xFF82ECC8),
        startAngle = startAngle + (assignmentAnalysisResponse?.subjectAnalysis?.wrong ?: 0).toFloat() / notAttempted.toFloat() * 360f,
        sweepAngle = (assignmentAnalysisResponse?.subjectAnalysis?.correct ?: 0).toFloat() / notAttempted.toFloat() * 360f ,
        useCenter = false,
        size = componentSize,
        topLeft = Offset(
            x = (size.width - componentSize.width)/2f,
            y = (size.height - componentSize.height)/2f
        ),
        style = stroke
    )
}
/**
 * This emits two Text rows into the caller's Column, which centers them both ways. The label may
 * wrap to two lines above the totalAttempted string, and the size and color of each row are set
 * inside the Text calls.
 */
@Composable
fun EmbeddedElements(
    bigText: Int,bigTextFontSize: TextUnit,bigTextColor: Color,
    totalAttempted: String,smallText: String,
    smallTextColor: Color,smallTextFontSize: TextUnit
)
{
    Text(
        text =  smallText,
        color = Color(0xFF1E2A36),
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = appFontFamily,
        textAlign = TextAlign.Center,
        maxLines = 2
    )
    Text(
        text =  totalAttempted,
        color = Color(0xFF1E2A36),
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = appFontFamily,
        textAlign = TextAlign.Center
    )

}
