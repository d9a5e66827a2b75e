/*
 * Fills a grey circle centered in the draw area, with drawCircle's default radius of half the
 * area's smaller side.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class StatusCircleDrawer : Function1<DrawScope, Unit> {
    override fun invoke(circleDrawScope: DrawScope) {
        circleDrawScope.drawCircle(color = Color(0xFF787F86))
    }
}
