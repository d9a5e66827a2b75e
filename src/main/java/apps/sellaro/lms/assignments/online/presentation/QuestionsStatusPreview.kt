/*
 * Draws the pause panel of an online assignment: three full-width pill buttons that hand control
 * back to the caller through the saveAsDraft, resume and finsh callbacks, then a tally of the test
 * paper's questions by status. The function rebuilds the tally each time it composes. It groups
 * the view model's assignmentTestPaper on each question's questionStatus() result, then looks up
 * five fixed status strings, one per row. Each row pairs a marker, a label, a short rule and a
 * right-aligned count. PauseButtonLabel gives the button captions a shared style. The only state
 * the screen keeps itself is its scroll position.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.screens.OnlineAssignmentViewmodel
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.theme.darkGrey600

@Composable
fun QuestionsStatusPreview(
    onlineAssignmentViewmodel: OnlineAssignmentViewmodel,
    resume: () -> Unit,
    finsh: () -> Unit,
    saveAsDraft: () -> Unit,
) {
    // Remembered so the scroll offset survives recomposition instead of jumping back to the top
    // whenever the view model state changes.
    val scrollState = rememberScrollState()
    // Maps each status string to the questions that carry it. Example: ten questions where four
    // return "Answered" and six return "Not answered" yield two entries, so those rows show 4 and
    // 6 and the other three rows show 0. A question with null questionData lands under a null key.
    // A status that matches none of the five row strings is counted in no row. If the paper itself
    // is null, the whole map is null.
    val questiongroupStatus = onlineAssignmentViewmodel.onlineAssignmentState.value.assignmentTestPaper?.groupBy {
        it.questionData?.questionStatus()
    }
    Scaffold {
        // Fills the screen and scrolls vertically, so the buttons and all five status rows stay
        // reachable on short screens.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // Spaces the button block, the header, the five status rows and the closing rule 8dp
            // apart.
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Column(
                    modifier = Modifier
                        .padding(vertical = 16.dp, horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Drawn as a TextButton but given filled button colours, so it shows a 60%
                    // opaque yellow pill like the two buttons below it.
                    TextButton(
                        onClick = { saveAsDraft() },
                        modifier = Modifier
                            .fillMaxWidth()
                            .defaultMinSize(minWidth = Dp.Unspecified, minHeight = 45.dp),
                        shape = RoundedCornerShape(50),
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFFFDF5F).copy(alpha = 0.6f)),
                        content = {
                            PauseButtonLabel("SAVE AS DRAFT", Color(0xFF1E2A36))
                        })
                    // Only calls resume; leaving the panel and going back to the questions is up
                    // to the caller.
                    Button(
                        modifier = Modifier
                            .fillMaxWidth()
                            .defaultMinSize(minWidth = Dp.Unspecified, minHeight = 45.dp),
                        onClick = { resume() },
                        shape = RoundedCornerShape(50),
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFB5F0DC)),
                        content = {
                            PauseButtonLabel("BACK TO HW", Color(0xFF263643))
                        })
                    // Only calls finsh; any submission or confirmation happens in the caller.
                    Button(
                        modifier = Modifier
                            .fillMaxWidth()
                            .defaultMinSize(minWidth = Dp.Unspecified, minHeight = 45.dp),
                        onClick = { finsh() },
                        shape = RoundedCornerShape(50),
                        colors = ButtonDefaults.buttonColors(backgroundColor = darkGrey600),
                        content = {
                            PauseButtonLabel("SUBMIT HW", Color.White)
                        })
                }
                // Column header: status names on the left, counts on the right, pushed apart by
                // SpaceBetween across the full width.
                Row(modifier = Modifier
                    .padding(vertical = 8.dp, horizontal = 16.dp)
                    .fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        fontSize = 14.sp,
                        text = "Question status",
                        color = Color(0XFF263643),
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily
                    )

                    Text(
                        fontSize = 14.sp,
                        text = "# Qs",
                        color = Color(0XFF263643),
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily
                    )

                }
                Row(modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Clip comes before background so the yellow fill is painted inside the
                    // circle; in the reverse order it would paint the full 24dp square.
                    Box(modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .background(Color(0xFFFFDF5F)))
                    // After the 24dp marker and three 8dp gaps, the row's leftover width is split
                    // 2:1:1 among label, rule and count. On a 360dp screen the row is 328dp wide,
                    // leaving 280dp: 140dp for the label and 70dp each for rule and count. The
                    // rule's 12dp side padding leaves a 46dp line.
                    Text(
                        "Not answered",
                        modifier = Modifier.weight(2f),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily
                    )
                    Divider(modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 12.dp),
                        color = Color(0XFFF3F4F6),
                        thickness = 1.dp)
                    // The safe-call chain turns a null paper or an absent status key into "0", so
                    // the row never shows an empty count. The key must match the grouped status
                    // string exactly, including letter case.
                    Text(
                        "${questiongroupStatus?.get("Not answered")?.size?.toString() ?: "0"}",
                        modifier = Modifier.weight(1f),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Right
                    )
                }
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Box(modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .background(Color(0xFF82ECC8)))
                    Text(
                        "Answered",
                        modifier = Modifier.weight(2f),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily
                    )
                    Divider(modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 12.dp),
                        color = Color(0XFFF3F4F6),
                        thickness = 1.dp)
                    // Same lookup as the row above, keyed on "Answered".
                    Text(
                        "${questiongroupStatus?.get("Answered")?.size?.toString() ?: "0"}",
                        modifier = Modifier.weight(1f),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Right
                    )
                }
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Only an outline is drawn, with no fill. A 50% corner radius on the 24dp
                    // square makes it a hollow ring, which sets "Not Visited" apart from the
                    // filled dots.
                    Box(
                        modifier = Modifier
                            .border(BorderStroke(1.dp, Color(0xFFB8C2CC)), RoundedCornerShape(percent = 50))
                            .size(24.dp)
                    )
                    Text(
                        "Not Visited",
                        modifier = Modifier.weight(2f),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily
                    )

                    Divider(modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 12.dp),
                        color = Color(0XFFF3F4F6),
                        thickness = 1.dp)
                    // Counts questions whose status is exactly "Not Visited", with a capital V,
                    // unlike the lower-case a in "Not answered".
                    Text(
                        "${questiongroupStatus?.get("Not Visited")?.size?.toString() ?: "0"}",
                        modifier = Modifier.weight(1f),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Right
                    )
                }
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Same clip-then-background circle as the first row, here in purple.
                    Box(modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .background(Color(0xFFE8A6F5)))

                    Text(
                        "Not Answered and Marked for Review",
                        modifier = Modifier.weight(2f),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily
                    )

                    Divider(modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 12.dp),
                        color = Color(0XFFF3F4F6),
                        thickness = 1.dp)

                    // The key is the full label text, so a question is counted here only if
                    // questionStatus() returns this exact string.
                    Text(
                        "${questiongroupStatus?.get("Not Answered and Marked for Review")?.size?.toString() ?: "0"}",
                        modifier = Modifier.weight(1f),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Right
                    )

                }
                Row(modifier = Modifier.padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The marker comes from MarkForReview instead of a plain dot. It takes part in
                    // the row's fixed-width space the same way the 24dp boxes in the other rows
                    // do.
                    MarkForReview()
                    Text(
                        "Answered and Marked for Review",
                        modifier = Modifier.weight(2f),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily
                    )

                    Divider(modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 12.dp),
                        color = Color(0XFFF3F4F6),
                        thickness = 1.dp)

                    // Last of the five lookups. Together the five counts sum to the paper's size
                    // only when every question has questionData and one of these five statuses.
                    Text(
                        "${questiongroupStatus?.get("Answered and Marked for Review")?.size?.toString() ?: "0"}",
                        modifier = Modifier.weight(1f),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Right
                    )
                }
                // Closes the tally. At 2dp it is twice as thick as the rules inside the rows.
                Divider(modifier = Modifier
                    .padding(vertical = 16.dp, horizontal = 16.dp),
                    color = Color(0XFFF3F4F6),
                    thickness = 2.dp)
            }
        }
    }
}

/**
 * A label of the pause panel's buttons; the submit label is white, readable only on its dark
 * button.
 */
@Composable
private fun RowScope.PauseButtonLabel(text: String, color: Color) {
    // The shared 14sp semibold style keeps the three captions uniform; only the text and colour
    // differ per button.
    Text(
        text = text,
        color = color,
        fontSize = 14.sp,
        fontFamily = appFontFamily,
        fontWeight = FontWeight.SemiBold
    )
}
