/*
 * Supplies the hint shown in the live class feedback comment field as one composable lambda,
 * created once with the object and handed to every caller.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

// Placeholder text for the live class feedback comment field.
@Suppress("ktlint:standard:class-naming", "ktlint:standard:property-naming")
object `ComposableSingletons$LiveClassFeedbackScreenKt` {
    /**
     * Takes no receiver or parameters, so the hint text and its grey medium 12sp styling are fixed
     * and can only be changed by editing this lambda.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Text(
            "Add your comments here...",
            color = Color(0xFF556575),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
        )
    }
}
