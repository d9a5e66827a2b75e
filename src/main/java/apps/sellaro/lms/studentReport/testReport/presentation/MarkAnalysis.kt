/*
 * Renders the "Marks Analysis" section of a test report: a heading followed by a bar chart of one
 * subject's total, achieved, positive and negative marks. The four marks come from a
 * SubjectDetails object and become two parallel lists, bar values and bar captions, whose orders
 * must match. A third list of y-axis labels is derived from the largest mark via customRound. All
 * three lists go to GraphChart, which does the drawing, and the chart is skipped when any of the
 * four marks is missing.
 */
package apps.sellaro.lms.studentReport.testReport.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import apps.sellaro.lms.studentReport.academicReports.presentation.customRound
import apps.sellaro.lms.studentReport.detailedReport.presentation.util.GraphChart
import apps.sellaro.lms.studentReport.testReport.domain.modal.testreport.SubjectDetails
import apps.sellaro.lms.ui.theme.appFontFamily
import kotlin.math.roundToInt

/**
 * Emits a heading row, a 16 dp gap and, when the data allows, a fixed 271 by 138 dp chart, all
 * inside a top-arranged, horizontally centred column.
 */
@Composable
fun MarkAnalysis(marksAnalysis: SubjectDetails, navController: NavController) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(32.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = "Marks Analysis",
                color = Color(0xFF263643),
                fontSize = 14.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 18.sp,
                textAlign = TextAlign.Left
            )
        }
        Spacer(modifier = Modifier.height(16.dp))

        // All four marks are needed together; if any one is null nothing follows the spacer, so
        // the section shows only its heading.
        if (marksAnalysis.totalMarks != null &&
            marksAnalysis.marksAchieved != null &&
            marksAnalysis.positiveMarks != null &&
            marksAnalysis.negativeMarks != null
        ) {
            // These values are used only to find the largest mark for scaling the axis labels.
            val marksValues = arrayListOf(
                marksAnalysis.totalMarks!!.toFloat(),
                marksAnalysis.marksAchieved!!.toFloat(),
                marksAnalysis.positiveMarks!!.toFloat(),
                marksAnalysis.negativeMarks!!.toFloat()
            )
            // The label list is seeded with 0.0 so the axis starts at zero before any steps are
            // added.
            val axisLabelList = java.util.ArrayList<Float>()
            axisLabelList.add(0.0f)
            // maximum is an Int compared against Float marks and takes the rounded value of each
            // mark that exceeds it, so marks of 100.0, 72.5, 80.0 and 7.5 give 100. Because it
            // starts at 0, a set of all-zero or all-negative marks leaves it at 0.
            var maximum = 0
            marksValues.forEach {
                if (maximum < it) maximum = it.roundToInt()
            }
            // Five evenly spaced axis steps up to the rounded maximum
            val range = customRound(maximum) / 5
            // Five steps on top of the initial 0.0 give six labels, from 0 to five times range;
            // with a range of 20 they read 0, 20, 40, 60, 80 and 100.
            for (index in 0..4) {
                axisLabelList.add((axisLabelList.last() + range))
            }
            // Bar values follow the same order as nameList, so index i in both lists describes the
            // same bar; reordering one list without the other mislabels the chart.
            val markList = arrayListOf(
                marksAnalysis.totalMarks!!.toFloat(),
                marksAnalysis.marksAchieved!!.toFloat(),
                marksAnalysis.positiveMarks!!.toFloat(),
                marksAnalysis.negativeMarks!!.toFloat()
            )
            val nameList =
                arrayListOf(
                    "Total Marks",
                    "Marks Achieved",
                    "Positive Marks",
                    "Negative Marks"
                )
            // The chart gets the computed axis labels with valueMaxRatio 1f, an empty string as
            // its unit, and an empty bottom button slot with zero top padding.
            GraphChart(
                modifier = Modifier.padding(horizontal = 16.dp),
                width = 271.dp,
                height = 138.dp,
                backgroundColor = Color.White,
                cornerRadius = 9.dp,
                roundedCornerTop = 8.dp,
                roundedCornerBottom = 16.dp,
                valueList = markList,
                valueColor = Color(0xFF54EAB7),
                valueThickness = 16f,
                axesStrokeWidth = 1.dp,
                axisColor = Color(0xFFC6CFD6),
                gridLineStrokeWidth = 2.dp,
                gridLineColor = Color(0xFFC6CFD6),
                axisLabelBackGroundColor = Color.White,
                axisTextBoxTopToMaxGraphSpace = 24.dp,
                leftPaddingToShowAxisGraph = 58.dp,
                valueMaxRatio = 1f,
                sequenceList = nameList,
                sequenceFontColor = Color(0xFF263643),
                sequenceFontSize = 10.sp,
                sequenceFontLineHeight = 12.sp,
                sequenceFontHorizontalSpace = 0.08.em,
                sequenceFontFamily = appFontFamily,
                sequenceFontTextAlignment = TextAlign.Center,
                sequenceMaxLines = 2,
                axisLabelList = axisLabelList,
                unit = "",
                unitAlignment = Alignment.TopEnd,
                axisLabelColor = Color(0xFF263643),
                axisLabelFontWeight = FontWeight.SemiBold,
                axisLabelTextSize = 11.sp,
                axisLabelLetterSpacing = 0.08.em,
                axisLabelTextAlignment = TextAlign.Right,
                bottomButtonSectionMaxHeight = 60.dp,
                bottomButtonSection = {
                },
                bottomButtonSectionTopPadding = 0.dp
            )
        }
    }
}
