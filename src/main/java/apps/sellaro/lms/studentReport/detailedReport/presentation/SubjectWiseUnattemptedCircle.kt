package apps.sellaro.lms.studentReport.detailedReport.presentation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Centred filled circle; shares its colour with AllSubjectsUnattemptedCircle.
 */
internal object SubjectWiseUnattemptedCircle: Function1<DrawScope, Unit>{
    override fun invoke(canvas: DrawScope){
        canvas.drawCircle(Color(0xFFE5E9EC))
    }
}
