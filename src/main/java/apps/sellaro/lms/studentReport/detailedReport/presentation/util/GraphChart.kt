/*
 * Draws a horizontally scrollable chart in Compose: a rotated y title, a column of y value labels,
 * grid lines, up to two bar series drawn over a backdrop series, an optional polyline, a row of x
 * labels, and an x title below. Each value list is turned into pixel heights by walking the
 * sections between neighbouring yLabelValues, and the results are drawn with drawRect and
 * drawPath. Horizontal positions are kept as plain dp floats and converted through dpToPx. One
 * scroll state moves the plot and the x labels together. barXPosition is remembered state: the bar
 * canvas rewrites it on every draw, and both the canvas width and the grid-line length read it.
 * YAxis uses the same 10% top gap and 90% spacing as the grid, so each label lines up with a grid
 * line.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation.util

import android.content.Context
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * Widths, gaps and label spacing are plain floats in dp, and value lists are on the yLabelValues
 * scale. Each x slot is xLabelWidth plus spaceBetweenXLabels wide and holds the bars above it and
 * the label below it. The bar and line lists are walked by index, so a non-empty total-marks or
 * bar-two list needs at least as many entries as barChartOne. Negative bar and line values are
 * overwritten with 0 in the caller's own ArrayList.
 */
@Composable
fun GraphChart(
    modifier: Modifier = Modifier,
    graphWidth: Dp = Dp.Unspecified,
    graphHeight: Dp = Dp.Unspecified,
    chartBackground: Color = Color.Unspecified,
    spaceOfGraphAndXFields: Dp = 8.dp,
    yLabelToGraphSpace: Dp = 9.dp,
    yTitleBottomSpace: Dp = 6.dp,
    yTitleTopSpace: Dp = 3.dp,
    barChartOne: ArrayList<Float> = arrayListOf(),
    barChartOneColor: Color = Color.Unspecified,
    barChartOneWidth: Float = 16f,
    spaceBetweenTwoBars: Float = 0f,
    barChartTwo: ArrayList<Float> = arrayListOf(),
    barChartTwoColor: Color = Color.Unspecified,
    barChartTwoWidth: Float = barChartOneWidth,
    barTotalMarksChart: ArrayList<Float> = arrayListOf(),
    barTotalMarksColor: Color = Color.Unspecified,
    lineChart: ArrayList<Float> = arrayListOf(),
    lineGraphColor: Color = Color(0xFF263643),
    lineGraphWidth: Float = 2f,
    horizontalLinesWidth: Dp = 1.dp,
    horizontalLinesColor: Color = Color(0xFFC6CFD6),
    XYAxisLineWidth: Dp = Dp.Unspecified,
    XYAxisLineColor: Color = Color(0xFFC6CFD6),
    initialScrollState: Int = 0,
    xLabelContentAlignment: Alignment = Alignment.Center,
    xLabelBorderWidth: Dp = Dp.Unspecified,
    xLabelBorderColor: Color = Color.Unspecified,
    xLabelBorderShape: Shape = RectangleShape,
    xLabelBackgroundColor: Color = Color.Unspecified,
    xLabelBackgroundShape: Shape = RectangleShape,
    xLabelHeight: Dp = Dp.Unspecified,
    xLabelWidth: Dp = Dp.Unspecified,
    spaceBetweenXLabels: Float = 0f,
    xLabelId: ArrayList<String> = arrayListOf(),
    xLabelName: ArrayList<String> = arrayListOf(),
    testName: ArrayList<String> = arrayListOf(),

    onClick: (Int) -> Unit = {},

    xLabelTextColor: Color = Color(0xFF263643),
    xLabelfontSize: TextUnit = 11.sp,
    xLabelfontWeight: FontWeight = FontWeight.SemiBold,
    xLabelFontHeight: TextUnit = 13.sp,
    xLabelLetterSpacing: TextUnit = 0.04.em,
    xLabelFontFamily: FontFamily = appFontFamily,
    xLabelTextAlign: TextAlign? = TextAlign.Center,
    xLabelFontMaxLines: Int = 2,

    yLabelValues: ArrayList<Float> = arrayListOf(),
    yLabelTextAlongWithValue: String = "",
    yLabelContentAlignment: Alignment = Alignment.TopEnd,
    yLabelTextColor: Color = Color(0xFF263643),
    yLabelfontSize: TextUnit = 10.sp,
    yLabelfontWeight: FontWeight = FontWeight.SemiBold,
    yLabelFontHeight: TextUnit = 13.sp,
    yLabelLetterSpacing: TextUnit = 0.08.em,
    yLabelFontFamily: FontFamily = appFontFamily,
    yLabelTextAlign: TextAlign? = TextAlign.Center,

    widthOfYTitleToChart: Dp = Dp.Unspecified,
    yAxisTitle: (@Composable ColumnScope.() -> Unit)? = null,
    xOffsetOfYTitle: Dp = Dp.Unspecified,
    xAxisTitle: (@Composable ColumnScope.() -> Unit)? = null,
) {
    // The outer column stacks the chart row above the optional x-axis title and centres both
    // horizontally.
    Column(
        modifier = modifier
            .background(color = chartBackground)
            .wrapContentWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Captured here so the draw lambdas can convert dp floats to pixels with dpToPx, which
        // reads the display density from this context's resources.
        val context = LocalContext.current

        // From left to right this row holds a spacer, the rotated y title, a second spacer, and
        // then the y labels with the plot area.
        Row {
            // yTitleTopSpace is used as a horizontal width, to the left of the rotated title.
            Spacer(modifier = Modifier.width(yTitleTopSpace))

            // vertical() swaps the measured width and height before rotate(-90f) turns the title,
            // so the title's upright height becomes its width in this row, and the title is
            // centred vertically against the plot.
            Column(
                modifier = Modifier
                    .vertical()
                    .align(Alignment.CenterVertically)
                    .rotate(-90f)
            ) {
                // The title is invoked with this column as receiver; when it is null the column
                // stays empty, but both spacers still take their widths.
                if (yAxisTitle != null) {
                    yAxisTitle(this)
                }
            }

            Spacer(modifier = Modifier.width(yTitleBottomSpace))

            // Arrangement.End pushes the y labels and the plot to the right edge of this row,
            // which is graphWidth wide.
            Row(
                modifier = Modifier.width(graphWidth),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // YAxis gets the same height and label list as the grid and places its labels by
                // the same top-gap rule, so each label sits on a grid line.
                YAxis(
                    height = graphHeight,
                    listY = yLabelValues,
                    yLabelContentAlignment = yLabelContentAlignment,
                    yLabelTextColor = yLabelTextColor,
                    yLabelfontSize = yLabelfontSize,
                    yLabelfontWeight = yLabelfontWeight,
                    yLabelFontHeight = yLabelFontHeight,
                    yLabelLetterSpacing = yLabelLetterSpacing,
                    yLabelFontFamily = yLabelFontFamily,
                    yLabelTextAlign = yLabelTextAlign,
                    yLabelTextAlongWithValue = yLabelTextAlongWithValue
                )

                // This gap separates the y label column from the fixed y-axis line.
                Spacer(modifier = Modifier.width(yLabelToGraphSpace))

                // The plot row and the x label row below share this state, so scrolling either one
                // moves bars and labels together; initialScrollState is the starting offset in
                // pixels.
                val scrollState = rememberScrollState(initialScrollState)

                // x position (in dp) of the bar currently being drawn; after drawing it holds the total bar area width
                var barXPosition by remember { mutableStateOf(0f) }

                Column(
                    modifier = Modifier
                        .width(graphWidth)
                        .wrapContentHeight()
                ) {
                    // The y-axis line canvas sits outside the scrolling row, so the axis stays put
                    // while the bars scroll.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // y-axis line
                        Canvas(modifier = Modifier.width(XYAxisLineWidth / 3)) {
                            // The axis runs from the top down to one dp below graphHeight,
                            // converted with the display density, so it reaches just past the
                            // x-axis line at the bottom.
                            drawLine(
                                color = XYAxisLineColor,
                                start = Offset(0f, 0f),
                                end = Offset(0f, dpToPx(context, graphHeight.value + 1)),
                                strokeWidth = XYAxisLineWidth.toPx()
                            )
                        }

                        // Both canvases below sit in this scrolling viewport of width graphWidth;
                        // the row scrolls once the bar canvas is wider than the viewport.
                        Row(
                            modifier = Modifier
                                .height(graphHeight)
                                .width(graphWidth)
                                .horizontalScroll(scrollState),
                            verticalAlignment = Alignment.Top
                        ) {
                            // horizontal grid lines
                            Canvas(modifier = Modifier.height(graphHeight)) {
                                // Pixel sizes are computed with dpToPx and the context density,
                                // not with the draw scope's own density helpers.
                                val graphHeightPx = dpToPx(context, graphHeight.value)
                                val graphWidthPx = dpToPx(context, graphWidth.value)
                                // divisions counts the gaps between y labels, so six labels give
                                // five. With fewer than two labels there is no gap, and no grid
                                // line is drawn.
                                val divisions = yLabelValues.size - 1
                                val lineGap = graphHeightPx / divisions
                                // Example with six labels and a height of 138 dp: lineGap is 27.6,
                                // topGap is 2.76, and spacing is 24.84 (all in dp, times the
                                // density in pixels).
                                val topGap = 0.1 * lineGap
                                val spacing = (lineGap - topGap).toFloat()
                                // Starting at topGap times divisions leaves the top 10% of the
                                // height empty; the remaining 90% is split into equal spacings, so
                                // the last step lands exactly on graphHeightPx, where the x-axis
                                // is drawn. In the example the start is 2.76 × 5 = 13.8 dp.
                                var lineY = (topGap * divisions).toFloat()

                                // One line is drawn per division, from the highest label down to
                                // the second lowest; the lowest label's level is the x-axis
                                // itself. In the example the lines fall at 13.8, 38.64, 63.48,
                                // 88.32 and 113.16 dp, and the x-axis at 138.
                                for (i in 0 until divisions) {
                                    // The first line keeps the starting lineY; later lines advance
                                    // by spacing first. With at most four bars the lines span
                                    // graphWidth; with more they stop at barXPosition, which after
                                    // the bar canvas's last draw holds where the bars end.
                                    if (i == 0) {
                                        drawLine(
                                            color = horizontalLinesColor,
                                            start = Offset(0f, lineY),
                                            end = Offset(
                                                dpToPx(
                                                    context,
                                                    if (barChartOne.size <= 4) graphWidth.value else barXPosition
                                                ),
                                                lineY
                                            ),
                                            strokeWidth = horizontalLinesWidth.toPx()
                                        )
                                    } else {
                                        lineY += spacing
                                        drawLine(
                                            color = horizontalLinesColor,
                                            start = Offset(0f, lineY),
                                            end = Offset(
                                                dpToPx(
                                                    context,
                                                    if (barChartOne.size <= 4) graphWidth.value else barXPosition
                                                ),
                                                lineY
                                            ),
                                            strokeWidth = horizontalLinesWidth.toPx()
                                        )
                                    }
                                }

                                // x-axis line
                                drawLine(
                                    color = XYAxisLineColor,
                                    start = Offset(-1f, graphHeightPx),
                                    end = Offset(
                                        dpToPx(
                                            context,
                                            if (barChartOne.size <= 4) graphWidth.value else barXPosition
                                        ),
                                        graphHeightPx
                                    ),
                                    strokeWidth = XYAxisLineWidth.toPx()
                                )
                            }

                            // The width is barXPosition as the previous draw of this canvas left
                            // it: the start offset plus one slot per bar. This width is what lets
                            // the row scroll past graphWidth.
                            Canvas(
                                modifier = Modifier
                                    .width(barXPosition.dp)
                                    .height(graphHeight)
                            ) {
                                // sectionHeight is the pixel height between two neighbouring y
                                // labels.
                                val graphHeightPx = dpToPx(context, graphHeight.value)
                                val sectionHeight = graphHeightPx / (yLabelValues.size - 1)
                                // Each section keeps 90.2% of its height for values, close to the
                                // 90% spacing used by the grid and the labels. Example: 138 dp
                                // over five sections gives 27.6 dp per section, of which 24.8952
                                // dp is usable.
                                val usableSectionHeight = sectionHeight - 0.098f * sectionHeight

                                // Reset at the start of every draw to the left edge of a bar
                                // centred in the first slot: half of (xLabelWidth - 1 +
                                // spaceBetweenXLabels), minus half a bar. Example: 48 dp labels, a
                                // gap of 27.67 and 16 dp bars give 37.335 - 8 = 29.335.
                                barXPosition = (xLabelWidth.value - 1 + spaceBetweenXLabels) / 2 - barChartOneWidth / 2

                                // value range of each y section and the pixels per value unit in it
                                val labelSteps = ArrayList<Float>()
                                val pxPerUnit = ArrayList<Float>()
                                // For each pair of neighbouring labels, labelSteps holds the value
                                // range and pxPerUnit the pixels one value unit takes in that
                                // section, so sections may have different scales. Two labels with
                                // the same value give a zero step and an infinite rate. Example: a
                                // step of 100 over 24.8952 dp gives 0.248952 dp per unit.
                                for (i in 1 until yLabelValues.size) {
                                    labelSteps.add(yLabelValues[i] - yLabelValues[i - 1])
                                    pxPerUnit.add(usableSectionHeight / labelSteps[i - 1])
                                }

                                // Code for barTotalMarksGraph************************//

                                val totalMarksHeights = ArrayList<Float>()
                                val totalMarksTops = ArrayList<Float>()

                                // These are the backdrop bars. They use the same section walk as
                                // bar one and are drawn behind it.
                                if (!barTotalMarksChart.isNullOrEmpty()) {
                                    for (i in 0 until barTotalMarksChart.size) {
                                        if (barTotalMarksChart[i] < 0f) {
                                            barTotalMarksChart[i] = 0f
                                        }
                                        var top = graphHeightPx
                                        var coveredValue = 0f
                                        var height = 0f
                                        // The value is converted section by section from the
                                        // bottom. Each section wholly below the value adds its
                                        // full usable height; the section containing the value
                                        // adds only the part above coveredValue, and the walk
                                        // stops there. A value above the top label adds every
                                        // section and ends at the top of the scale.
                                        for (j in 1 until yLabelValues.size) {
                                            // Both bounds are inclusive, so a value equal to a
                                            // label ends in the lower section: 100 fills the first
                                            // section and breaks there.
                                            if (barTotalMarksChart[i] >= yLabelValues[j - 1] &&
                                                barTotalMarksChart[i] <= yLabelValues[j]
                                            ) {
                                                // coveredValue is the sum of the earlier steps
                                                // counted from 0, so this part equals the value
                                                // minus the section's lower label only when the
                                                // first label is 0.
                                                val part = (barTotalMarksChart[i] - coveredValue) * pxPerUnit[j - 1] * 1f
                                                top -= part
                                                height += part
                                                break
                                            }
                                            coveredValue += labelSteps[j - 1]
                                            val part = labelSteps[j - 1] * pxPerUnit[j - 1] * 1f
                                            top -= part
                                            height += part
                                        }
                                        // top is the pixel y of the bar's upper edge, measured
                                        // down from the canvas top; height is the pixel length
                                        // from there down to the x-axis.
                                        totalMarksHeights.add(i, height)
                                        totalMarksTops.add(i, top)
                                    }
                                }

                                // Code for barGraphOne************************//

                                val barOneHeights = ArrayList<Float>()
                                val barOneTops = ArrayList<Float>()

                                // Example with labels from 0 to 500 in steps of 100 at 0.248952 dp
                                // per unit: 310 passes three full sections for 74.6856 dp, then
                                // adds 10 units (2.48952) for a height of 77.17512 dp before pixel
                                // scaling. Bar one has no emptiness check, and its count alone
                                // decides how many slots get drawn.
                                for (i in 0 until barChartOne.size) {
                                    if (barChartOne[i] < 0f) {
                                        barChartOne[i] = 0f
                                    }
                                    var top = graphHeightPx
                                    var height = 0f
                                    var coveredValue = 0f
                                    // This is the same section walk as for the backdrop bars.
                                    for (j in 1 until yLabelValues.size) {
                                        if (barChartOne[i] >= yLabelValues[j - 1] &&
                                            barChartOne[i] <= yLabelValues[j]
                                        ) {
                                            val part = (barChartOne[i] - coveredValue) * pxPerUnit[j - 1] * 1f
                                            top -= part
                                            height += part
                                            break
                                        }
                                        coveredValue += labelSteps[j - 1]
                                        val part = labelSteps[j - 1] * pxPerUnit[j - 1] * 1f
                                        top -= part
                                        height += part
                                    }
                                    barOneHeights.add(i, height)
                                    barOneTops.add(i, top)
                                }

                                // Code for barGraphTwo************************//

                                val barTwoHeights = ArrayList<Float>()
                                val barTwoTops = ArrayList<Float>()

                                // Bar two is optional; when its list is empty, no second bars are
                                // drawn and bar one stays centred in its slot.
                                if (!barChartTwo.isNullOrEmpty()) {
                                    for (i in 0 until barChartTwo.size) {
                                        if (barChartTwo[i] < 0f) {
                                            barChartTwo[i] = 0f
                                        }
                                        var top = graphHeightPx
                                        var height = 0f
                                        var coveredValue = 0f
                                        for (j in 1 until yLabelValues.size) {
                                            if (barChartTwo[i] >= yLabelValues[j - 1] &&
                                                barChartTwo[i] <= yLabelValues[j]
                                            ) {
                                                val part = (barChartTwo[i] - coveredValue) * pxPerUnit[j - 1] * 1f
                                                top -= part
                                                height += part
                                                break
                                            }
                                            coveredValue += labelSteps[j - 1]
                                            val part = labelSteps[j - 1] * pxPerUnit[j - 1] * 1f
                                            top -= part
                                            height += part
                                        }
                                        barTwoHeights.add(i, height)
                                        barTwoTops.add(i, top)
                                    }
                                }

                                // end*****************************************//

                                for (i in 0 until barOneHeights.size) {
                                    // halfGap is half a bar plus half the gap. With two series,
                                    // bar one's left edge moves left by halfGap and bar two's
                                    // moves right by it, so the pair straddles the slot centre
                                    // with spaceBetweenTwoBars between them. Example: 16 dp bars
                                    // and a gap of 8 give halfGap 12, so from 29.335 bar one spans
                                    // 17.335 to 33.335 and bar two starts at 41.335.
                                    val halfGap = barChartOneWidth / 2 + spaceBetweenTwoBars / 2
                                    val barOneX: Float
                                    val barTwoX: Float
                                    if (!barChartTwo.isNullOrEmpty()) {
                                        barOneX = barXPosition - halfGap
                                        barTwoX = barXPosition + halfGap
                                    } else {
                                        barOneX = barXPosition
                                        barTwoX = barXPosition
                                    }

                                    // The backdrop is drawn first, with bar one's x and width, so
                                    // the coloured bar paints over its lower part and only the
                                    // stretch above bar one's value stays visible.
                                    if (!barTotalMarksChart.isNullOrEmpty()) {
                                        drawRect(
                                            color = barTotalMarksColor,
                                            topLeft = Offset(dpToPx(context, barOneX), totalMarksTops[i]),
                                            size = Size(dpToPx(context, barChartOneWidth), totalMarksHeights[i])
                                        )
                                    }

                                    drawRect(
                                        color = barChartOneColor,
                                        topLeft = Offset(dpToPx(context, barOneX), barOneTops[i]),
                                        size = Size(dpToPx(context, barChartOneWidth), barOneHeights[i])
                                    )

                                    // Bar two gets its own backdrop at its own x, drawn with bar
                                    // two's width.
                                    if (!barChartTwo.isNullOrEmpty()) {
                                        if (!barTotalMarksChart.isNullOrEmpty()) {
                                            drawRect(
                                                color = barTotalMarksColor,
                                                topLeft = Offset(dpToPx(context, barTwoX), totalMarksTops[i]),
                                                size = Size(dpToPx(context, barChartTwoWidth), totalMarksHeights[i])
                                            )
                                        }

                                        drawRect(
                                            color = barChartTwoColor,
                                            topLeft = Offset(dpToPx(context, barTwoX), barTwoTops[i]),
                                            size = Size(dpToPx(context, barChartTwoWidth), barTwoHeights[i])
                                        )
                                    }

                                    // Advance by one slot. After the last bar, barXPosition is the
                                    // start offset plus n slots; on the next pass this value
                                    // becomes the canvas width and the grid-line end. Example:
                                    // eight slots of 75.67 starting from 29.335 end at 634.695.
                                    barXPosition += xLabelWidth.value + spaceBetweenXLabels
                                }

                                // Code for line graph************************//

                                if (lineChart.size != 0) {
                                    // halfSlot is half a slot, i.e. the slot centre measured from
                                    // the slot's left edge; halfGap matches the bar layout above.
                                    val halfGap = barChartOneWidth / 2 + spaceBetweenTwoBars / 2
                                    val halfSlot = (xLabelWidth.value + spaceBetweenXLabels) / 2

                                    val lineHeights = ArrayList<Float>()
                                    for (i in 0 until lineChart.size) {
                                        // Zero and negative line values are both stored as 0, so
                                        // the preview's -310 is drawn at the bottom.
                                        if (lineChart[i] <= 0f) {
                                            lineChart[i] = 0f
                                        }
                                        var height = 0f
                                        var coveredValue = 0f
                                        for (j in 1 until yLabelValues.size) {
                                            if (lineChart[i] >= yLabelValues[j - 1] &&
                                                lineChart[i] <= yLabelValues[j]
                                            ) {
                                                // This is the same section walk as for the bars,
                                                // scaled by 0.999, so a line point sits a hair below
                                                // the top of a bar with the same value.
                                                height += (lineChart[i] - coveredValue) * pxPerUnit[j - 1] * 0.999f
                                                break
                                            }
                                            coveredValue += labelSteps[j - 1]
                                            height += labelSteps[j - 1] * pxPerUnit[j - 1] * 0.999f
                                        }
                                        lineHeights.add(i, height)
                                    }

                                    // The points are joined in list order by straight segments,
                                    // and the path is stroked, not filled.
                                    val path = Path().apply {
                                        for (i in 0 until lineChart.size) {
                                            if (i == 0) {
                                                // The first point sits at the first slot centre, or
                                                // at bar one's centre when bar two exists. Its y is
                                                // the canvas height minus the point's height.
                                                moveTo(
                                                    dpToPx(
                                                        context,
                                                        if (!barChartTwo.isNullOrEmpty()) halfSlot - halfGap else halfSlot
                                                    ),
                                                    dpToPx(context, graphHeight.value) - lineHeights[0]
                                                )
                                            } else {
                                                val hasBarTwo = !barChartTwo.isNullOrEmpty()
                                                val slotWidth = 2f * halfSlot
                                                // Point i lies i slots to the right of the first
                                                // point. Its y starts from graphHeight minus 0.5 dp,
                                                // so for the same value it sits half a dp higher
                                                // than the first point. Example: slots of 75.67,
                                                // halfSlot 37.835 and halfGap 12 put point 2 at
                                                // 151.34 + 37.835 - 12 = 177.175 dp.
                                                lineTo(
                                                    dpToPx(
                                                        context,
                                                        if (hasBarTwo) slotWidth * i + halfSlot - halfGap
                                                        else slotWidth * i + halfSlot
                                                    ),
                                                    dpToPx(context, graphHeight.value - 0.5f) - lineHeights[i]
                                                )
                                            }
                                        }
                                    }

                                    // lineGraphWidth is taken as dp and converted to pixels for
                                    // the stroke.
                                    drawPath(
                                        path = path,
                                        color = lineGraphColor,
                                        style = Stroke(width = dpToPx(context, lineGraphWidth))
                                    )
                                }

                                // end*****************************************//

                                // x-axis line
                                drawLine(
                                    color = XYAxisLineColor,
                                    start = Offset(-1f, graphHeightPx),
                                    end = Offset(
                                        dpToPx(
                                            context,
                                            if (barChartOne.size <= 4) graphWidth.value else barXPosition
                                        ),
                                        graphHeightPx
                                    ),
                                    strokeWidth = XYAxisLineWidth.toPx()
                                )
                            }
                        }
                    }

                    // The label row shares scrollState and graphWidth with the plot row, so each
                    // label stays under its bars while scrolling.
                    Row(
                        modifier = Modifier
                            .width(graphWidth)
                            .horizontalScroll(scrollState)
                    ) {
                        val coroutineScope = rememberCoroutineScope()

                        for (index in 0 until xLabelName.size) {
                            // Half the gap on each side makes each label box, padding included,
                            // xLabelWidth + spaceBetweenXLabels wide, which is the slot width the
                            // bars advance by. The top padding sets the distance below the plot.
                            val halfSpace = spaceBetweenXLabels / 2
                            Box(
                                modifier = Modifier
                                    .padding(
                                        start = halfSpace.dp,
                                        top = spaceOfGraphAndXFields,
                                        end = halfSpace.dp
                                    )
                                    .clickable(enabled = xLabelId.size != 0) {
                                        // Clicks are enabled only when xLabelId has entries, and
                                        // the callback receives the label's index rather than a
                                        // value from xLabelId.
                                        if (!xLabelId.isNullOrEmpty()) {
                                            onClick.invoke(index)
                                        }
                                    }
                                    .height(xLabelHeight)
                                    .width(xLabelWidth)
                                    .border(
                                        width = xLabelBorderWidth,
                                        color = xLabelBorderColor,
                                        shape = xLabelBorderShape
                                    )
                                    .background(
                                        color = xLabelBackgroundColor,
                                        shape = xLabelBackgroundShape
                                    )
                                    .padding(horizontal = 0.dp),
                                contentAlignment = xLabelContentAlignment
                            ) {
                                // Long names wrap up to xLabelFontMaxLines lines inside the fixed
                                // xLabelHeight box.
                                Text(
                                    text = xLabelName[index],
                                    color = xLabelTextColor,
                                    fontSize = xLabelfontSize,
                                    fontWeight = xLabelfontWeight,
                                    fontFamily = xLabelFontFamily,
                                    letterSpacing = xLabelLetterSpacing,
                                    textAlign = xLabelTextAlign,
                                    lineHeight = xLabelFontHeight,
                                    maxLines = xLabelFontMaxLines
                                )
                            }
                        }
                    }
                }
            }
        }

        // The x title is placed below the whole chart row and centred by the outer column.
        if (xAxisTitle != null) {
            xAxisTitle(this)
        }
    }
}

/**
 * Multiplies a raw dp float by the display density from the context's resources; callers pass
 * Dp.value or plain dp floats.
 */
fun dpToPx(context: Context, dp: Float): Float {
    return dp * context.resources.displayMetrics.density
}

/**
 * Stacks every y label in one Box, each offset down from the top, with the highest value first. A
 * label's text is its value truncated to an Int, followed by the suffix.
 */
@Composable
fun YAxis(
    height: Dp,
    listY: ArrayList<Float>,
    yLabelContentAlignment: Alignment,
    yLabelTextColor: Color,
    yLabelfontSize: TextUnit,
    yLabelfontWeight: FontWeight?,
    yLabelFontHeight: TextUnit,
    yLabelLetterSpacing: TextUnit,
    yLabelFontFamily: FontFamily?,
    yLabelTextAlign: TextAlign?,
    yLabelTextAlongWithValue: String
) {
    // With the default TopEnd alignment, the labels are right-aligned against the plot, and every
    // offset is measured from the top of the box.
    Box(
        modifier = Modifier
            .height(height)
            .wrapContentWidth(),
        contentAlignment = yLabelContentAlignment
    ) {
        // Estimated text height: the font size's number is taken as dp and multiplied by 1.21, so
        // 10 sp gives 12.1.
        val textHeight = yLabelfontSize.value * 1.21
        val divisions = listY.size - 1
        // The spacing mirrors the grid: 10% of the height above the top label, then equal gaps of
        // 90% of a section.
        val sectionHeight = height / divisions
        val topGap = sectionHeight.value * 0.1
        val labelGap = sectionHeight - topGap.toFloat().dp
        // Example with 138 dp and six labels: offsetY starts at 13.8 and labelGap is 24.84, so the
        // labels sit on the grid lines from 13.8 to 113.16, and the lowest at 138.
        var offsetY = (topGap * divisions).toFloat()

        // labels are laid out from the highest value at the top down to the lowest
        for (i in listY.size - 1 downTo 0) {
            // Each label is lifted by textHeight / 1.5 so its text sits roughly centred on its
            // line; at 10 sp the top label's offset is 13.8 - 8.07 = 5.73 dp.
            if (i == listY.size - 1) {
                Text(
                    text = "${listY[i].toInt()}$yLabelTextAlongWithValue",
                    modifier = Modifier.offset(
                        x = 0.dp,
                        y = (offsetY - textHeight / 1.5).toFloat().dp
                    ),
                    color = yLabelTextColor,
                    fontSize = yLabelfontSize,
                    fontWeight = yLabelfontWeight,
                    fontFamily = yLabelFontFamily,
                    letterSpacing = yLabelLetterSpacing,
                    textAlign = yLabelTextAlign,
                    lineHeight = yLabelFontHeight
                )
            } else {
                // offsetY advances before each label, so the n-th label down lines up with the
                // n-th grid line. The lowest label (i == 0) is lifted more, by textHeight / 1.3,
                // about 9.31 dp at 10 sp, which gives 128.69 dp.
                offsetY += labelGap.value
                Text(
                    text = "${listY[i].toInt()}$yLabelTextAlongWithValue",
                    modifier = Modifier.offset(
                        x = 0.dp,
                        y = if (i == 0) (offsetY - textHeight / 1.3).toFloat().dp
                        else (offsetY - textHeight / 1.5).toFloat().dp
                    ),
                    color = yLabelTextColor,
                    fontSize = yLabelfontSize,
                    fontWeight = yLabelfontWeight,
                    fontFamily = yLabelFontFamily,
                    letterSpacing = yLabelLetterSpacing,
                    textAlign = yLabelTextAlign,
                    lineHeight = yLabelFontHeight
                )
            }
        }
    }
}

// Lays the content out with width and height swapped, so a child rotated by 90 degrees takes its rotated size.
private fun Modifier.vertical(): Modifier = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    // Example: a 60 by 20 child reports a 20 by 60 size and is placed at x -20, y 20. This centres
    // it in the swapped box, so rotating it about its centre makes it fit exactly.
    layout(placeable.height, placeable.width) {
        placeable.place(
            x = -(placeable.width / 2 - placeable.height / 2),
            y = -(placeable.height / 2 - placeable.width / 2)
        )
    }
}

/**
 * Renders two charts for the design preview: one with eight slots that scrolls past its width, and
 * one with a single slot.
 */
@Preview
@Composable
fun GraphChartPreview() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // With eight bars there are more than four, so the grid lines end at barXPosition; the
        // -310 line value is clamped to 0 before drawing.
        GraphChart(
            graphWidth = 276.dp,
            graphHeight = 138.dp,
            chartBackground = Color.White,
            barChartOne = arrayListOf(200f, 310f, 280f, 280f, 200f, 310f, 280f, 280f),
            barChartOneColor = Color(0xFF54EAB7),
            spaceBetweenTwoBars = 8f,
            barChartTwo = arrayListOf(90f, 180f, 320f, 120f, 390f, 180f, 320f, 120f),
            barChartTwoColor = Color(0xFFC4AB6D),
            barTotalMarksChart = arrayListOf(350f, 400f, 400f, 400f, 350f, 400f, 400f, 400f),
            barTotalMarksColor = Color(0xFFE5E5E5).copy(alpha = 0.6f),
            lineChart = arrayListOf(200f, -310f, 200f, 300f, 200f, 310f, 280f, 280f),
            XYAxisLineWidth = 2.dp,
            xLabelBorderWidth = 1.dp,
            xLabelBorderColor = Color(0xFFFBD13A),
            xLabelBorderShape = RoundedCornerShape(4.dp),
            xLabelBackgroundColor = Color(0xFFFFF2C1),
            xLabelHeight = 18.dp,
            xLabelWidth = 48.dp,
            spaceBetweenXLabels = 27.67f,
            xLabelName = arrayListOf(
                "Physics", "Chemistry", "Maths", "Zoology",
                "Botany", "Physics", "Chemistry", "Maths"
            ),
            xLabelfontSize = 8.sp,
            xLabelFontHeight = 10.sp,
            xLabelLetterSpacing = 0.04.em,
            xLabelTextAlign = TextAlign.Center,
            xLabelFontMaxLines = 2,
            yLabelValues = arrayListOf(0f, 100f, 200f, 300f, 400f, 500f),
            yLabelTextAlongWithValue = "",
            yLabelContentAlignment = Alignment.TopEnd,
            yLabelfontWeight = FontWeight.Medium,
            yLabelFontHeight = 12.sp,
            yLabelLetterSpacing = 0.08.em,
            yLabelTextAlign = TextAlign.Right,
            widthOfYTitleToChart = 60.dp,
            yAxisTitle = { Text(text = "Y Axis") },
            xOffsetOfYTitle = 0.dp,
            xAxisTitle = { Text(text = "X Axis") }
        )

        // This thin rule separates the two preview charts.
        Divider(
            modifier = Modifier
                .padding(vertical = 12.dp)
                .fillMaxWidth(),
            color = Color(0xFFC6CFD6),
            thickness = 0.5.dp
        )

        // A single slot whose bar and total are both 132, so bar one fully covers its backdrop.
        // With at most four bars, the grid lines span the whole graphWidth.
        GraphChart(
            graphWidth = 271.dp,
            graphHeight = 138.dp,
            chartBackground = Color.White,
            yLabelToGraphSpace = 9.dp,
            yTitleBottomSpace = 8.dp,
            yTitleTopSpace = 16.dp,
            barChartOne = arrayListOf(132f),
            barChartOneColor = Color(0xFF54EAB7),
            barTotalMarksChart = arrayListOf(132f),
            barTotalMarksColor = Color(0xFFE5E5E5).copy(alpha = 0.6f),
            XYAxisLineWidth = 2.dp,
            xLabelBorderWidth = 1.dp,
            xLabelBorderColor = Color(0xFFFBD13A),
            xLabelBorderShape = RoundedCornerShape(4.dp),
            xLabelBackgroundColor = Color(0xFFFFF2C1),
            xLabelBackgroundShape = RoundedCornerShape(4.dp),
            xLabelHeight = 34.dp,
            xLabelWidth = 54.dp,
            spaceBetweenXLabels = 7f,
            xLabelName = arrayListOf("23-02-2022 10:00 AM"),
            xLabelfontSize = 8.sp,
            xLabelFontHeight = 10.sp,
            xLabelLetterSpacing = 0.04.em,
            xLabelTextAlign = TextAlign.Center,
            xLabelFontMaxLines = 2,
            yLabelValues = arrayListOf(0f, 100f, 200f, 300f, 400f, 500f),
            yLabelTextAlongWithValue = "",
            yLabelContentAlignment = Alignment.TopEnd,
            yLabelfontWeight = FontWeight.Medium,
            yLabelFontHeight = 12.sp,
            yLabelLetterSpacing = 0.08.em,
            yLabelTextAlign = TextAlign.Right,
            widthOfYTitleToChart = 60.dp,
            yAxisTitle = { Text(text = "Y Axis") },
            xOffsetOfYTitle = 0.dp,
            xAxisTitle = { Text(text = "X Axis") }
        )
    }
}
