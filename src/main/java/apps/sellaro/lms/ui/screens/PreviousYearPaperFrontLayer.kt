package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController

import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.test.presentation.PypViewModel
import apps.sellaro.lms.test.presentation.TestState
import apps.sellaro.lms.test.presentation.TestViewModel

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Two-tab screen: page 0 shows pending papers, page 1 completed ones. Tab clicks animate with a
 * scope owned by this composition, while list rows use the caller's scope.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun PreviousYearPaperFrontLayer(
    testViewModel: TestViewModel,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    pendingTestList: List<TestData>,
    navController: NavHostController,
    pypViewModel: PypViewModel,
    testState: State<TestState>,
    completedTestList: List<TestData>,
    showBottomSheet: MutableState<Boolean>,
    ) {
    // Order matters: index 0 and 1 are the page numbers used by the loading effect and the pager.
    val titles = remember {
        listOf("Pending", "Completed")
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val coroutineScope = rememberCoroutineScope()
        val state = rememberPagerState(initialPage = 0)

        // Load the list of the tab that is shown
        LaunchedEffect(state) {
            // The tracker's snapshotFlow emits the current page at start, so page 0 loads on
            // first show. It emits again on every page change, so returning to a tab fetches its
            // list again.
            PagerPageTracker(state, testViewModel).track()
        }

        TabRow(
            // Our selected tab is our current page
            selectedTabIndex = state.currentPage,
            indicator = { tabPositions ->
                // Here we use 'state.currentPage' as the current tab...
                AppTabRowIndicator( state.currentPage, tabPositions)
            },
            divider = {},
            modifier = Modifier.padding(bottom = 12.dp),
            backgroundColor = Color.White,
            contentColor = Color.Black
        ) {
            titles.forEachIndexed { index, title ->
                // No need to track our own selected state
                // The library will update 'currentPage'
                val selected = state.currentPage == index
                // A click only scrolls the pager. Selection and loading follow from currentPage
                // changing.
                Tab(
                    selected = selected,
                    onClick = {
                        coroutineScope.launch {
                            // Animate to the page of the clicked tab
                            state.animateScrollToPage(index)
                        }
                    },
                    text = { Text(text = title, color = if (selected) Color.White else Color.Black, fontSize = 14.sp, fontWeight = FontWeight.W600) },


                )
            }
        }
        // The page count comes from titles, so tabs and pages always stay aligned.
        HorizontalPager(
            count = titles.size,
            state = state,
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top

        ) { page: Int ->
            // Our page content: page 0 the pending papers, page 1 the completed ones.
            PreviousYearPaperPage(
                scope, modalBottomSheetState, pendingTestList, navController, pypViewModel,
                testState, testViewModel, completedTestList, showBottomSheet
            )(this, page)
        }
    }
}
