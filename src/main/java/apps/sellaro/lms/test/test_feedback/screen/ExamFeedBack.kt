/*
 * Draws a fixed-height, yellow-bordered box whose content sits behind two nested animated
 * visibility layers. The outer layer follows the caller's feedbackEditVisibility flag. The inner
 * layer also needs a local remembered flag to be false and submitFlag to be false. The content
 * comes from FeedbackThanksRow, which gets the feedbackEdit callback and that local flag.
 */
package apps.sellaro.lms.test.test_feedback.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import apps.sellaro.lms.assessments.data.HomeworkAndTestFeedbackRequest
import apps.sellaro.lms.liveClasses.feedback.domain.modal.OptionsTwo
import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackViewModel
import kotlinx.coroutines.CoroutineScope

@Composable
fun ExamFeedBack(
    scope: CoroutineScope,
    selected: Int,
    onSelectedChange: (Int) -> Unit,
    radioGroupOptions: List<Int>,
    feedbackEditVisibility: Boolean,
    feedbackEdit: (Boolean) -> Unit,
    submitFlag: Boolean?,
    title: String,
    bottomSheetId: Int,
    testfeedbackRequest: HomeworkAndTestFeedbackRequest,
    radioTextOptions: ArrayList<OptionsTwo>,
    selectedLabel: SnapshotStateList<String>,
    putFeedbackViewModel: TestFeedbackViewModel
) {
    // Starts false and survives recomposition, but resets once this composable leaves composition;
    // it is handed to FeedbackThanksRow, so any write there decides the inner layer's visibility.
    val state = remember { mutableStateOf(false) }
    // The border uses 8dp corners and the clip uses 5dp; the border is applied before the clip, so
    // the border is not clipped.
    Box(
        modifier = Modifier
            .padding(4.dp)
            .height(62.dp)
            .border(
                BorderStroke(1.dp, Color(0xFFFFEFB5)), shape = RoundedCornerShape(8.dp)
            )
            .clip(shape = RoundedCornerShape(5.dp)), contentAlignment = Alignment.TopStart
    ) {
        // The inner content can show only while this outer condition is true; it fades and expands
        // in on true and fades and shrinks out on false.
        AnimatedVisibility(
            visible = feedbackEditVisibility,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            // Shown only while not editing and the feedback has not been submitted
            AnimatedVisibility(
                visible = !state.value && (submitFlag == false)
            ) {
                // FeedbackThanksRow's result is invoked with this, which is the
                // AnimatedVisibilityScope of the inner layer; a null submitFlag keeps this hidden,
                // since only false passes the check.
                FeedbackThanksRow(feedbackEdit, state)(this)

            }

        }
    }
}
