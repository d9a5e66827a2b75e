/*
 * Wraps the arguments for one dynamic banner row so they can be handed to a lazy list as item
 * content. The constructor captures the banner id, three action callbacks, the navigation
 * controller, two view models and the sheet opener, and invoke passes them all to
 * CustomDynamicBanner whenever the item is composed.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

import apps.sellaro.lms.assignments.offline.presentation.AssignmentsViewModel
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen

/**
 * Because the class implements the composable function type, an instance can be used directly as
 * an item's content, with the LazyItemScope argument taking the receiver's place.
 */
internal class CustomBannerItem(
    private val bannerId: Int,
    private val slearn: () -> Unit,
    private val test: () -> Unit,
    private val schedule: () -> Unit,
    private val navController: NavHostController,
    private val assignmentsViewModel: AssignmentsViewModel,
    private val scheduleViewModel: ScheduleViewModel,
    private val openSheet: (BottomSheetScreen) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // The arguments are positional, so their order must match CustomDynamicBanner's parameter
        // list.
        CustomDynamicBanner(
            bannerId,
            { slearn() },
            { test() },
            { schedule() },
            navController,
            assignmentsViewModel,
            scheduleViewModel,
            openSheet
        )
    }
}
