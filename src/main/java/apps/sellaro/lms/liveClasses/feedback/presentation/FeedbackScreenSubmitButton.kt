/*
 * Draws a full-width, pill-shaped button for the live-class feedback screen. Its click copies six
 * identifiers from the current feedback details into lastclickedOnDemand as a TempLcFeedback, then
 * calls saveLastSubmittedOnDemand with the context. The details arrive through a shared
 * Ref.ObjectRef, so the caller can swap the element after composition and the click still acts on
 * the latest value.
 */
package apps.sellaro.lms.liveClasses.feedback.presentation

import android.content.Context

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.R
import apps.sellaro.lms.liveClasses.feedback.domain.modal.Data

import kotlin.jvm.internal.Ref

@Composable
fun FeedbackScreenSubmitAction(
    feedbackDetailsResponse: Ref.ObjectRef<Data?>,
    context: Context?
) {
    Button(
        onClick = {
            // The response is read when clicked, not when composed
            val response: Data? = feedbackDetailsResponse.element
            if (response != null) {
                // When the response is null, this assignment is skipped and lastclickedOnDemand
                // keeps its earlier value, but the save step below still runs whenever a context
                // exists.
                lastclickedOnDemand =
                    TempLcFeedback(
                        response.sessionId,
                        response.classId,
                        response.subjectId,
                        response.chapterId,
                        response.topicId,
                        response.feedbackId
                    )
            }
            if (context != null) {
                // Runs after the assignment above within the same click. A null context skips only
                // this step, without any error.
                saveLastSubmittedOnDemand(context)
            }
        },
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp
        ),
        shape = RoundedCornerShape(58.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFD8EDFE)),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 55.dp
            )
    ) {
        // The label is looked up with stringResource, so it follows the current configuration's
        // locale.
        Text(
            text = stringResource(id = R.string.feedback_screen_button_text),
            color = Color.White,
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold
            ),
            modifier = Modifier
                .padding(
                    vertical = 12.dp,
                    horizontal = 20.dp
                )
        )
    }
}
