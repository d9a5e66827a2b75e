/*
 * Adapts the report's chart parameters to GraphChart's own named parameters and draws nothing
 * itself. It styles the outer modifier as a padded, shadowed, rounded card, gives the bars the
 * total height less the label row, copies the y labels into a new ArrayList, and puts topContent,
 * indented by yLabelLeftPadding, into the y-axis title slot and bottomContent into the x-axis
 * title slot. The same bkgColor fills both the card and the chart background.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * The form of GraphChart that the academic report's test charts call: score bars (with the
 * average as second bar, the cumulative average as line and the total marks behind them) over
 * labels that a click on a bar reports by index. It draws through GraphChart; graphHeight is the
 * height of the label row under the bars.
 */
@Composable
fun GraphChart(
    modifier: Modifier = Modifier,
    height: Dp,
    width: Dp,
    bkgColor: Color,
    bkgYPadding: Dp,
    bkgRadius: Dp,
    bkgElevation: Dp,
    barValue: ArrayList<Float>,
    individualBarColor: Color,
    barCorner: Float = 0f,
    secondBarValue: ArrayList<Float> = arrayListOf(),
    secondBarColor: Color = Color.Unspecified,
    thirdBarValue: ArrayList<Float> = arrayListOf(),
    fourthBarValue: ArrayList<Float>,
    fourthBarColor: Color,
    divideLineWeight: Dp,
    maxBarsToShow: Int = Int.MAX_VALUE,
    border: Dp,
    borderColor: Color,
    cornerRadius: Shape,
    lastBorderColor: Color,
    lastCornerRadius: Shape,
    startXDrawOffset: Dp,
    graphHeight: Dp,
    xLabelOffsetY: Float,
    idName: ArrayList<String> = arrayListOf(),
    xAxesLabels: ArrayList<String>,
    clickHandler: (Int) -> Unit = {},
    xLabelSize: TextUnit,
    xLabelS: TextUnit,
    xLabelLetterSpacing: TextUnit,
    xLabelTextAlign: TextAlign,
    xLabelMaxLine: Int,
    yAxisLabels: List<Float>,
    yLabelPrefix: String,
    yLabelWeight: FontWeight,
    yLabelSize: TextUnit,
    yLabelLetterSpacing: TextUnit,
    yLabelAlignment: Alignment,
    yLabelTextAlign: TextAlign,
    yLabelHeight: Dp,
    topContent: @Composable () -> Unit,
    yLabelLeftPadding: Dp,
    bottomContent: @Composable () -> Unit
) {
    // Modifier order matters: padding comes first, so the vertical gap lies outside the shadow and
    // the rounded background rather than inside the card. The bar area height subtracts the label
    // row: with height 300dp and graphHeight 40dp, GraphChart gets graphHeight 260dp and
    // xLabelHeight 40dp. The parameter named graphHeight here is that label row height, not the
    // bar area's, so the two calls use the same name for different values. startXDrawOffset
    // becomes the space between the y labels and the bars, and thirdBarValue feeds the line chart,
    // not a third bar series.
    GraphChart(
        modifier = modifier
            .padding(vertical = bkgYPadding)
            .shadow(bkgElevation, RoundedCornerShape(bkgRadius))
            .background(bkgColor, RoundedCornerShape(bkgRadius)),
        graphWidth = width,
        graphHeight = height - graphHeight,
        chartBackground = bkgColor,
        yLabelToGraphSpace = startXDrawOffset,
        barChartOne = barValue,
        barChartOneColor = individualBarColor,
        barChartTwo = secondBarValue,
        barChartTwoColor = secondBarColor,
        barTotalMarksChart = fourthBarValue,
        barTotalMarksColor = fourthBarColor,
        lineChart = thirdBarValue,
        horizontalLinesWidth = divideLineWeight,
        xLabelBorderWidth = border,
        xLabelBorderColor = borderColor,
        xLabelBorderShape = cornerRadius,
        xLabelHeight = graphHeight,
        xLabelId = idName,
        xLabelName = xAxesLabels,
        onClick = clickHandler,
        xLabelfontSize = xLabelSize,
        xLabelFontHeight = xLabelS,
        xLabelLetterSpacing = xLabelLetterSpacing,
        xLabelTextAlign = xLabelTextAlign,
        xLabelFontMaxLines = xLabelMaxLine,
        yLabelValues = ArrayList(yAxisLabels),
        yLabelTextAlongWithValue = yLabelPrefix,
        yLabelContentAlignment = yLabelAlignment,
        yLabelfontSize = yLabelSize,
        yLabelfontWeight = yLabelWeight,
        yLabelLetterSpacing = yLabelLetterSpacing,
        yLabelTextAlign = yLabelTextAlign,
        yAxisTitle = { Box(Modifier.padding(start = yLabelLeftPadding)) { topContent() } },
        xAxisTitle = { bottomContent() }
    )
}
