/*
 * Shows the all-tests list. Each date group gets a sticky header, its rows are drawn by GroupItem,
 * and a pagination footer comes last. A derived state watches the scroll position. When it reports
 * the end, no page load is running and the view model has not flagged the end, the view model's
 * page counter is incremented and a GetTests event asks for the next page. The page counter and
 * the end flag live on testViewModel, so this list and the view model share them. An empty grouped
 * map shows NoContentPage instead.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import apps.sellaro.lms.assessments.data.response.test.TestRequest
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.test.presentation.TestEvents
import apps.sellaro.lms.test.presentation.TestState
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen

import kotlinx.coroutines.CoroutineScope

/**
 * Holds what the rows need so that invoke only takes the scaffold padding; the sheet, navigation
 * and mutable-state arguments are passed on to each GroupItem unchanged.
 */
class AllTestsContent(
    private val testViewModel: TestViewModel,
    private val testState: State<TestState>,
    private val grouped: Map<String, List<TestData>>,
    private val bottomDrawerState: ModalBottomSheetState,
    private val navController: NavHostController,
    private val openSheet: (BottomSheetScreen) -> Unit,
    private val whichSheetToOpen: MutableState<Int>,
    private val isTimeAutomatic: MutableState<Boolean>,
    private val unusedChangedFlags: Int,
    private val scope: CoroutineScope
) {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(scaffoldContentPadding: PaddingValues) {
        // One list state is shared by the LazyColumn and the scroll check, so the check reads the
        // same layout the list shows.
        val state = rememberLazyListState()
        // true once the last item of a list with at least 15 items is fully visible
        val isScrollToEndState = remember {
            // derivedStateOf reads layoutInfo on every change but only notifies readers when the
            // boolean flips, so the effect below restarts on flips, not on every scroll frame.
            derivedStateOf {
                val lastVisibleItem = state.layoutInfo.visibleItemsInfo
                val totalItems = state.layoutInfo.totalItemsCount
                val viewPortHeight =
                    state.layoutInfo.viewportEndOffset + state.layoutInfo.viewportStartOffset

                // With fewer than 15 items, for example 10, this stays false, so short lists never
                // ask for more pages by scrolling.
                if (totalItems < 15) false
                else {
                    // Example with 20 items: the last visible index must be 19, since 19 + 1 ==
                    // 20, and its bottom edge (offset + size) must fit within viewPortHeight, so a
                    // half-shown last row does not count.
                    lastVisibleItem.last().index + 1 == state.layoutInfo.totalItemsCount &&
                            lastVisibleItem.last().offset + lastVisibleItem.last().size <= viewPortHeight
                }
            }
        }

        // True while the view model has not flagged the end of results; as an effect key, setting
        // that flag stops further loads.
        val reachedEnd = !testViewModel.allTestScreenReachedEnd

        // load the next page once the list is scrolled to the end
        LaunchedEffect(isScrollToEndState.value, testState.value.isPaginationLoading, reachedEnd) {
        // The conditions are checked again because the effect also restarts when a key turns
        // false; the loading check stops a second request while one is in flight.
        if (isScrollToEndState.value && testState.value.isPaginationLoading.not() && reachedEnd) {
            // The page is computed before the counter is bumped so both agree, e.g. counter 2
            // requests page 3 and is left at 3.
            val pageNo = testViewModel.allTestScreenPageNo + 1
            testViewModel.allTestScreenPageNo += 1

            testViewModel.onEvent(
                TestEvents.GetTests(
                    TestRequest(
                        1,
                        testViewModel.allTestScreenPageLimit,
                        testViewModel.allTestScreenCurrentPage,
                        pageNo
                    ), true
                )
            )
        }
        }
        if (grouped.isNotEmpty()) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = state,
                contentPadding = scaffoldContentPadding,
                reverseLayout = false,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Each map entry adds a header and then its rows, in the map's iteration order.
                grouped.forEach { (dateText, items) ->
                    stickyHeader { StickyGroupHeader(dateText) }
                    items(items.size) { i ->
                        GroupItem(
                            items,
                            i,
                            bottomDrawerState,
                            navController,
                            openSheet,
                            testViewModel,
                            whichSheetToOpen,
                            isTimeAutomatic,
                            unusedChangedFlags,
                            scope
                        )
                    }
                }
                // The footer is one extra item after every group and reads testState.
                item {
                    PaginationFooter(testState = testState)
                }
            }
        } else {
            // Used only when grouped is empty.
            Column(
                modifier = Modifier
                    .background(Color(0xFFF6FFFC)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                NoContentPage(
                    navController,
                    3
                )
            }
        }
    }
}
