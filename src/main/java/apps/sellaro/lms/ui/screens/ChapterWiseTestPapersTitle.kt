/*
 * Renders the screen heading "Chapter Wise Test Papers" in dark semibold 18 sp text using the app
 * font family.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

// Text
internal object ChapterWiseTestPapersTitle {
    @Composable
    fun invoke() {
        // The start padding of 50 dp is much larger than the 16 dp end padding, which pushes the
        // title in from the leading edge. Because the padding uses start and end, that indent
        // moves to the right side in right-to-left layouts.
        Text(
            text = "Chapter Wise Test Papers",
            modifier = Modifier.padding(
                start = 50.dp,
                top = 12.dp,
                end = 16.dp,
                bottom = 13.dp
            ),
            color = Color(
                0xFF263643
            ),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily
        )
    }
}
