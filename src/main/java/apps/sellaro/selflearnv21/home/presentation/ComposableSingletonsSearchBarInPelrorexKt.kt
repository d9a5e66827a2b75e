/*
 * Holds one shared composable lambda that shows a string as small, start-aligned dark text in the
 * app font, for use as animated content.
 */
package apps.sellaro.selflearnv21.home.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.ui.theme.appFontFamily

public object `ComposableSingletons$SearchBarInPelrorexKt` {
    /**
     * The String parameter is the animation's target state and is shown unchanged; because the
     * lambda lives in an object field, every caller reuses the same instance.
     */
    internal val lambda_1: @Composable AnimatedContentScope.(String) -> Unit = { targetCount ->
        Text(
                text = targetCount,
                color = Color(0xFF14142B),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Start,
                lineHeight = 16.sp
        )
    }
}
