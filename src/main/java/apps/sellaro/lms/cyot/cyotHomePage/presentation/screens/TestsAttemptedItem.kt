/*
 * Lazy-list item that draws one bordered white card row summarising attempted tests. The row holds
 * an icon, a label that fills the free width, and a count written as attempted over total. It
 * reads only the two counts from the given response. A null response or a null count shows a dash
 * in its place.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.cyot.cyotHomePage.domain.modal.CyotHomePageResponse
import apps.sellaro.lms.ui.theme.appFontFamily

class TestsAttemptedItem(private val response: CyotHomePageResponse?) :
    @Composable 
    (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Modifier order matters here. The first 16dp padding sits outside the clip, background
        // and border, and the last padding insets the content inside the border. Clip and border
        // use the same 5dp radius, so their corners line up.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(5.dp))
                .background(Color.White)
                .border(
                    width = 1.dp,
                    color = Color(0xFFE7E8F1),
                    shape = RoundedCornerShape(5.dp)
                )
                .fillMaxWidth()
                .padding(
                    start = 18.dp,
                    end = 16.dp,
                    top = 12.dp,
                    bottom = 12.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_test_attempted),
                contentDescription = "CYOT Image",
                modifier = Modifier.size(41.dp),
            )

            Spacer(modifier = Modifier.width(18.dp))

            // weight(1f) makes the label take all the free width, which pushes the count text to
            // the right edge of the row.
            Text(
                text = "Tests Attempted",
                color = Color(0xFF324452),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Start,
                modifier = Modifier.weight(1f)
            )

            // Attempted count followed by a faded "/ total"
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.SemiBold,
                            fontSize = 18.sp,
                            fontFamily = appFontFamily
                        )
                    ) {
                        // For attemptedTestCount 3 and totalTests 10, the whole text reads "3/
                        // 10". If either value is null it becomes "-", so a missing response shows
                        // "-/ -".
                        append((response?.attemptedTestCount ?: "-").toString())
                    }
                    // Uses the same size and weight as the count, but the dark color at 40% alpha
                    // fades the total.
                    withStyle(
                        style = SpanStyle(
                            color = Color(0xFF1E2A36).copy(alpha = 0.4f),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily
                        )
                    ) {
                        // String concatenation turns the total or the dash fallback into text, so
                        // no explicit toString is needed here.
                        append("/ " + (response?.totalTests ?: "-"))
                    }
                }
            )
        }
    }
}
