/*
 * Draws filled shapes that fill their layout box. Circle fills a centred circle whose radius is
 * half the shorter side. SemiRect fills one half of the box, chosen by lookingLeft and mirrored
 * under right-to-left layout.
 */
package apps.sellaro.lms.utils

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

@Composable
fun Circle(color: Color) {
    androidx.compose.foundation.Canvas(modifier = Modifier.fillMaxSize()) {
        drawCircle(color)
    }
}

@Composable
fun SemiRect(color: Color, lookingLeft: Boolean = true) {
    val layoutDirection = LocalLayoutDirection.current

    fun isRtl() = layoutDirection == LayoutDirection.Rtl

    Canvas(modifier = Modifier.fillMaxSize()) {

        // Example: with lookingLeft true in LTR, the xor is true, so the left half is painted
        // starting at x=0. The same call in RTL paints the right half, starting at width/2.
        val offset =
            if (lookingLeft xor isRtl()) Offset(0f, 0f) else Offset(size.width / 2, 0f)
        val rectSize = Size(size.width / 2, size.height)
        drawRect(
            color,
            topLeft = offset,
            size = rectSize
        )

    }
}
