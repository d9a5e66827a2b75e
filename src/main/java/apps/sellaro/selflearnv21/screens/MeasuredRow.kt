package apps.sellaro.selflearnv21.screens

import androidx.compose.ui.layout.Placeable

/**
 * Width and height are var so they can be changed after creation.
 */
private data class MeasuredRow(
    val items: List<Placeable>,
    var width: Int,
    var height: Int
)
