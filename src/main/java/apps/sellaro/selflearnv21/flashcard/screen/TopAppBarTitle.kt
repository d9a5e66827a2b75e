/*
 * Shows a centred column with the question counter. A second, tappable exam-and-year line appears
 * only when dest is "BookWiseSolution" and previousYear carries both an exam and a year. Tapping
 * that line hands control back through onEventTriggered; label is accepted but not read.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.flashcard.model.questionsPayload.PreviousYear
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.Util
import apps.sellaro.selflearnv21.utils.isNullEmpty

// Draws the question counter and the optional exam and year line at the top
// of the revise screen.
@Composable
fun TopAppBarTitle(
    modifier: Modifier = Modifier,
    questionIndex:Int = 0,
    totalQuestionsCount: Int? = null,
    previousYear: PreviousYear,
    dest: String,
    onEventTriggered: (Boolean) -> Unit,
    label:ArrayList<String>,
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // questionIndex is zero-based, so index 0 with a total of 12 shows "1/12". A null
            // total shows as 0, giving "1/0".
            Text(
                text = "${questionIndex+1}/${totalQuestionsCount ?: 0}",
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                lineHeight = 24.sp,
            )
        }

        // Both previousYear.exam and previousYear.year must pass their emptiness checks, or no
        // second line is drawn at all.
        if (!isNullEmpty(previousYear.exam) && !previousYear.year.isNullOrEmpty()) {
            // Exact string match, so any other destination never shows the exam line, even when
            // the data is present.
            if(dest=="BookWiseSolution"){
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // exam goes through toInt(), with null becoming 0. Util maps it to a display
                    // name, and the year is appended after a space.
                    Text(
                        modifier = Modifier.clickable {
                            // Always reports true; nothing in this composable sends false.
                            onEventTriggered(true)
                        },
                        text = "${Util.getDisplayNameForExamId(previousYear.exam?.toInt()?:0)} ${previousYear.year}",
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily,
                        lineHeight = 24.sp,

                        )
                }

            }


        }

    }

}
