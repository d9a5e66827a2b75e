/*
 * Renders the empty-schedule row for a lazy list: a top divider followed by NoLiveClassEvent. That
 * event receives the view model and the sheet opener stored at construction. Unlike ItemContent,
 * this row draws no closing divider below its content.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import apps.sellaro.lms.ui.screens.BottomSheetScreen

internal class NoLiveClassItem(
    private val scheduleViewModel: ScheduleViewModel,
    private val openSheet: (BottomSheetScreen) -> Unit
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope
    ) {
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFFDEEAF6),
            thickness = 1.dp
        )
        NoLiveClassEvent(scheduleViewModel, openSheet)
    }
}
