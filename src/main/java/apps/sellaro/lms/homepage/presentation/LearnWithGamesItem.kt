/*
 * Lazy list item that shows the LearnWithGames section with its first flag set to true. The
 * section receives the user id from the assignments view model, and the picture id and view model
 * from the schedule view model.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import apps.sellaro.lms.assignments.offline.presentation.AssignmentsViewModel
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen

internal class LearnWithGamesItem(
    private val assignmentsViewModel: AssignmentsViewModel,
    private val scheduleViewModel: ScheduleViewModel,
    private val openSheet: (BottomSheetScreen) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Because its height is zero, this spacer adds no gap, unlike the 16 dp spacers in
        // LearnWithGamesSpacedItem.
        Spacer(modifier = Modifier.height(0.dp))
        LearnWithGames(
            true,
            assignmentsViewModel.userId,
            scheduleViewModel.userPicId,
            scheduleViewModel,
            openSheet
        )
    }
}
