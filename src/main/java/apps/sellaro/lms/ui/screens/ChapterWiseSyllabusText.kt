/*
 * Renders the fixed label "SYLLABUS" inside a row, in blue semibold 14 sp text using the app font
 * family and left alignment.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

// TextButton content
internal object ChapterWiseSyllabusText {
    @Composable
    fun invoke(rowScope: RowScope) {
        // The colour is ARGB, so the leading 0xFF keeps the blue fully opaque. The modifier adds
        // no size or padding, so the label takes only the space its text needs.
        Text(
            text = "SYLLABUS",
            modifier = Modifier,
            color = Color(
                0xFF3C8DCB
            ),
            fontSize = 14.sp,
            fontWeight = FontWeight.Companion.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Companion.Left
        )
    }
}
