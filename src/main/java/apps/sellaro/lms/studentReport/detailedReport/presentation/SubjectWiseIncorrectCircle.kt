package apps.sellaro.lms.studentReport.detailedReport.presentation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Centred filled circle; shares its colour with AllSubjectsIncorrectCircle.
 */
internal object SubjectWiseIncorrectCircle: Function1<DrawScope, Unit>{
    override fun invoke(canvas: DrawScope){
        canvas.drawCircle(Color(0xFFFF8C8C))
    }
}
