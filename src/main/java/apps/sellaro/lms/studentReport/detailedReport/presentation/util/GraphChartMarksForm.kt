/*
 * Maps the marks-analysis parameters onto GraphChart's named parameters and draws nothing itself.
 * It first splits the width left after leftPaddingToShowAxisGraph into one equal slot per value,
 * and each x label is 4dp narrower than its slot. The outer modifier passes through unchanged,
 * cornerRadius feeds yTitleTopSpace, and the bottom button section becomes the x-axis title,
 * padded from above by bottomButtonSectionTopPadding.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation.util

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * The form of GraphChart that the test report's marks analysis calls: one bar a value, named by
 * sequenceList under it, against the axis labels. It draws through GraphChart.
 */
@Composable
fun GraphChart(
    modifier: Modifier = Modifier,
    width: Dp,
    height: Dp,
    backgroundColor: Color,
    cornerRadius: Dp,
    roundedCornerTop: Dp,
    roundedCornerBottom: Dp,
    valueList: ArrayList<Float>,
    valueColor: Color,
    valueThickness: Float,
    axesStrokeWidth: Dp,
    axisColor: Color,
    gridLineStrokeWidth: Dp,
    gridLineColor: Color,
    axisLabelBackGroundColor: Color,
    axisTextBoxTopToMaxGraphSpace: Dp,
    leftPaddingToShowAxisGraph: Dp,
    valueMaxRatio: Float,
    sequenceList: ArrayList<String>,
    sequenceFontColor: Color,
    sequenceFontSize: TextUnit,
    sequenceFontLineHeight: TextUnit,
    sequenceFontHorizontalSpace: TextUnit,
    sequenceFontFamily: FontFamily,
    sequenceFontTextAlignment: TextAlign,
    sequenceMaxLines: Int,
    axisLabelList: ArrayList<Float>,
    unit: String,
    unitAlignment: Alignment,
    axisLabelColor: Color,
    axisLabelFontWeight: FontWeight,
    axisLabelTextSize: TextUnit,
    axisLabelLetterSpacing: TextUnit,
    axisLabelTextAlignment: TextAlign,
    bottomButtonSectionMaxHeight: Dp,
    bottomButtonSection: @Composable () -> Unit,
    bottomButtonSectionTopPadding: Dp
) {
    // Each value gets an equal slot of the width; the bar sits in the middle of its slot.
    val slot = if (valueList.isEmpty()) width else (width - leftPaddingToShowAxisGraph) / valueList.size
    // Worked example: width 360dp, leftPaddingToShowAxisGraph 40dp and 8 values give graphWidth
    // 320dp, slot 40dp and xLabelWidth 36dp. With no values, slot is the full width, 360dp, not
    // the 320dp graph width, so xLabelWidth becomes 356dp. Label height is fixed at 34dp whatever
    // the sequence font settings, and valueThickness sets the bar width. axisLabelList is passed
    // as it is, so GraphChart receives the caller's own list rather than a copy, unlike the bar
    // form, which wraps its y labels in a new ArrayList.
    GraphChart(
        modifier = modifier,
        graphWidth = width - leftPaddingToShowAxisGraph,
        graphHeight = height,
        chartBackground = backgroundColor,
        yTitleTopSpace = cornerRadius,
        barChartOne = valueList,
        barChartOneColor = valueColor,
        barChartOneWidth = valueThickness,
        horizontalLinesWidth = gridLineStrokeWidth,
        horizontalLinesColor = gridLineColor,
        XYAxisLineWidth = axesStrokeWidth,
        XYAxisLineColor = axisColor,
        xLabelBackgroundColor = axisLabelBackGroundColor,
        xLabelHeight = 34.dp,
        xLabelWidth = slot - 4.dp,
        spaceBetweenXLabels = 4f,
        xLabelName = sequenceList,
        xLabelTextColor = sequenceFontColor,
        xLabelfontSize = sequenceFontSize,
        xLabelFontHeight = sequenceFontLineHeight,
        xLabelLetterSpacing = sequenceFontHorizontalSpace,
        xLabelFontFamily = sequenceFontFamily,
        xLabelTextAlign = sequenceFontTextAlignment,
        xLabelFontMaxLines = sequenceMaxLines,
        yLabelValues = axisLabelList,
        yLabelTextAlongWithValue = unit,
        yLabelContentAlignment = unitAlignment,
        yLabelTextColor = axisLabelColor,
        yLabelfontSize = axisLabelTextSize,
        yLabelfontWeight = axisLabelFontWeight,
        yLabelLetterSpacing = axisLabelLetterSpacing,
        yLabelTextAlign = axisLabelTextAlignment,
        xAxisTitle = { Box(Modifier.padding(top = bottomButtonSectionTopPadding)) { bottomButtonSection() } }
    )
}
