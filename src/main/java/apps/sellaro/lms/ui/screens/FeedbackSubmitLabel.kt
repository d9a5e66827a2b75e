/*
 * Label content for a button: the text SUBMIT in the semi-bold 14 sp app font. The RowScope
 * receiver matches the content slot of Material buttons.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

internal val FeedbackSubmitLabel: @Composable RowScope.() -> Unit = {
    Text("SUBMIT", fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily)
}
