/*
 * Draws a full-size row with a thank-you message on the left and a clickable EDIT label on the
 * right. Tapping EDIT first calls feedbackEdit with false and then sets the shared editFlag to
 * true. Composables that read editFlag then recompose, so the caller owns that state and decides
 * what editing shows.
 */
package apps.sellaro.lms.test.test_feedback.screen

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
 * editFlag is a reference to the caller's own MutableState, so the click writes straight into
 * state the caller observes.
 */
internal class FeedbackThanksRow(private val feedbackEdit: (Boolean) -> Unit, editFlag: MutableState<Boolean>) {
   private final val editFlag: MutableState<Boolean>

   init {
      this.editFlag = editFlag;
   }

   @Composable
   operator fun invoke(scope: AnimatedVisibilityScope) {
      // SpaceBetween pushes the two texts to opposite edges, and CenterVertically lines them up on
      // the row's middle even though their line heights differ.
      Row(
         modifier = Modifier.fillMaxSize().background(Color(4294963125)),
         horizontalArrangement = Arrangement.SpaceBetween,
         verticalAlignment = Alignment.CenterVertically
      ) {
         Text(
            text = "Thanks for the feedback!",
            modifier = Modifier.padding(start = 16.dp),
            color = Color(4280166966),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Left
         )
         Text(
            text = "EDIT",
            modifier = Modifier
               .padding(end = 12.dp)
               .clickable {
                  // Reopen the feedback form for editing
                  feedbackEdit(false)
                  // This runs only after feedbackEdit(false) returns, so that call's effects are
                  // already in place when the flag changes.
                  editFlag.value = true
               },
            color = Color(4280297784),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            letterSpacing = 0.08.em,
            textAlign = TextAlign.End,
            lineHeight = 17.sp
         )
      }
   }
}
