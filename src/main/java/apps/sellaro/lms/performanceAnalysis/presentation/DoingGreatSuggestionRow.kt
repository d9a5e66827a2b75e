/*
 * Draws a fixed encouragement row for performance analysis: a suggestion icon followed by a
 * message with a bold lead-in. It takes no input, so the text never changes.
 */
package apps.sellaro.lms.performanceAnalysis.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily

internal object DoingGreatSuggestionRow {
    @JvmStatic
    @Composable
    fun invoke() {
        // Items align to the top, so when the text wraps the icon stays level with its first line.
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // wrapContentWidth keeps the icon at its own width at the start of the row.
            Image(painter = painterResource(R.drawable.ic_suggestion_icon),
                contentDescription = "suggestion icon", modifier = Modifier.wrapContentWidth(
                    Alignment.Start))

            // Only the lead-in gets the span's bold, darker style. The rest takes the Text's own
            // grey color, 14 sp size and semibold weight.
            Text(text = buildAnnotatedString {
                withStyle(style = SpanStyle(color = Color(0xFF263643),
                    fontWeight = FontWeight.Bold,
                    fontFamily = appFontFamily)) {
                    append("You're doing great! ")
                }
                append("Ideally solving 2 papers a week should help you get better within a month! ")
            },
                modifier = Modifier
                    .padding(start = 15.dp),
                color = Color(0xFF556575),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily
            )
        }
    }
}
