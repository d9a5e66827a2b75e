/*
 * Wraps the games section as a lazy-list item, handing the view model's user id, the selected
 * profile image id, the schedule view model and the sheet-opening callback to the shared games
 * composable.
 */
package apps.sellaro.lms.pelroRex.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import apps.sellaro.lms.homepage.presentation.LearnWithGames
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen

internal class LearnWithGamesItem(
    private val pelroRexHomeViewmodel: PelroRexHomeViewmodel,
    private val scheduleViewModel: ScheduleViewModel,
    private val openSheet: (BottomSheetScreen) -> Unit,
    private val selectedProfileImageId: MutableState<Int>
) : LazyItemScaffold {

    @Composable
    override fun Content(lazyItemScope: LazyItemScope) {
        // The profile image id is read from Compose state during composition, so changing it
        // recomposes this item.
        LearnWithGames(
            true,
            pelroRexHomeViewmodel.userId,
            selectedProfileImageId.value,
            scheduleViewModel,
            openSheet
        )
    }
}
