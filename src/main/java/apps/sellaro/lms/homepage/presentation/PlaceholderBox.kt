/*
 * Draws an empty, full-width light-grey block 150 dp tall, with no content inside.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt

/**
 * It takes no parameters, so every call has the same size and colour, and callers cannot pass a
 * modifier.
 */
@Composable
fun PlaceholderBox() {
    // The content lambda is empty, so the Top and Start arrangement settings have no visible
    // effect.
    Column(
        modifier = Modifier
            .height(150.dp)
            .fillMaxWidth()
            .background(Color("#bcbcbc".toColorInt())),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
    }

}
