/*
 * Draws a subject picker as a grey header row with a title and close icon, followed by one
 * tappable row per entry in subjectList. The rows are emitted as siblings without their own
 * column, so the caller's container decides how they stack. Taps are only passed out through
 * callbacks, so the caller owns both the selection and whether the sheet is shown.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import apps.sellaro.lms.ui.theme.getAppFontFamily

@Composable
fun SubjectBottomSheet(
    subjectList: List<TestSubjectsEntity>,
    onSubjectSheetClose: (Boolean) -> Unit,
    onSubjectSelect: (TestSubjectsEntity) -> Unit,
    selectedSubject: TestSubjectsEntity
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .background(Color(0xFFC4C4C4))
        ,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = "Subject", fontSize = 18.sp,
            color = Color(0xFF1E2A36),
            fontWeight = FontWeight.SemiBold,
            fontFamily = getAppFontFamily(),
            modifier = Modifier
                .padding(start = 12.dp)
        )
        // fillMaxWidth here takes only the width left after the title, and End arrangement pushes
        // the close icon to the right edge of the header.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 5.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "close icon",
                modifier = Modifier
                    .padding(start = 5.dp)
                    .height(12.dp)
                    .width(12.dp)
                    .clickable {
                        // The close callback always receives false, whatever the current state.
                        onSubjectSheetClose(false)
                    }
            )

        }


    }

    // An empty subjectList leaves just the header visible.
    subjectList.forEach {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .clickable {
                    // Only reports the tapped entity; the highlight changes only after the caller
                    // recomposes with a new selectedSubject.
                    onSubjectSelect(it)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = it.subjectName,
                fontSize = 20.sp,
                color = if (it.subjectName == selectedSubject.subjectName) Color(
                    0xFF4391CD
                ) else Color(0xFF4B555E),
                fontWeight = FontWeight.SemiBold,
                fontFamily = getAppFontFamily(),
                modifier = Modifier
                    .padding(start = 12.dp)
            )
        }
    }
}
