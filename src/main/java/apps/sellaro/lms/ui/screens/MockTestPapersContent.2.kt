/*
 * Shows mock test papers under two tabs, Pending and Completed, with a tab row and a horizontal
 * pager that share one pager state, so a swipe moves the tab highlight. Page 0 builds a pending
 * sheet action and renders the pending list, and page 1 builds a completed sheet action and
 * renders the completed list. Both pages share the constructor's coroutine scope, bottom sheet
 * state and showBottomSheet holder. A launched effect keyed on the pager state runs
 * mockTestPapersEffect alongside the pager.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.LaunchedEffect
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.test.presentation.MockTestViewModel
import apps.sellaro.lms.test.presentation.TestState
import apps.sellaro.lms.test.presentation.TestViewModel
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Every dependency is fixed at construction and only passed on by invoke(); testState is read
 * through .value inside each page, so a page that recomposes gets the current TestState.
 */
internal class MockTestPapersContent(
    private val testViewModel: TestViewModel,
    private val openSheet: (BottomSheetScreen) -> Unit,
    private val scope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val pendingTestList: List<TestData>,
    private val navController: NavHostController,
    private val mockTestViewModel: MockTestViewModel,
    private val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    private val context: Context,
    private val testState: State<TestState>,
    private val completedTestList: List<TestData>,
    private val showBottomSheet: Ref.ObjectRef<MutableState<Boolean>>,
) {
    /**
     * The opt-in is needed because the accompanist pager API is marked experimental.
     */
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    operator fun invoke() {
        // The list is remembered so it survives recompositions. Its size sets the pager's page
        // count (2), and its indices 0 and 1 match the branches of the page when.
        val tabData = remember {
            listOf("Pending", "Completed")
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This scope is tied to the composition and is cancelled when the column leaves it. It
            // goes only to the tabs, while the pages use the constructor's scope.
            val mockTestPapersCoroutine = rememberCoroutineScope()
            // The pager opens on page 0, the Pending tab.
            val pagerState = rememberPagerState(0)

            // Keyed on pagerState, the effect starts once, restarts only if a different pager
            // state object is supplied, and is cancelled when this composition is disposed.
            LaunchedEffect(pagerState) {
                mockTestPapersEffect(pagerState, testViewModel)
            }

            // The selected tab reads pagerState.currentPage, so the highlighted tab follows the
            // pager whenever the page changes.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier.padding(bottom = 12.dp),
                backgroundColor = Color.White,
                contentColor = Color.Black,
                indicator = { mockTestPapersTabIndicator(pagerState) },
                divider = mockTestPapersDivider,
                tabs = { mockTestPapersTabs(tabData, pagerState, mockTestPapersCoroutine) }
            )

            // With count tabData.size the pager only asks for pages 0 and 1. Any other index would
            // render nothing, because the when has no else branch.
            HorizontalPager(
                count = tabData.size,
                modifier = Modifier.fillMaxWidth(),
                state = pagerState,
                verticalAlignment = Alignment.Top
            ) { page ->
                when (page) {
                    0 -> {
                        // The sheet action is rebuilt each time this page composes, from the
                        // shared view model, scope, sheet state and showBottomSheet holder.
                        val pendingPaperSheetAction = pendingPaperSheetAction(
                            testViewModel = testViewModel,
                            scope = scope,
                            modalBottomSheetState = modalBottomSheetState,
                            showBottomSheet = showBottomSheet
                        )

                        MockTestPendingPapers(
                            pendingPaperSheetAction = pendingPaperSheetAction,
                            openSheet = openSheet,
                            coroutineScope = scope,
                            modalSheetState = modalBottomSheetState,
                            pendingTestList = pendingTestList,
                            navController = navController,
                            mockTestViewModel = mockTestViewModel,
                            onlineAssessmentsViewmodel = onlineAssessmentsViewmodel,
                            context = context,
                            testUiState = testState.value,
                            testViewModel = testViewModel
                        )
                    }

                    // Unlike the pending page, the completed page gets no openSheet, context or
                    // OnlineAssessmentsViewmodel.
                    1 -> {
                        // The arguments are named, so their order here does not need to match the
                        // parameter order of completedPaperSheetAction.
                        val completedPaperSheetAction = completedPaperSheetAction(
                            testViewModel = testViewModel,
                            scope = scope,
                            showBottomSheet = showBottomSheet,
                            modalBottomSheetState = modalBottomSheetState
                        )

                        MockTestCompletedPapers(
                            completedPaperSheetAction = completedPaperSheetAction,
                            coroutineScope = scope,
                            completedTestList = completedTestList,
                            navController = navController,
                            mockTestViewModel = mockTestViewModel,
                            testUiState = testState.value,
                            testViewModel = testViewModel
                        )
                    }
                }
            }
        }
    }
}
