/*
 * Builds the composable content for the Clear key's label, whose colour follows a pressed flag
 * held in Compose state.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.ui.theme.appFontFamily

/**
 * The state is read inside the returned lambda rather than when it is built, so a press change
 * recomposes the label: white while pressed, otherwise the fixed grey-blue.
 */
private fun clearKeyText(
    isClearPressed: State<Boolean>
): @Composable RowScope.() -> Unit = {
    Text(
        text = "Clear",
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = appFontFamily,
        color = if (isClearPressed.value) Color.White else Color(0xFF556575)
    )
}
