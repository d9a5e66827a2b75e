/*
 * Fills a circle centred in the drawing area, radius half its smaller side, in one fixed colour.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal object SubjectWisePartialCircle: Function1<DrawScope, Unit>{
    override fun invoke(canvas: DrawScope){
        canvas.drawCircle(Color(0xFFF29426))
    }
}
