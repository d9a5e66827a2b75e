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

internal object ChapterWiseSyllabusLabelCopy : (@Composable (RowScope) -> Unit) {
    @Composable
    override fun invoke(rowScope: RowScope, ) {
        // Same label, colour and style as ChapterWiseSyllabusButtonLabel, so a
        // change to one should likely be made to both.
        Text(text = "SYLLABUS", modifier = Modifier, color = Color(4282158539), fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily, textAlign = TextAlign.Left)
    }

}
