package apps.sellaro.selflearnv21.practiceInRevise.screen.scrollDemos.packages

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * Draws [content] with a scrollbar thumb along its right edge that follows [state]. The thumb is as
 * tall as the visible share of the content, but at least [thumbMinHeight] of the track, and nothing
 * is drawn while the content does not scroll. The thumb only shows the position: the callers pass
 * [ScrollbarSelectionMode.Disabled], so it takes no input.
 */
@Composable
fun ColumnScrollbar(
    state: ScrollState,
    thumbMinHeight: Float = 0.1f,
    selectionMode: ScrollbarSelectionMode = ScrollbarSelectionMode.Disabled,
    content: @Composable () -> Unit
) {
    Box(modifier = Modifier.testTag(TestTagsScrollbar.scrollbarContainer)) {
        content()
        Canvas(modifier = Modifier.matchParentSize().testTag(TestTagsScrollbar.scrollbar)) {
            val maxValue = state.maxValue
            if (maxValue <= 0 || maxValue == Int.MAX_VALUE) return@Canvas
            val track = size.height
            val thumbHeight = maxOf(track * track / (track + maxValue), track * thumbMinHeight)
            val top = (track - thumbHeight) * state.value / maxValue
            val width = 4.dp.toPx()
            drawRoundRect(
                color = Color(0xFFA0A3BD),
                topLeft = Offset(size.width - width, top),
                size = Size(width, thumbHeight),
                cornerRadius = CornerRadius(width / 2)
            )
        }
    }
}
