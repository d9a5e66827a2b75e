/*
 * Draw callback that fills the largest circle centred in the drawing area, in one fixed colour.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal object SubjectWiseCorrectCircle: Function1<DrawScope, Unit>{
    override fun invoke(canvas: DrawScope){
        canvas.drawCircle(Color(0xFF82EBC7))
    }
}
