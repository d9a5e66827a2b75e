package apps.sellaro.selflearnv21.utils

import androidx.compose.ui.layout.Placeable

/**
 * Placement block of a vertical grid: places [placeables] across [columns] columns of
 * width [itemWidth], stacking each item below the previous one in its column.
 */
internal class VerticalGridPlacementLambda(
    private val columns: Int,
    private val placeables: List<Placeable>,
    private val itemWidth: Int,
    ) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {

        // Current height of each column
        val yOffsets = Array(columns) { 0 }
        // Item i goes to column i % columns, so with 3 columns items 0, 3 and 6 stack in column 0.
        // Columns grow independently, and columns must be above zero.
        placeables.forEachIndexed { index, placeable ->
            val column = index % columns
            with(placementScope) {
                placeable.placeRelative(
                    x = column * itemWidth,
                    y = yOffsets[column],
                    zIndex = 0f,
                )
            }
            // Added after placing, so the next item in this column starts below this one.
            yOffsets[column] += placeable.height
        }
    }
}
