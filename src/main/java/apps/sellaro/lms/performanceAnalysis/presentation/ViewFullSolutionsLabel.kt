/*
 * Draws the fixed upper-case label "VIEW FULL SOLUTIONS", semi-bold at 14sp in the app font. It is
 * an extension callable only inside a RowScope, such as a row's or a button's content.
 */
package apps.sellaro.lms.performanceAnalysis.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

internal object ViewFullSolutionsLabel {
    @JvmStatic
    @Composable
    fun RowScope. invoke() {

        Text(
            text = "VIEW FULL SOLUTIONS",
            color = Color(0xFF263643),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            modifier = Modifier

        )

    }
}
