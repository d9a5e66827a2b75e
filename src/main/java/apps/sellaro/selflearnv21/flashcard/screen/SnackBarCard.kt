/*
 * Draws a one-row goal prompt: a 64 dp goal icon, a message of at most two lines, and a tinted
 * arrow icon at the trailing end. The caller passes the row's modifier, so the outer margin,
 * rounded border, background and inner padding all come from outside, as the preview shows.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ImageVector

@Composable
fun SnackBarCard(modifier: Modifier = Modifier) {

    // The weighted text takes all leftover width, so the two icons stay at the row's ends whatever
    // the text length.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        ImageVector(
            modifier = Modifier.wrapContentSize(),
            imageVector = R.drawable.ic_target_goal,
            contentDescription = null,
            imageModifier = Modifier.size(64.dp)
        )

        // weight(1f) measures the text after both icons, so long text wraps instead of pushing the
        // arrow off the row; maxLines = 2 caps its height.
        Text(
            text = "Let's set a goal that matches your incredible potential.",
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .weight(1f),
            color = Color(0xFF14142B),
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Left,
            lineHeight = 16.sp,
            maxLines = 2
        )

        // Here the outer modifier fixes the box at 24 dp, while the first icon fixes its image at
        // 64 dp; the tint matches the text color.
        ImageVector(
            imageModifier = Modifier.wrapContentSize(),
            modifier = Modifier.size(24.dp),
            imageVector = R.drawable.ic_goal_target_right_arrow,
            contentDescription = null,
            colorFilter = ColorFilter.tint(
                color = Color(0xFF14142B),
            )
        )
    }

}

@Composable
@Preview(showBackground = true)
fun SnackBarCardPreview() {

    // Shared by clip and border so the border follows the same corners that are clipped.
    val radius = 6.dp

    // Modifier order matters: outer padding adds margin outside the border, clip precedes
    // background so the fill stays rounded, and the final padding insets the content inside it.
    SnackBarCard(
        Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(radius))
            .border(
                width = 0.5.dp,
                color = Color(0xFFD9DBE9),
                shape = RoundedCornerShape(radius)
            )
            .background(color = Color(0xFFFAFAFA))
            .padding(horizontal = 12.dp, vertical = 10.dp)
    )
}
