/*
 * Holds display settings for a piece of text; only weight and textAlign are required, and maxLines
 * defaults to Int.MAX_VALUE, effectively no limit.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

data class CustomText(
    val weight: Float,
    val colorTwo: Color = Color.Unspecified,
    val textAlign: TextAlign,
    val maxLines: Int = Int.MAX_VALUE
)
