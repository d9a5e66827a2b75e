/*
 * Measures the content once with the incoming constraints, then reports a layout whose width and
 * height are swapped, and hands placement to VerticalPlaceLambda. This lets content that is drawn
 * rotated a quarter turn take up its rotated footprint in the parent.
 */
package apps.sellaro.selflearnv21.utils

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal object VerticalMeasureLambda : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        // Width and height are swapped for the rotated content
        return scope.layout(placeable.height, placeable.width, placementBlock = VerticalPlaceLambda(placeable))
    }
}
