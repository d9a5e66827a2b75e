/*
 * Renders a full-width pale-yellow banner that thanks the user for feedback and shows a tappable
 * EDIT label at its right end. Tapping EDIT calls feedbackEdit with false and then sets editFlag
 * to true. The caller supplies both the callback and the shared state it observes to switch into
 * editing.
 */
package apps.sellaro.lms.liveClasses.feedback.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

class EditFeedbackContent(
    private val feedbackEdit: (Boolean) -> Unit,
    private val editFlag: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // SpaceBetween pushes the thank-you text to the left edge and EDIT to the right edge.
        // fillMaxSize lets the row take all the height it is given, and both labels are centred
        // vertically within it.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0XFFFFEFB5)),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Thanks for the feedback!",
                color = Color(0xFF1E2A36),
                fontSize = 14.sp,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Left,
                modifier = Modifier
                    .padding(16.dp, 0.dp, 0.dp, 0.dp),
                fontWeight = FontWeight.Medium
            )
            // Padding is applied before clickable, so the 12 dp right inset lies outside the touch
            // area rather than inside it.
            Text(
                text = "EDIT",
                color = Color(0xFF202938),
                fontSize = 14.sp,
                fontFamily = appFontFamily,
                textAlign = TextAlign.End,
                modifier = Modifier
                    .padding(0.dp, 0.dp, 12.dp, 0.dp)
                    .clickable(
                        onClick = {
                            feedbackEdit(false)
                            editFlag.value = true
                        }
                    ),
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 0.08.em,
                lineHeight = 17.sp
            )
        }
    }
}
