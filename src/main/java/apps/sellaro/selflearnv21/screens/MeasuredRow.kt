/*
 * Holds the placeables of one row, with a width and height that can change.
 */
package apps.sellaro.selflearnv21.screens

import androidx.compose.ui.layout.Placeable

internal data class MeasuredRow(
    val items: MutableList<Placeable>,
    var width: Int,
    var height: Int
)
