/*
 * Draws one tab label with fixed styling; PagerTabs places it in each Tab's text slot.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * Text label for each [androidx.compose.material.Tab] in the [PagerTabs] row.
 */
@Composable
internal fun PagerTabTitle(title: String) {
    // The colour is hard-coded rather than read from the theme, so selected and unselected tabs
    // show the same text colour.
    Text(
        text       = title,
        color      = Color(0xFF556575),
        fontSize   = 14.sp,
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Medium
    )
}
