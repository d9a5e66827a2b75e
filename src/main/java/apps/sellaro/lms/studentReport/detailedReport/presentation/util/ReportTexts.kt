/*
 * Two fixed-style Text wrappers for report cards; each sets colour, size, weight, the app font
 * family and centred alignment, leaving only the text and an optional modifier to the caller.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation.util

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * The text styles the report cards name: bold 12sp in black, and medium base size (14sp) in the
 * neutral grey.
 */
@Composable
fun Txt_text_bold_12_000(text: String, modifier: Modifier = Modifier) {
    // Centred alignment shows only when the modifier makes the Text wider than its text or the
    // text wraps; otherwise a single line fills its own width.
    Text(
        text = text,
        modifier = modifier,
        color = Color(0xFF000000),
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = appFontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
fun Txt_medium_base_neutral_400(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = Color(0xFF556575),
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = appFontFamily,
        textAlign = TextAlign.Center
    )
}
