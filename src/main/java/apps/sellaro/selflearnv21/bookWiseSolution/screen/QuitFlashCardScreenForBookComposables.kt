/*
 * Holds two composable button labels for a RowScope, one reading "Quit Revision" and one reading
 * "Resume". Both use the same size, weight, spacing and line height with the app font family, and
 * each is created once as a static field for callers to reuse.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.ui.theme.appFontFamily

object QuitFlashCardScreenForBookComposables {
    /**
     * Leaves color unset, so Text takes the color from its surrounding content, such as the
     * enclosing button.
     */
    @JvmField
    val `lambda_1`: @Composable RowScope.() -> Unit = {
        Text(
            text = "Quit Revision",
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            letterSpacing = 0.25.sp,
            textAlign = TextAlign.Center,
            lineHeight = 18.sp
        )
    }

    /**
     * Sets its own ARGB color instead of inheriting one, unlike the quit label.
     */
    @JvmField
    val `lambda_2`: @Composable RowScope.() -> Unit = {
        Text(
            text = "Resume",
            color = Color(
                color = 0xFFFCFCFC
            ),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            letterSpacing = 0.25.sp,
            textAlign = TextAlign.Center,
            lineHeight = 18.sp
        )
    }
}
