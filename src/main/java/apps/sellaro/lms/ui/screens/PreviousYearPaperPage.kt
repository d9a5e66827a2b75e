/*
 * Renders one page of a previous-year-paper pager and wires each page's item tap to the shared
 * modal bottom sheet. The class only holds the screen's scope, sheet state, test lists, navigation
 * and view models, and passes them through to the page composables. Each tap callback stores the
 * chosen test in testViewModel.selectedTest, then opens the sheet in a coroutine and sets
 * showBottomSheet.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.test.presentation.PypViewModel
import apps.sellaro.lms.test.presentation.TestState
import apps.sellaro.lms.test.presentation.TestViewModel

import com.google.accompanist.pager.PagerScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * showBottomSheet is the screen's own state, so writes to its value reach the screen's sheet.
 */
internal class PreviousYearPaperPage(
    private val scope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val pendingTestList: List<TestData>,
    private val navController: NavHostController,
    private val pypViewModel: PypViewModel,
    private val testState: State<TestState>,
    private val testViewModel: TestViewModel,
    private val completedTestList: List<TestData>,
    private val showBottomSheet: MutableState<Boolean>
) {
    
    // Pager page 0 shows pending papers, page 1 completed papers; other pages stay empty.
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        // Reading testState.value here subscribes this composition to the state, so either page
        // recomposes with the latest TestState.
        when (page) {
            // selectedTest is set synchronously, before the coroutine starts, so the sheet already
            // has its test when it opens.
            0 -> PypMockTestPendingPapers(
                showBottomSheet = {
                    testViewModel.selectedTest.value = it
                    scope.launch {
                        // show() suspends until the sheet's show animation ends, so the flag on
                        // the next line turns true only after that.
                        modalBottomSheetState.show()
                        showBottomSheet.value = true
                    }
                },
                scope = scope,
                modalBottomSheetState = modalBottomSheetState,
                pendingTestLists = pendingTestList,
                navController = navController,
                pypViewModel = pypViewModel,
                testState = testState.value,
                testViewModel = testViewModel
            )
            
            1 -> PypCompletedPapers(
                showBottomSheet = {
                    testViewModel.selectedTest.value = it
                    scope.launch {
                        // The order here is the reverse of page 0: the flag is true while the
                        // sheet is still animating open.
                        showBottomSheet.value = true
                        modalBottomSheetState.show()
                    }
                },
                scope = scope,
                modalBottomSheetState = modalBottomSheetState,
                completedTestList = completedTestList,
                navController = navController,
                pypViewModel = pypViewModel,
                testState = testState.value,
                testViewModel = testViewModel
            )
        }
    }
    
}
