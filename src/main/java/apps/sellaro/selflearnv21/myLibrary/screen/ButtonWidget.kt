/*
 * Builds the button from two nested boxes. The outer box paints the shadow colour and pads its
 * bottom, so the inner face leaves that strip visible. The inner box takes the click and centres
 * the label.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import apps.sellaro.selflearnv21.ui.theme.appFontFamily

/**
 * A full-width button: its face in [colorBackground] over the same shape in [colorShadow], which
 * shows [shadowHeight] below the face. A disabled button takes no clicks and is drawn grey.
 */
@Composable
fun ButtonWidget(
    text: String,
    textSize: TextUnit,
    shape: Shape,
    colorText: Color,
    shadowHeight: Dp,
    colorBackground: Color,
    colorShadow: Color,
    isButtonEnabled: Boolean,
    onClick: () -> Unit
) {
    // The bottom padding is what exposes the shadow: with shadowHeight 4.dp the face ends 4 dp
    // above the outer box's bottom edge, and that strip shows colorShadow.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(if (isButtonEnabled) colorShadow else Color(0xFFD9DBE9))
            .padding(bottom = shadowHeight)
    ) {
        // clickable comes before padding, so the whole face including its 12 dp vertical padding
        // is the touch target; with enabled false, clicks and the ripple are dropped.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape)
                .background(if (isButtonEnabled) colorBackground else Color(0xFFD9DBE9))
                .clickable(enabled = isButtonEnabled, onClick = onClick)
                .padding(vertical = 12.dp),
            contentAlignment = Alignment.Center
        ) {
            // colorText stays the same when disabled; only the two backgrounds turn grey.
            Text(
                text = text,
                color = colorText,
                fontSize = textSize,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily
            )
        }
    }
}
