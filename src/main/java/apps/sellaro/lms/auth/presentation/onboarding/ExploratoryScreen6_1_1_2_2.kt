/*
 * Draws the submit button's label. When isFinishLoading is false it shows plain "Submit" text.
 * When it is true it shows a centred row with a 20dp black spinner, a gap and the same text. As a
 * RowScope extension it must be called inside a Row, such as a button's content, which lets the
 * inner row use align.
 */
package apps.sellaro.lms.auth.presentation.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.screens.LoadingState
import apps.sellaro.lms.ui.theme.appFontFamily

@Composable
internal fun RowScope.ExploratoryScreen6_1_1_2_2(
    finishLoading: LoadingState
) {
    // Only isFinishLoading picks the branch, so both states show the same label and only the
    // spinner differs.
    if (!finishLoading.isFinishLoading){
        Text(
            text = "Submit",
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
        )
    }else{
        // Filling the parent and using Arrangement.Center keeps the spinner and text centred
        // together as one group.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .align(Alignment.CenterVertically),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Compact circular progress indicator
            CircularProgressIndicator(
                modifier = Modifier
                    .testTag("loading_indicator")
                    .align(Alignment.CenterVertically)
                    .size(20.dp),
                color = Color.Black,
                strokeWidth = 2.dp
            )

            // An empty Spacer with end padding measures 15dp wide, which makes the gap between
            // spinner and text.
            Spacer(modifier = Modifier.padding(end = 15.dp))

            // This uses the same styling as the idle branch, so the label looks unchanged when the
            // spinner appears.
            Text(
                text = "Submit",
                modifier = Modifier.align(Alignment.CenterVertically),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
            )
        }
    }
}
