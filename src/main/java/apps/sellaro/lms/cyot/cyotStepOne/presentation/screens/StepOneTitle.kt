/*
 * Shows the centered heading block for step one: a large purple title from a string resource above
 * a smaller dark subtitle, with 12dp between them.
 */
package apps.sellaro.lms.cyot.cyotStepOne.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily

@Composable
fun StepOneTitle() {
    // wrapContentSize keeps the column only as wide as its widest text, so CenterHorizontally
    // centers the narrower line under the wider one.
    Column(
        modifier = Modifier.wrapContentSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title is limited to one line with an ellipsis, so a long localized title is cut off
        // rather than wrapping at 40sp.
        Text(
            text = stringResource(R.string.step_one),
            color = Color(0xFF5B43A1),
            fontSize = 40.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 49.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The subtitle has no line limit, so it wraps onto as many lines as it needs, and its 9dp
        // side padding insets it within the column.
        Text(
            text = stringResource(R.string.select_subjects_you_want),
            modifier = Modifier.padding(horizontal = 9.dp),
            color = Color(0xFF263643),
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp,
            overflow = TextOverflow.Ellipsis
        )
    }
}
