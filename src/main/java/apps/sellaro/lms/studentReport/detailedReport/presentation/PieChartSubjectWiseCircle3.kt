package apps.sellaro.lms.studentReport.detailedReport.presentation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Centred filled circle; shares its colour with PieChartAllSubjectsCircle4.
 */
internal object PieChartSubjectWiseCircle3: Function1<DrawScope, Unit>{
    override fun invoke(canvas: DrawScope){
        canvas.drawCircle(Color(0xFFFF8C8C))
    }
}
