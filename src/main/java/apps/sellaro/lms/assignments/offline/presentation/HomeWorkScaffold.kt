/*
 * Builds the assignments screen: a scaffold with a top bar, a three-tab row and a horizontal pager
 * whose pages list the view model's assignments. The one pagerState drives both the highlighted
 * tab and the visible page, so swiping and tapping a tab stay in step. Each page filters the
 * current assignments by status, groups them under a formatted start date and hands the groups to
 * AssignmentList. The remembered setUp flag is shared with the top bar, and the offline flag is
 * cleared through the click callback given to each page.
 */
package apps.sellaro.lms.assignments.offline.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.utils.Util
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState

/**
 * Holds the screen's dependencies as constructor values; calling the instance as a composable
 * function renders the whole screen.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
internal class HomeWorkScaffold(
    private val isFromDeepLink: Boolean?,
    private val navController: NavHostController,
    private val assignmentsViewModelState: State<AssignmentState>,
    private val pagerState: PagerState,
    private val openSheet: (BottomSheetScreen) -> Unit,
    private val assignmentsViewModel: AssignmentsViewModel,
    private val offlienAssigneFalg: MutableState<Boolean>,
    private val bottomDrawerState: BottomDrawerState,
    private val modalBottomSheetState: ModalBottomSheetState
) {
    @Composable
    operator fun invoke() {
        // Remembered so it survives recomposition; it starts true and is passed to the top bar,
        // which receives the same state holder.
        val setUp = remember {
            mutableStateOf(true)
        }
        Scaffold(
            topBar = { AssignmentsScreenTopBar(setUp, isFromDeepLink, navController)() },
        ) { innerPadding ->

            val assignments = assignmentsViewModelState.value.assignments
            // The list size sets the pager's page count, and the index of each label matches the
            // filter case used for that page.
            val page = remember { listOf("All", "Pending", "Submitted") }
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Handed to the tabs; the scope is cancelled once this composable leaves the
                // composition.
                val coroutineScope = rememberCoroutineScope()
                // Reading currentPage here recomposes the row whenever the pager settles on
                // another page, so the highlight follows swipes.
                TabRow(
                    selectedTabIndex = pagerState.currentPage,
                    backgroundColor = Color.White,
                    indicator = { tabPositions ->
                        AssignmentsScreenTabIndicator(pagerState)(tabPositions)
                    },
                    divider = { TabRowDefaults.Divider() },
                    tabs = { AssignmentsScreenTabs(page, pagerState, coroutineScope)() }
                )


                // Inside this lambda, page is the page index and hides the label list of the same
                // name.
                HorizontalPager(
                    count = page.size,
                    state = pagerState,
                    modifier = Modifier.fillMaxWidth()
                ) { page ->
                    // Each page keeps only the statuses its tab shows, grouped by start date
                    val assignmentPage = assignments.filter { assignment ->
                        when (page) {
                            // Matching is exact and case-sensitive, so a status spelled any other
                            // way, such as "SUBMITTED", appears on no tab.
                            0 -> assignment.status in listOf("PENDING", "submitted", "COMPLETED", "OVERDUE")
                            1 -> assignment.status in listOf("PENDING", "OVERDUE")
                            2 -> assignment.status in listOf("COMPLETED", "submitted")
                            else -> assignment.status in listOf("submitted", "COMPLETED")
                        }
                    }.groupBy {
                        // A missing start time becomes 0L and is grouped under the epoch date;
                        // groupBy keeps groups in the order their first assignment appears.
                        Util.convertUnixToDate(
                            it.assignmentStartTimeMs ?: 0L,
                            "EEE, MMM d, yyyy",
                            isInMilliseconds = true
                        )
                    }
                    // Keyed on the state holder, not its value, so the lambda is rebuilt only when
                    // a different MutableState is passed in.
                    val onClick = remember(offlienAssigneFalg) {
                        { offlienAssigneFalg.value = false }
                    }


                    // Loading is read from the same state object, so a change in isLoading
                    // recomposes the list.
                    AssignmentList(
                        page = page,
                        grouped = assignmentPage,
                        navController = navController,
                        openSheet = openSheet,
                        assignmentsViewModel = assignmentsViewModel,
                        onFlageChange = onClick,
                        bottomDrawerState = bottomDrawerState,
                        modalBottomSheetState = modalBottomSheetState,
                        loading = assignmentsViewModelState.value.isLoading


                    )

                }
            }
        }
    }

}
