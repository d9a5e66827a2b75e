/*
 * Draws the homepage backdrop front layer, which is a drag handle, a lazy list and a fixed-height
 * box at the bottom. The class holds view models, states and callbacks from the caller. Its
 * composable invoke derives the active assignments and the exam target from them. It hands
 * everything to HomepageListContent, which builds the list rows. State objects are read during
 * composition, so changes in assignments, user exams or backdrop reveal recompose the content.
 */
package apps.sellaro.lms.homepage.presentation

import android.content.Context

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.navigation.NavHostController

import apps.sellaro.lms.assignments.offline.presentation.AssignmentState
import apps.sellaro.lms.assignments.offline.presentation.AssignmentsViewModel
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleState
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.pelroRex.presentation.PelroRexHomeState
import apps.sellaro.lms.pelroRex.presentation.PelroRexHomeViewmodel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.selflearnv21.GoalSetting.presentation.SliderDataViewModel
import apps.sellaro.selflearnv21.home.model.IsGoalApplicableResponse

/**
 * Constructed outside composition with every dependency the list needs, so the screen can build it
 * once and call it like a composable. Most fields are passed unchanged to HomepageListContent. The
 * flow is one-way; this class only reads the states and never writes them.
 */
class HomepageAssignmentsContent(
    private val assignmentsViewModelState: State<AssignmentState>,
    private val backdropScaffoldState: BackdropScaffoldState,
    private val pelroRexState: PelroRexHomeState,
    private val scrollBehavior: LazyListState,
    private val scheduleState: ScheduleState,
    private val grade: String,
    private val slearn: () -> Unit,
    private val assignmentsViewModel: AssignmentsViewModel,
    private val openSheet: (BottomSheetScreen) -> Unit,
    private val listYear: Int,
    private val listMonth: Int,
    private val pelroRexHomeViewmodel: PelroRexHomeViewmodel,
    private val context: Context,
    private val controller: NavHostController,
    private val scheduleViewModel: ScheduleViewModel,
    private val goalSettingCardTriggerOnWidget: MutableState<Boolean>,
    private val sliderDataViewModel: SliderDataViewModel,
    private val goalSettingResponse: State<IsGoalApplicableResponse>,
    private val test: () -> Unit,
    private val schedule: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Keeps only assignments whose status is exactly "PENDING" or "OVERDUE", with
        // case-sensitive matching. For example, statuses PENDING, DONE and OVERDUE leave two
        // items. Reading value here makes the layer recompose whenever the assignment state
        // changes.
        val activeAssignments = assignmentsViewModelState.value.assignments.filter { it.status == "PENDING" || it.status == "OVERDUE" }

        // ---------------------- Backdrop Scaffold -----------------------------------------------
        Column(modifier = Modifier
            .background(Color.White), horizontalAlignment = Alignment.CenterHorizontally) {
            // The handle width animates toward 48dp when the backdrop is revealed and back to 0dp
            // when it is concealed, over 1000 ms. At 0dp the handle is invisible, but its 8dp top
            // padding still takes space.
            val swipeable_bar_width by animateDpAsState(
                targetValue = if (backdropScaffoldState.isRevealed) 48.dp else 0.dp,
                animationSpec = tween(
                    durationMillis = 1000
                )
            )
            // A 4dp-tall rounded pill centred in the column, drawn in 40%-alpha grey at the
            // animated width.
            Box(modifier = Modifier
                .padding(0.dp, 8.dp, 0.dp, 0.dp)
                .size(swipeable_bar_width, 4.dp)
                .align(Alignment.CenterHorizontally)
                .clip(RoundedCornerShape(25.dp))
                .background(
                    color = Color(0xFFC4C4C4).copy(alpha = 0.4f),
                    shape = RoundedCornerShape(25.dp)
                ))



            // The target is "NEET" only when some exam name contains "NEET". A null userDto or
            // exams list makes the any() result non-true, so the target falls back to "JEE". For
            // example, exams named "NEET UG" give NEET, and no exams give JEE.
            val selectedTarget =
                if (pelroRexState.userDto?.exams?.any { it.name.contains("NEET") } != true)
                    "JEE"
                else
                    "NEET"


            // The list scrolls with scrollBehavior, so its position lives with the caller. listYear
            // is passed as year and listMonth as month.
            LazyColumn(
                state = scrollBehavior,
                content = HomepageListContent(
                    test = test,
                    schedule = schedule,
                    scheduleState = scheduleState,
                    active_assignments = activeAssignments,
                    grade = grade,
                    slearn = slearn,
                    assignmentsVM = assignmentsViewModel,
                    openSheet = openSheet,
                    year = listYear,
                    month = listMonth,
                    homepagePelroRexViewModel = pelroRexHomeViewmodel,
                    context = context,
                    controller = controller,
                    scheduleViewModel = scheduleViewModel,
                    goalSettingCardTriggerOnWidget = goalSettingCardTriggerOnWidget,
                    sliderDataViewModel = sliderDataViewModel,
                    response = goalSettingResponse,
                    target = selectedTarget
                ))

            // Placed after the list in the same Column, this full-width box is 100dp tall. It has
            // a cyan background, and its content is aligned to the bottom centre.
            Box(
                modifier = Modifier
                    .height(100.dp)
                    .fillMaxWidth()
                    .wrapContentSize(Alignment.BottomCenter)
                    .background(Color.Cyan)
                    .zIndex(2f)
            ) {
                Row(
                    modifier = Modifier
                        .height(100.dp)
                        .fillMaxWidth()
                        .background(Color.Cyan),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                }
            }
        }


    }
}
