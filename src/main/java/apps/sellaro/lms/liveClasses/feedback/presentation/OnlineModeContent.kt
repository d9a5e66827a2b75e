/*
 * Shows the actions for an online class in a column with 12dp gaps. The recording button's handler
 * and FeedbackScreenSubmitAction both get the same Ref.ObjectRef holder, not the Data it currently
 * holds. This means they share one mutable slot with the caller, and whatever that slot contains
 * when they read it is what they act on. The column has no width modifier of its own, so its width
 * depends on its content and its parent.
 */
package apps.sellaro.lms.liveClasses.feedback.presentation

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.liveClasses.feedback.domain.modal.Data
import apps.sellaro.lms.ui.theme.appFontFamily
import kotlin.jvm.internal.Ref

/**
 * The buttons of an online class: VIEW RECORDING opens the recording through
 * FeedbackScreenOpenRecording; below it the first commit's feedback screen button
 * (FeedbackScreenSubmitAction), which records the class as the last one tapped.
 */
@Composable
internal fun OnlineModeContent(feedbackDetailsResponse: Ref.ObjectRef<Data?>, context: Context) = Column(
    verticalArrangement = Arrangement.spacedBy(12.dp)
) {
    // The 55dp horizontal padding is applied after fillMaxWidth, so the button spans the full
    // width minus 55dp on each side. A 58dp corner radius exceeds half the button's height, so the
    // ends are drawn fully round.
    OutlinedButton(
        onClick = FeedbackScreenOpenRecording(feedbackDetailsResponse, context),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 55.dp),
        shape = RoundedCornerShape(58.dp),
        border = BorderStroke(1.dp, Color(0xFF263643))
    ) {
        // W600 is the same weight as FontWeight.SemiBold used by the home labels.
        Text(
            "VIEW RECORDING",
            color = Color(0xFF263643),
            fontSize = 14.sp,
            fontWeight = FontWeight.W600,
            fontFamily = appFontFamily
        )
        // The icon follows the text in the button's content Row, 5dp to its right. Its black tint
        // replaces the button's content colour.
        Icon(
            painter = painterResource(R.drawable.ic_rewatch_icon),
            contentDescription = "rewatch icon",
            modifier = Modifier.padding(start = 5.dp),
            tint = Color.Black
        )
    }
    // This is composed below the recording button in the same column, with the same ref and
    // context.
    FeedbackScreenSubmitAction(feedbackDetailsResponse, context)
}
