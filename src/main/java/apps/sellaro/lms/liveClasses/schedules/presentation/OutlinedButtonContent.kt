/*
 * Animates the join button's label over the view model's _timer value. Each change in the value
 * runs AnimatedContentTransformLambda, and a new AnimatedTimerContent draws the label for each
 * displayed state.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal class OutlinedButtonContent(
    private val scheduleViewModel: ScheduleViewModel,
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        AnimatedContent(
            targetState = scheduleViewModel._timer.value,
            transitionSpec = AnimatedContentTransformLambda,
            content = { AnimatedTimerContent(scheduleViewModel)(this, it) },
        )
    }
}
