/*
 * Composables for the parts of one question page: the key correction banner, a header, and the
 * question text in a WebView. The header shows the question number, a subject picker, the status,
 * the time taken and the marks. Each part reads a QuestionDataEntity. The header also takes the
 * total question count, the chosen subject and a status string, and that string decides whether
 * marks are shown. The subject row only calls onSubjectClick(true), so opening anything is up to
 * the caller. Loading the question text is handed to a QuestionWebViewLoader, which is remembered
 * per question.
 */
package apps.sellaro.lms.ui.screens

import android.webkit.WebView
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import apps.sellaro.lms.R
import apps.sellaro.lms.assessments.domain.entity.CorrectAnswerEntity
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import apps.sellaro.lms.assessments.domain.entity.UpdateAnswerEntity
import apps.sellaro.lms.ui.theme.appFontFamily

// The sections of one question page of the test analysis (QuestionItemView), top to bottom.

// Key correction banner, shown while the question carries a key correction.
@Composable
internal fun keyCorrectionBannerSection(
    questionsEntity: QuestionDataEntity,
    correctAnswersList: State<List<CorrectAnswerEntity>>,
    updateAnswerDto: List<CorrectAnswerEntity>,
    updatableQueAnswersList: State<List<UpdateAnswerEntity>>,
    keyCorrectionLayout: MutableState<Boolean>
) {
    // keyCorrectionLayout alone decides whether the banner shows. A null keyCorrectionType is
    // passed to it as an empty string.
    if (keyCorrectionLayout.value) {
        ShowKeyCorrectionBanner(questionsEntity.keyCorrectionType ?: "")
    }
}

// Question number, the subject (a tap opens the subject sheet), the status, the time taken and
// the marks scored.
@Composable
internal fun questionHeaderSection(
    questionsEntity: QuestionDataEntity,
    onSubjectClick: (Boolean) -> Unit,
    totalQuestion: Int,
    selectedSubject: TestSubjectsEntity,
    queStatus: String
) {
    // The padding covers both sides and the top but not the bottom, because the time and marks row
    // below adds its own 16dp.
    Column(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 16.dp)) {
        // SpaceBetween keeps the question number at the start and the subject picker at the end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // For example, qNo 3 with totalQuestion 25 reads "Question  3/25 ", with the double
            // space and the trailing space kept.
            Text(
                "Question  ${questionsEntity.qNo}/$totalQuestion ",
                color = Color(0xFF1E2A36),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily
            )
            // The whole row, subject name and arrow together, is the tap target, and it always
            // passes true.
            Row(
                modifier = Modifier.clickable { onSubjectClick(true) },
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    selectedSubject.subjectName,
                    color = Color(0xFF4391CD),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily
                )
                Image(painterResource(R.drawable.ic_down_arrrow), contentDescription = "subjects")
            }
        }
        // The status string is shown exactly as given. The marks line below compares this same
        // string.
        Text(
            queStatus,
            modifier = Modifier.padding(top = 8.dp),
            color = Color(0xFF556575),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily
        )
        // Two rows of equal weight: time taken on the left and marks scored on the right.
        Row(modifier = Modifier.padding(top = 16.dp, bottom = 16.dp)) {
            Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painterResource(R.drawable.ic_time_icon),
                    contentDescription = "time icon",
                    modifier = Modifier.width(20.dp).height(20.dp)
                )
                // For example, a questionGap of 45 reads "Time taken: 45 secs".
                Text(
                    buildAnnotatedString {
                        withStyle(SpanStyle(color = Color(0xFF556575), fontWeight = FontWeight.SemiBold)) {
                            append("Time taken: ")
                        }
                        // A null or 0 gap shows N/A, any other value is in seconds.
                        append(if ((questionsEntity.questionGap ?: 0) == 0) "N/A" else "${questionsEntity.questionGap} secs")
                    },
                    modifier = Modifier.padding(start = 5.dp),
                    color = Color(0xFF1E2A36),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily
                )
            }
            // The 10dp start padding comes out of this half's equal share of the width.
            Row(modifier = Modifier.padding(start = 10.dp).weight(1f), verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(R.drawable.ic_scored_img), contentDescription = "scored icon")
                // For example, status "Answered" with marks 4 shows "Mark scored: 4". Any other
                // status shows N/A even when marks is set, and an answered status with null marks
                // also shows N/A.
                Text(
                    buildAnnotatedString {
                        withStyle(SpanStyle(color = Color(0xFF556575), fontWeight = FontWeight.SemiBold)) {
                            append("Mark scored: ")
                        }
                        // Marks count only for the two answered statuses.
                        append(
                            if (queStatus != "Answered and Marked for Review" && queStatus != "Answered") "N/A"
                            else questionsEntity.marks?.toString() ?: "N/A"
                        )
                    },
                    modifier = Modifier.padding(start = 5.dp),
                    color = Color(0xFF1E2A36),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily
                )
            }
        }
    }
}

// The question text.
@Composable
internal fun questionTextSection(questionsEntity: QuestionDataEntity) {
    // The WebView is created once by the factory. Because remember is keyed on questionsEntity,
    // the same loader is kept while the question stays the same, and a new one is built when the
    // question changes.
    AndroidView(
        factory = { context -> WebView(context) },
        modifier = Modifier.padding(horizontal = 16.dp),
        update = remember(questionsEntity) { QuestionWebViewLoader(questionsEntity) }
    )
}
