/*
 * Draws a pale yellow banner that thanks the user for feedback and offers an EDIT action. It is a
 * class that implements a composable function of AnimatedVisibilityScope, so an instance can be
 * passed wherever such a content lambda is expected. Both constructor values belong to the caller,
 * so tapping EDIT passes its signal back through them.
 */
package apps.sellaro.lms.assignments.score.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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

/**
 * editFlag is a MutableState shared with the caller, so writing its value recomposes every
 * composable that reads that same state.
 */
class EditFeedbackAnimatedContent constructor(
    private val feedbackEdit: (Boolean) -> Unit,
    private val editFlag: MutableState<Boolean>
): @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(animatedVisibilityScope:AnimatedVisibilityScope){
        // SpaceBetween pushes the message to the start edge and EDIT to the end edge, and
        // CenterVertically centers both within the filled height.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFFFEFB5)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Thanks for the feedback!",
                color = Color(0xFF1E2A36),
                fontFamily = appFontFamily,
                textAlign = TextAlign.Left,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.padding(start = 16.dp)
            )
            Text(
                text = "EDIT",
                color = Color(0xFF202938),
                fontFamily = appFontFamily,
                textAlign = TextAlign.End,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 0.08.em,
                lineHeight = 17.sp,
                modifier = Modifier
                    .padding(end = 12.dp)
                    .clickable {
                        // The callback gets false before editFlag becomes true, so the caller sees
                        // both changes in that order.
                        feedbackEdit(false)
                        editFlag.value = true
                    }
            )
        }
    }

}
