/*
 * Draws a centred circle on the draw scope in the colour CustomGraph gives its third value.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal object AllSubjectsUnattemptedCircle: Function1<DrawScope, Unit>{
    override fun invoke(canvas: DrawScope) {
        canvas.drawCircle(Color(0xFFE5E9EC))
    }
}
