/*
 * Lazy list item that shows LearnWithGames with its first flag false and a 16 dp spacer before and
 * after it. The user id, picture id, schedule view model and sheet opener are passed the same way
 * as in LearnWithGamesItem.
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

internal class LearnWithGamesSpacedItem(
    private val assignmentsViewModel: AssignmentsViewModel,
    private val scheduleViewModel: ScheduleViewModel,
    private val openSheet: (BottomSheetScreen) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        Spacer(modifier = Modifier.height(16.dp))
        // The positional false selects the other mode from LearnWithGamesItem's true.
        LearnWithGames(
            false,
            assignmentsViewModel.userId,
            scheduleViewModel.userPicId,
            scheduleViewModel,
            openSheet
        )
        // This matches the leading gap, giving 32 dp of spacing in total around the section.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
