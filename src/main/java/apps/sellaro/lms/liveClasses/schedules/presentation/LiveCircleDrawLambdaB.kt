/*
 * Draws a gray circle with drawCircle's defaults: centred, with a radius of half the smaller
 * dimension.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal object LiveCircleDrawLambdaB : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawScope.drawCircle(color = Color(0xFF787F86))
    }
}
