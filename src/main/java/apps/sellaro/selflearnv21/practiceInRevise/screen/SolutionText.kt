/*
 * Two small label composables, each a row with an icon in front of its text. SolutionText takes
 * its wording from the solution string resource. Callers must pass its modifier and may override
 * its colour, size, weight, line height and alignment. Timer has fixed styling and literal text.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ImageVector

// "Solution" label with a bulb icon in front of it.
@Composable
fun SolutionText(
    modifier: Modifier,
    color: Color = Color(0xFF4E4B66),
    fontSize: TextUnit = 12.sp,
    fontWeight: FontWeight = FontWeight.SemiBold,
    lineHeight: TextUnit = 16.sp,
    textAlign: TextAlign = TextAlign.Center
) {
    // The caller's modifier goes on the row rather than on the icon or the text, so sizing and
    // padding from outside apply to both together.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon stays at 16 dp whatever fontSize is passed, so larger text does not enlarge it.
        ImageVector(
            modifier = Modifier.size(16.dp),
            imageVector = R.drawable.ic_solution_sl_v2,
            alignment = Alignment.Center,
            contentDescription = "Solution Bulb"
        )

        Text(
            text = stringResource(id = R.string.solution),
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = appFontFamily,
            textAlign = textAlign,
            lineHeight = lineHeight
        )
    }
}

// "Timer" label with a clock icon in front of it.
@Composable
fun Timer() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 32 dp box gives the icon a fixed square slot and centers the vector inside it.
        Box(modifier = Modifier.size(32.dp), contentAlignment = Alignment.Center) {
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_time_icon),
                contentDescription = "Time"
            )
        }

        Text(
            text = "Timer",
            color = Color(0xFF00BA88),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            lineHeight = 24.sp
        )
    }
}
