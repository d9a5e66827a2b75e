/*
 * Draws a centred circle on the draw scope in the colour CustomGraph gives its second value.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal object AllSubjectsIncorrectCircle: Function1<DrawScope, Unit>{
    override fun invoke(canvas: DrawScope) {
        canvas.drawCircle(Color(0xFFFF8C8C))
    }
}
