/*
 * Measure function for a layout modifier: measures the child once with the incoming constraints,
 * reports the child's height as width and width as height, and places it with
 * RotatedContentPlacement.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation.util

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal object RotatedSizeMeasure : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(measureScope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        // Width and height are swapped to lay the content out rotated
        return measureScope.layout(placeable.height, placeable.width, placementBlock = RotatedContentPlacement(placeable))
    }
}
