/*
 * Draws a centered column for an animated-visibility block: an outlined countdown button on top
 * and a "Test Audio Settings" caption below it. The button's click is CountdownButtonNoOpClick, so
 * a tap runs no code, and its label comes from StartsInCountdownLabel. The caption is plain text
 * with no click handler.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * The AnimatedVisibilityScope receiver lets this lambda be passed as the content of an
 * AnimatedVisibility. SpaceBetween spreads the button and caption over any extra height the column
 * is given.
 */
internal val CountdownButtonWithAudioSettings: @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(vertical = 16.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 62 dp side padding comes before fillMaxWidth, so the button fills only the width
        // left inside those insets, at a fixed 37 dp height.
        OutlinedButton(
            onClick = CountdownButtonNoOpClick,
            modifier = Modifier
                .padding(start = 62.dp, end = 62.dp)
                .fillMaxWidth()
                .height(37.dp),
            shape = RoundedCornerShape(16.dp),
            border = BorderStroke(1.dp, Color(0xFF263643)),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = Color(0xFFFCFCFC),
                contentColor = Color(0xFF1E2A36)
            ),
            content = StartsInCountdownLabel
        )

        // The caption's 16 dp vertical padding adds to the column's own 16 dp, so the block ends
        // with 32 dp of space under the button.
        Text(
            text = "Test Audio Settings",
            modifier = Modifier.padding(vertical = 16.dp),
            color = Color(0xFF263643),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            lineHeight = 15.sp
        )
    }
}
