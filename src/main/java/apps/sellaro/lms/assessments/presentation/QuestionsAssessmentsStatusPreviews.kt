/*
 * Renders a test-summary screen. It reads the remaining hours, minutes and seconds from
 * CountTimeViewModel's observed LiveData and buckets the question list by the string each
 * QuestionDataEntity returns from questionStatuss(). It then shows one row per status, each with a
 * colour swatch, a label and a count. Below the counts, a warning sentence embeds the remaining
 * time. At the bottom, two buttons hand control back to the caller through the resume and finish
 * lambdas. Because the timer values are observed as state, each change recomposes the screen and
 * regroups the questions, while CYOTOnlineAssessmentsViewmodel.isFinishButtonEnable decides
 * whether Finish can be pressed.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.Image
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel
import apps.sellaro.lms.onGoingTest.Timer.CountTimeViewModel
import apps.sellaro.lms.ui.theme.appFontFamily

// Summary of the questions grouped by status, with the remaining time and the resume and finish buttons.
@Composable
fun QuestionsAssessmentsStatusPreviews(
    question: List<QuestionDataEntity>,
    resume: () -> Unit,
    finish: () -> Unit,
    saveAsDraft: () -> Unit,
    countTimeViewModel: CountTimeViewModel,
    cyotOnlineAssessmentsViewmodel: CYOTOnlineAssessmentsViewmodel
) {

    // observeAsState subscribes this composable to the LiveData, so each new value triggers
    // recomposition. The three reads happen at the top of the function, so the whole body,
    // including the grouping below, reruns on every change.
    val seconds = countTimeViewModel.seconds.observeAsState().value
    val minutes = countTimeViewModel.minutes.observeAsState().value
    val hours = countTimeViewModel.hours.observeAsState().value
    // %02d pads each part to at least two digits, so 7 seconds becomes "07"; values of 100 or more
    // keep all their digits rather than being cut.
    val sec = String.format("%02d", seconds)
    val min = String.format("%02d", minutes)
    val hrs = String.format("%02d", hours)
    // The leading and trailing spaces let the time sit between the plain words of the warning
    // sentence; for 1 hour, 5 minutes and 9 seconds this yields " (01:05:09) ".
    val time = " ($hrs:$min:$sec) "
    // Each count row below looks up its label in this map and shows that list's size, or 0 when no
    // question has that status. The keys must match questionStatuss() exactly, case included ("Not
    // answered" versus "Not Visited"), and a status outside the five labels is counted in no row.
    // The map is rebuilt on every recomposition, not remembered.
    val questionsMap = question.groupBy { it.questionStatuss() }
    Scaffold {
        // SpaceBetween pushes the status summary to the top and the button column to the bottom,
        // leaving the free space between them.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Header row: SpaceBetween puts the status title at the left edge and the count
                // heading at the right edge, above the count column.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "Question status",
                        color = Color(0xFF263643),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily
                    )
                    Text(
                        text = "# Qs",
                        color = Color(0xFF263643),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily
                    )
                }

                // Each status row gives the label weight 2 and the divider and count weight 1
                // each. After the 24dp swatch and the 8dp gaps, the label takes half the leftover
                // width and the divider and count a quarter each. Counts are right-aligned so the
                // numbers line up under the "# Qs" heading.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                    , horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Clip comes before background so the colour is drawn only inside the circle.
                    Box(
                        modifier = Modifier
                            .size(24.dp)
                            .clip(CircleShape)
                            .background(color = Color(0xFFFFDF5F))
                    )
                    Text(
                        modifier = Modifier.weight(2f),
                        text = "Not answered",
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily
                    )
                    // The divider fills its weighted slot as a thin leader line between label and
                    // count, and its padding shortens it by 12dp at each end.
                    Divider(color = Color(0xFFF3F4F6), thickness = 1.dp,modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 12.dp))
                    // Shows the size of the "Not answered" bucket, falling back to 0 when that key
                    // is absent from the map.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = "${questionsMap["Not answered"]?.size ?: 0}",
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Right
                    )
                }

                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                    , horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .size(24.dp)
                            .clip(CircleShape)
                            .background(color = Color(0xFF82ECC8))
                    )
                    Text(
                        modifier = Modifier.weight(2f),
                        text = "Answered",
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily
                    )
                    Divider(color = Color(0xFFF3F4F6), thickness = 1.dp,modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 12.dp))
                    // Counts only questions whose status string is exactly "Answered"; groupBy
                    // puts each question under one key, so one reported as "Answered and Marked
                    // for Review" is counted in the last row, not here.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = "${questionsMap["Answered"]?.size ?: 0}",
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Right
                    )
                }

                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                    , horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This swatch uses an outline instead of a fill. RoundedCornerShape(50) means
                    // 50 percent corners, which on a 24dp square draws a circular border with no
                    // background.
                    Box(
                        modifier = Modifier
                            .border(
                                border = BorderStroke(1.dp, Color(0xFFB8C2CC)),
                                shape = RoundedCornerShape(50)
                            )
                            .size(24.dp)
                    )
                    Text(
                        modifier = Modifier.weight(2f),
                        text = "Not Visited",
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily
                    )
                    Divider(color = Color(0xFFF3F4F6), thickness = 1.dp,modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 12.dp))
                    Text(
                        modifier = Modifier.weight(1f),
                        text = "${questionsMap["Not Visited"]?.size ?: 0}",
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Right
                    )
                }

                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                    , horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .size(24.dp)
                            .clip(CircleShape)
                            .background(color = Color(0xFFE8A6F5))
                    )
                    Text(
                        modifier = Modifier.weight(2f),
                        text = "Not Answered and Marked for Review",
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily
                    )
                    Divider(color = Color(0xFFF3F4F6), thickness = 1.dp,modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 12.dp))
                    // The marked-for-review buckets are keyed by their full label strings, so
                    // changing this visible text without keeping the map key in step with
                    // questionStatuss() makes the row show 0.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = "${questionsMap["Not Answered and Marked for Review"]?.size ?: 0}",
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Right
                    )
                }

                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This row draws its swatch with MarkForReviews() rather than an inline Box
                    // like the other four rows.
                    MarkForReviews()
                    Text(
                        modifier = Modifier.weight(2f),
                        text = "Answered and Marked for Review",
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily
                    )
                    Divider(
                        color = Color(0xFFF3F4F6), thickness = 1.dp, modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 12.dp)
                    )
                    Text(
                        modifier = Modifier.weight(1f),
                        text = "${questionsMap["Answered and Marked for Review"]?.size ?: 0}",
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Right
                    )
                }
                // A thicker 2dp rule separates the status counts from the warning message, with
                // 13dp below it against 16dp above.
                Divider(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top= 16.dp,
                        end = 16.dp,
                        bottom= 13.dp
                    ), color = Color(0xFFF3F4F6), thickness = 2.dp
                )
                Row(modifier = Modifier
                    .padding(horizontal =  16.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top ) {

                    // The icon sits in a fixed 37dp box, and FillBounds stretches the vector to
                    // fill it. Because the row aligns its children to the top, the icon stays
                    // level with the first line of the message.
                    Box(modifier = Modifier.size(37.dp),
                        contentAlignment = Alignment.TopStart ) {
                        Image(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_login_error),
                            contentDescription = "Warning",
                            contentScale = ContentScale.FillBounds
                        )
                    }
                    Spacer(modifier = Modifier.width(16.dp))
                    // Only the time and the words resume and finish are bold. The bold spans carry
                    // their own surrounding spaces because the plain fragments have none at their
                    // ends, e.g. "select" + " resume " + "else select".
                    val text = buildAnnotatedString {
                        append("You still have time")
                        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(time)
                        }
                        append("to finish the test. To continue attempting, select")
                        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(" resume ")
                        }
                        append("else select")
                        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(" finish ")
                        }
                        append("to submit.")
                    }
                    Text(
                        text = text,
                        color = Color(0xFF263643),
                        lineHeight = 22.sp,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Left
                    )
                }
            }
            // Spacing here adds up: spacedBy(4dp) puts 4dp on each side of the 4dp Spacer, so the
            // two buttons end up 12dp apart.
            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
                , verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // Resume passes the caller's lambda straight through. RoundedCornerShape(50) gives
                // the pill shape, and defaultMinSize keeps the button at least 45dp tall.
                Button(
                    onClick = resume,
                    modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 45.dp),
                    shape = RoundedCornerShape(50),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFB5F0DC))
                ) { Text(text = "Resume") }
                Spacer(modifier = Modifier.height(4.dp))
                // The enabled flag is read from the assessment view model on each composition.
                // When it is false the background stays dark grey, because the disabled background
                // uses the same colour; only the content colour and click handling change. The
                // bottom padding comes before the button's own drawing, so it leaves a 16dp gap
                // beneath the button rather than enlarging it.
                Button(
                    enabled = cyotOnlineAssessmentsViewmodel.isFinishButtonEnable.value,
                    onClick = { finish() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                        .defaultMinSize(minHeight = 45.dp),
                    shape = RoundedCornerShape(50),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = apps.sellaro.lms.ui.theme.darkGrey600, disabledBackgroundColor = apps.sellaro.lms.ui.theme.darkGrey600
                    )
                ) { Text(text = "Finish") }
            }
        }
    }
}
