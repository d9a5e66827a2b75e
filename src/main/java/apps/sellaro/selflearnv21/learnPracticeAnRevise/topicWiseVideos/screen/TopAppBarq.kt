/*
 * Draws a screen's top bar: a tappable back arrow followed by the title "FS - " plus subjectName,
 * left-aligned in one full-width row.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.onClick

/**
 * onPopBackStack defaults to an empty lambda, so a caller that leaves it out gets an arrow that
 * does nothing when tapped.
 */
@Composable
fun TopAppBarq(
    modifier: Modifier = Modifier,
    onPopBackStack: ()-> Unit = {},
    subjectName: String
) {
    // The caller's modifier applies only to this row; the spacers, icon and text each build their
    // own modifiers.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(modifier = Modifier.width(20.dp))
        // The 19 dp of vertical padding around the 24 dp icon sets the bar's height: 19 + 24 + 19
        // = 62 dp.
        ImageVector(
            modifier = Modifier
                .padding(vertical = 19.dp)
                .size(24.dp).onClick {
                    onPopBackStack.invoke()
                },
            imageVector = R.drawable.ic_light_left_arrow,
        )
        Spacer(modifier = Modifier.width(12.dp))
        // For subjectName "Physics" the title reads "FS - Physics"; no maxLines is set, so a long
        // name wraps.
        Text(
            text = "FS - $subjectName",
            color = Color(0xFF4E4B66),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            lineHeight = 24.sp
        )

    }
}
