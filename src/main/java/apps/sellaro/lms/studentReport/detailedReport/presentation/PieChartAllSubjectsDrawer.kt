/*
 * Fills the largest centred circle of its draw area in one fixed colour.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

private val pieChartAllSubjectsDrawer: (DrawScope.() -> Unit) = {
    drawCircle(
        color = Color(0xFF82EBC7)
    )
}
