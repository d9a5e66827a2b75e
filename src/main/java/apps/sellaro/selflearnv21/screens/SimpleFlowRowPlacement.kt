/*
 * Places measured rows top to bottom, each row's items left to right with hGapPx between them,
 * shifting the row by alignment within coercedWidth.
 */
package apps.sellaro.selflearnv21.screens

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Placeable

internal class SimpleFlowRowPlacement(
    private val rows: List<MeasuredRow>,
    private val alignment: Alignment.Horizontal,
    private val coercedWidth: Int,
    private val hGapPx: Int,
    private val vGapPx: Int,
) {
    operator fun invoke(layout: Placeable.PlacementScope) {
        var y = 0
        for (row in rows) {
            val startX =
                when (alignment) {
                    Alignment.Start -> 0
                    // Integer division floors, e.g. width 301 and row width 200 start at 50.
                    Alignment.CenterHorizontally -> (coercedWidth - row.width) / 2
                    Alignment.End -> coercedWidth - row.width
                    else -> throw Exception("unsupported alignment")
                }
            var x = startX
            for (p in row.items) {
                with(layout) { p.place(x, y) }
                x += p.width + hGapPx
            }
            // The gap is also added after the last row, but nothing further is placed.
            y += row.height + vGapPx
        }
    }
}
