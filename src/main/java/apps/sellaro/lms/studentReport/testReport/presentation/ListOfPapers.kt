package apps.sellaro.lms.studentReport.testReport.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.studentReport.testReport.domain.modal.testreport.TestReportResponse
import apps.sellaro.lms.ui.theme.appFontFamily
import java.util.Locale
import kotlin.math.roundToInt

// Clickable row for one paper, showing its formatted name on the left and its marks on the right.
@Composable
fun ListOfPapers(
    onClick: () -> Unit,
    testReportResponse: List<TestReportResponse>,
    i: Int,
    colorModifier: Color
) {
    // remember keeps one interaction source across recompositions of this row.
    val modifierRowElements: Modifier = Modifier
        .fillMaxWidth()
        .clickable(        // clickable without an indication
            interactionSource = remember { MutableInteractionSource() } ,
            indication = null,
            onClick = { onClick() }
        )
    //used width here cause only we have to print text aligned in left right at specific position
    Row(
        modifier = modifierRowElements,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null or empty paper name gives an empty name. "MOCK
        // TEST" becomes "Mock test".
        val testName = testReportResponse[i].paper.orEmpty().take(1).uppercase(Locale.ROOT) +
                testReportResponse[i].paper.orEmpty().drop(1).lowercase(Locale.ROOT)
        // put a space in front of every digit of the name
        var newTestName = ""
        for (char in testName){
            // Every digit gets its own space, so "Test12" becomes "Test 1 2".
            newTestName += if (char.isDigit()){
                " $char"
            }else char
        }
        Text(
            text = newTestName,
            color = colorModifier,
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Left,
            letterSpacing = (-0.04).em,
            lineHeight = 30.sp)

        // marks are taken from the "All Subjects" entry, or the first entry if there is none
        var index = 0
        // The match ignores case and has no break, so when several entries contain "All Subjects"
        // the last one is used.
        testReportResponse[i].subjectDetails.forEachIndexed { subjectIndex, subjects->
            if (subjects.subjectName?.contains("All Subjects", true) == true){
                index = subjectIndex
            }
        }
        // Reads subjectDetails[index], so subjectDetails must not be empty. roundToInt rounds
        // halves up, so 72.5/100.0 shows as "73/100".
        Text(
            text = "${testReportResponse[i].subjectDetails[index].marksAchieved?.roundToInt()}/" +
                    "${testReportResponse[i].subjectDetails[index].totalMarks?.roundToInt()}",
            color = colorModifier,
            fontSize = 16.sp,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Right,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = (-0.04).em,
            lineHeight = 24.sp
        )
    }
}
