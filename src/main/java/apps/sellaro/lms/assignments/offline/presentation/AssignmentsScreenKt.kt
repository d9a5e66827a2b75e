/*
 * Renders one tab of homework assignments, grouped by section key, and loads further pages when
 * the user scrolls to the bottom. AssignmentList picks one of three views: a bare page header when
 * nothing is loaded and no filter is on, a filter-empty view when a filter returns nothing, or the
 * grouped list with a filter button on top. The list's scroll state drives a derived flag that,
 * together with the loading flag and the view model's per-tab end flags, decides when to bump the
 * view model's page counter for the tab and send a GetAssignments event.
 */
package apps.sellaro.lms.assignments.offline.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import apps.sellaro.lms.assignments.offline.domain.model.Homeworks
import apps.sellaro.lms.assignments.offline.domain.model.request.HomeWorkRequest
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.theme.filterBtn
import kotlinx.coroutines.launch

@Composable
fun AssignmentList(
    page: Int,
    grouped: Map<String, List<Homeworks>>,
    navController: NavHostController,
    openSheet: (BottomSheetScreen) -> Unit,
    assignmentsViewModel: AssignmentsViewModel,
    onFlageChange: () -> Unit,
    bottomDrawerState: BottomDrawerState,
    modalBottomSheetState: ModalBottomSheetState,
    loading: Boolean
) {
    // Coroutine scope tied to this composable; the filter button needs it because showing the
    // modal bottom sheet is a suspend call.
    val scope = rememberCoroutineScope()
    assignmentsViewModel.state.collectAsState()

    // One list state is shared by the LazyColumn and the scroll-end check below, so the check
    // reads the layout of the list actually on screen.
    val liststate = rememberLazyListState()

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // With no groups and no active filter, only the page header is shown in a one-item
        // LazyColumn, and no paging request is made.
        if (grouped.isEmpty() && !assignmentsViewModel.isFilterApplied) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.Center)
                ) {
                    item {
                        PageHeader(page = page)
                    }
                }
            }

        } else if (grouped.isEmpty() && assignmentsViewModel.isFilterApplied) {
            // With no groups while a filter is active, the filter-empty view is shown, given the
            // sheet state and the view model's searchDate.
            FilterNullCase(modalBottomSheetState, assignmentsViewModel.searchDate)
        } else {
            // True once the last item of a list with at least 10 items is fully visible
            val scrollAtEnd = remember {
                // derivedStateOf inside remember keeps one state object across recompositions and
                // re-evaluates only when the layout info it reads changes, so scrolling does not
                // recompose for unchanged results.
                derivedStateOf {
                    val visibleItems = liststate.layoutInfo.visibleItemsInfo
                    val count = liststate.layoutInfo.totalItemsCount
                    if (count >= 10) {
                        val lastItem = visibleItems.last()

                        // Adds the viewport's start and end offsets to get the bound that the last
                        // item's bottom edge must not pass.
                        val viewportHeight =
                            liststate.layoutInfo.viewportEndOffset + liststate.layoutInfo.viewportStartOffset

                        (lastItem.index + 1 == liststate.layoutInfo.totalItemsCount &&
                                lastItem.offset + lastItem.size <= viewportHeight)
                    } else {
                        false
                    }
                }
            }

            // Picks the end flag that belongs to the tab: 0 reads allHomeworkReachedEnd, 1 reads
            // pendingHomeworkReachedEnd, any other page reads submittedHomeworkReachedEnd, and the
            // value is true while that flag is false.
            val reachEnd = when (page) {

                0 -> !assignmentsViewModel.allHomeworkReachedEnd
                1 -> !assignmentsViewModel.pendingHomeworkReachedEnd
                else -> !assignmentsViewModel.submittedHomeworkReachedEnd
            }

            //some page will be ended , hence this condition is required
            LaunchedEffect(scrollAtEnd.value, loading, reachEnd) {
            if (scrollAtEnd.value && !loading && reachEnd) {

                // Advances the current tab's page counter on the view model and uses the new
                // value, so if pendingHomeworkPageNo was 2 on page 1, it becomes 3 and page 3 is
                // requested.
                val nextPage = assignmentsViewModel.run {
                    when (page) {
                        0 -> {
                            allHomeworkPageNo += 1
                            allHomeworkPageNo
                        }

                        1 -> {
                            pendingHomeworkPageNo += 1
                            pendingHomeworkPageNo
                        }

                        else -> {
                            submittedHomeworkPageNo += 1
                            submittedHomeworkPageNo
                        }
                    }

                }

                // Only page 2 asks for status "COMPLETED"; pages 0 and 1 both send "ALL".
                val status = if (page == 2) {
                    "COMPLETED"
                } else {
                    "ALL"
                }

                // Builds the request from the "adm_no" shared preference, the chosen status, an
                // empty Int array, the next page number and the string "10".
                val request = HomeWorkRequest(
                    assignmentsViewModel.sharedPreferences.getString("adm_no", ""),
                    status,
                    emptyArray<Int?>(),
                    nextPage,
                    "10"
                )
                // The !loading part of the guard above keeps this event and the counter bump from
                // repeating while loading is reported true.
                assignmentsViewModel.onEvent(AssignmentsEvent.GetAssignments(request))
            }
            }

            // Fades the list in and out with whether there are groups; its scope is passed on to
            // assignmentSections as this@AnimatedVisibility.
            AnimatedVisibility(
                visible = grouped.isNotEmpty(),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(bottom = 16.dp),
                        state = liststate,
                        verticalArrangement = Arrangement.spacedBy(8.dp)

                    ) {

                        assignmentSections(
                            grouped,
                            navController,
                            openSheet,
                            this@AnimatedVisibility,
                            assignmentsViewModel,
                            onFlageChange,
                            page,
                            bottomDrawerState,
                            loading
                        )
                    }
                    // The filter button is drawn after the list inside the same Box and aligned
                    // top-end, so it sits over the list. Its background switches colour when a
                    // filter is applied, and a tap opens the modal bottom sheet.
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 6.dp, end = 11.dp)
                    ) {
                        Button(
                            onClick = {
                                scope.launch { modalBottomSheetState.show() }
                            },
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = if (assignmentsViewModel.isFilterApplied) Color(0xFF263643) else filterBtn
                            ),
                            shape = RoundedCornerShape(25.dp),
                            modifier = Modifier.height(34.dp),
                            elevation = ButtonDefaults.elevation(
                                defaultElevation = 0.dp,
                                pressedElevation = 8.dp
                            ),
                        ) {
                            FilterButtonLabel(assignmentsViewModel)

                        }
                    }
                }

            }
        }


    }

}
