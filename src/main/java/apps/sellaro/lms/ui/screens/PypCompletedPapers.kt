/*
 * Shows the user's completed tests as a paged, scrollable list, or a placeholder when there are
 * none. A derived flag watches the list's layout, and an effect keyed on that flag, the loading
 * state and the view model's end marker sends a GetTests event for the next page. The page counter
 * lives on TestViewModel and is advanced here before each request, while TestState supplies the
 * loading gate. Each row is handed to PypCompletedItem together with the bottom-sheet hooks.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import apps.sellaro.lms.assessments.data.response.test.TestRequest
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.test.presentation.PypViewModel
import apps.sellaro.lms.test.presentation.TestEvents
import apps.sellaro.lms.test.presentation.TestState
import apps.sellaro.lms.test.presentation.TestViewModel
import kotlinx.coroutines.CoroutineScope

// Draws the completed-papers list: it shows a scrollable column of finished tests,
// loads the next page when the end is reached, and falls back to a placeholder when empty.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PypCompletedPapers(
    showBottomSheet: (TestData) -> Unit,
    scope: kotlinx.coroutines.CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    completedTestList: List<TestData>,
    navController: NavController,
    pypViewModel: PypViewModel,
    testState: TestState,
    testViewModel: TestViewModel
) {
    val testLoading = testState.isTestLoading
    // Created before the empty check, so the same scroll state is kept when the list switches
    // between empty and filled.
    val state = rememberLazyListState()
    if (completedTestList.isNotEmpty()) {
        // True once the last item of a list with at least 10 entries is fully inside the viewport
        val isScrollToEnd by remember {
            derivedStateOf {
                val visibleItemsInfo = state.layoutInfo.visibleItemsInfo
                val totalItemsCount = state.layoutInfo.totalItemsCount
                // Lists shorter than 10 items never count as scrolled to the end, so a 9-item list
                // asks for no further page.
                if (totalItemsCount >= 10) {
                    val info = visibleItemsInfo.last()
                    // Adding the start offset, which is 0 without content padding, gives the
                    // bottom edge: an item at offset 900 with size 100 in a 1000 viewport ends at
                    // 1000 and counts as fully visible.
                    val max = state.layoutInfo.viewportEndOffset + state.layoutInfo.viewportStartOffset
                    info.index + 1 == state.layoutInfo.totalItemsCount && info.offset + info.size <= max
                } else {
                    false
                }
            }
        }
        // This runs once each time one of its keys changes, not on each recomposition while the
        // list sits at its end.
        LaunchedEffect(isScrollToEnd, testLoading, testViewModel.completedReachedEnd) {
        // Because testLoading is a key, when a load finishes while the list still sits at its end,
        // this runs again and may fetch the following page.
        if (isScrollToEnd &&
            !testLoading &&
            !testViewModel.completedReachedEnd
        ) {
            val request = TestRequest(
                3,
                15,
                "COMPLETED",
                testViewModel.completedPageNo + 1
            )
            // The request was built from the old value, so with completedPageNo at 1 it asks for
            // page 2 and the counter then becomes 2.
            testViewModel.completedPageNo++
            TestEvents.GetTests(request, true)
                .apply(testViewModel::onEvent)
        }
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LazyColumn(
                state = state,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // A null key means rows are identified by position only.
                items(
                    items = completedTestList,
                    key = null,
                    itemContent = { testData ->
                        PypCompletedItem(
                            testData,
                            testState,
                            scope,
                            navController,
                            pypViewModel,
                            showBottomSheet,
                            modalBottomSheetState
                        )
                    }
                )
            }
        }
    } else {
        // An empty list shows the placeholder instead, and no paging is started.
        PypNoCompleted(testState, navController)
    }
}
