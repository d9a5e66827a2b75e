/*
 * Builds the home list's items in a fixed order, as a function over LazyListScope that the caller
 * can pass straight to a lazy list as its content. All inputs are captured when it is constructed.
 * The goal flag is read from its MutableState each time the items are built, so only that item
 * follows later changes.
 */
package apps.sellaro.lms.homepage.presentation

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import apps.sellaro.lms.assignments.offline.domain.model.Homeworks
import apps.sellaro.lms.assignments.offline.presentation.AssignmentsViewModel
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleState
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.pelroRex.presentation.PelroRexHomeViewmodel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.selflearnv21.GoalSetting.presentation.SliderDataViewModel
import apps.sellaro.selflearnv21.home.model.IsGoalApplicableResponse

/**
 * The home's front-layer list (HomepageAssignmentsContent): the pending tasks (or none), the goal
 * widget while it is on, the remote-config banners in their configured order
 * (order_of_banners), the self-learn card, the games row and the solutions card of the student's
 * target exam.
 */
internal class HomepageListContent(
    private val test: () -> Unit,
    private val schedule: () -> Unit,
    private val scheduleState: ScheduleState,
    private val active_assignments: List<Homeworks>,
    private val grade: String,
    private val slearn: () -> Unit,
    private val assignmentsVM: AssignmentsViewModel,
    private val openSheet: (BottomSheetScreen) -> Unit,
    private val year: Int,
    private val month: Int,
    private val homepagePelroRexViewModel: PelroRexHomeViewmodel,
    private val context: Context,
    private val controller: NavHostController,
    private val scheduleViewModel: ScheduleViewModel,
    private val goalSettingCardTriggerOnWidget: MutableState<Boolean>,
    private val sliderDataViewModel: SliderDataViewModel,
    private val response: State<IsGoalApplicableResponse>,
    private val target: String
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        // Exactly one of these two items always comes first: the pending-tasks list when any
        // homework is active, and the empty state otherwise.
        if (active_assignments.isNotEmpty()) {
            list.item(content = PendingTasksItem(context, controller, openSheet, active_assignments, assignmentsVM))
        } else {
            list.item { NoPendingTasksItem(controller)(this) }
        }
        // Reads the MutableState on each build, so the goal item appears only while the flag is
        // true and drops out when it turns false.
        if (goalSettingCardTriggerOnWidget.value) {
            list.item {
                GoalSettingItem(controller, sliderDataViewModel, openSheet, response, scheduleViewModel)(this)
            }
        }
        // No banners are added when the widget-order response or its list is null; otherwise there
        // is one item per entry, in list order with duplicates kept, so [a, b, a] gives three
        // banner items.
        scheduleState.homePageWidgetOrderResponse?.order_of_banners?.forEach { bannerId ->
            list.item {
                CustomBannerItem(
                    bannerId, slearn, test, schedule, controller, assignmentsVM, scheduleViewModel, openSheet
                )(this)
            }
        }
        // These three items always close the list, after any banners.
        list.item(content = ConceptsStrongerItem(slearn, assignmentsVM, openSheet))
        list.item { LearnWithGamesSpacedItem(assignmentsVM, scheduleViewModel, openSheet)(this) }
        list.item { SolutionCard(target, controller) }
    }
}
