// Stand-in for the dotsindicator library's ComposeShader (not served here): builds a linear
// gradient brush over the given colours, spanning pxToDpFactor pixels on each axis, and hands it
// to the content, which paints with it (e.g. through TextStyle.brush).
package com.tbuonomo.viewpagerdotsindicator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

@Composable
fun ComposeShader(
    colors: List<Color>,
    pxToDpFactor: Float,
    content: @Composable (Brush) -> Unit
) {
    val brush = remember(colors, pxToDpFactor) {
        Brush.linearGradient(colors, start = Offset.Zero, end = Offset(pxToDpFactor, pxToDpFactor))
    }
    content(brush)
}
