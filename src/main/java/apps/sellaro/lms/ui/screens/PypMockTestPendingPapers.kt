/*
 * Shows the pending mock tests as a paged list and decides what tapping a test does. The
 * composable first opens any test preselected through pypViewModel.testId. It then watches the
 * scroll position and asks testViewModel for the next page when the user reaches the end.
 * navigatePypOnClickAction sends online tests with at most one schedule straight to a screen. All
 * other tests are stored in pypViewModel and shown in a bottom sheet. An empty list shows
 * PypnoPending instead.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import apps.sellaro.lms.assessments.data.response.test.TestRequest
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.test.presentation.PypViewModel
import apps.sellaro.lms.test.presentation.TestEvents
import apps.sellaro.lms.test.presentation.TestState
import apps.sellaro.lms.test.presentation.TestViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PypMockTestPendingPapers(
    showBottomSheet: (TestData) -> Unit,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    pendingTestLists: List<TestData>,
    navController: NavController,
    pypViewModel: PypViewModel,
    testState: TestState,
    testViewModel: TestViewModel

) {
    // This is read as a key of the paging effect below, which never requests a page while a load
    // is running and checks again once loading ends.
    val testLoading = testState.isTestLoading
    // The lazy list and the listAtEnd derivation share this state, and remember keeps the scroll
    // position across recompositions.
    val state = rememberLazyListState()
    val context = LocalContext.current

    if (pendingTestLists.isNotEmpty()) {

        // -1 means no test is preselected. Otherwise the matching pending test is opened as if
        // tapped, and testId is reset to -1 so it opens only once.
        if (pypViewModel.testId.value != -1) {

            // Only the first test with a matching id is used. If none matches, testId is left
            // unchanged, so the test can still open after a later page brings it into the list.
            pendingTestLists.firstOrNull {
                it.testDetailsEntity.testId == pypViewModel.testId.value
            }?.run {
                pypViewModel.testId.value = -1
                // The lambda only forwards to showBottomSheet, matching the parameter type
                // navigatePypOnClickAction expects.
                navigatePypOnClickAction(
                    { showBottomSheet(it) },
                    this,
                    scope,
                    pypViewModel,
                    navController,
                    modalBottomSheetState
                )
            }
        }

        // True once the last item of a list with at least 10 items is fully visible
        val listAtEnd by remember {
            // derivedStateOf recalculates whenever the layout info it reads changes. Readers
            // recompose only when the Boolean result flips, not on every scroll frame.
            derivedStateOf {
                val visibleItemInfo = state.layoutInfo.visibleItemsInfo
                val totalItemCount = state.layoutInfo.totalItemsCount

                when {
                    // Lists shorter than 10 never trigger paging. Example: with 20 items, if the
                    // last visible item has index 19, offset 900 and size 100, and the viewport
                    // runs from 0 to 1000, then 19 + 1 equals 20 and 1000 <= 1000, so the result
                    // is true.
                    totalItemCount < 10 -> false
                    else -> with(visibleItemInfo.last()) {
                        (index + 1 == state.layoutInfo.totalItemsCount
                                && (offset + size <= (state.layoutInfo.viewportEndOffset + state.layoutInfo.viewportStartOffset)))
                    }
                }
            }
        }
        // Once the view model reports that the end has been reached, this stays false and no
        // further pages are requested.
        val canLoadMore = !testViewModel.completedReachedEnd

        // The block restarts only when one of these three values changes, so staying at the end of
        // the list sends no repeated requests.
        LaunchedEffect(listAtEnd, testLoading, canLoadMore) {
        // Example: on reaching the end with completedPageNo at 1 and nothing loading, the number
        // becomes 2 and page 2 is requested with 15 SCHEDULED tests of category 3.
        if (listAtEnd && !testLoading && canLoadMore) {

            // The page number is raised before the request, so the request carries the new page.
            // This runs once each time one of its keys changes, not on every recomposition.
            testViewModel.completedPageNo++

            testViewModel.onEvent(
                TestEvents.GetTests(
                    TestRequest(
                        status = "SCHEDULED",
                        testCategory = 3,
                        pageLimit = 15,
                        pageNo = testViewModel.completedPageNo
                    ),
                    true
                )
            )
        }
        }

        // Items are spaced 16dp apart, and the shared list state is what lets listAtEnd follow
        // this list's scrolling.
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            state = state
        ) {

            items(pendingTestLists) { pendingTestList ->
                PypMockTestPendingPaperItem(
                    pendingTestList,
                    testState,
                    scope,
                    pypViewModel,
                    navController,
                    modalBottomSheetState,
                    showBottomSheet
                )
            }
        }
    } else {
        // In this branch the preselected testId is neither read nor reset, and no paging happens.
        PypnoPending(testState, navController)
    }
}

/**
 * Chooses the destination for one test from its mode and its schedule entries. Navigation uses
 * only the first schedule entry.
 */
internal fun navigatePypOnClickAction(
    showBottomSheet: (TestData) -> Unit,
    pendingTestList: TestData,
    scope: CoroutineScope,
    pypViewModel: PypViewModel,
    navController: NavController,
    modalBottomSheetState: ModalBottomSheetState
) {
    // Example: an online test with one schedule and attemptCount 2 goes to the assessment screen.
    // An online test with no schedule matches neither inner branch, so nothing happens. An offline
    // test, or one with two or more schedules, opens the bottom sheet.
    if ((pendingTestList.scheduleTestEntities.size <= 1) && pendingTestList.testDetailsEntity.testmode != "OFFLINE") {
        // A positive attemptCount goes to the assessment screen with the stored attempt data.
        // Otherwise, when a schedule exists, the instructions screen opens.
        if (pendingTestList.scheduleTestEntities.isNotEmpty() && pendingTestList.scheduleTestEntities[0].attemptCount > 0) {

            // The end time comes from the schedule entry here but from the test details in the
            // instructions route. A null paper becomes "" and a null attempt start becomes 0L.
            navController.navigate(
                Screen.OnlineAssessmentsScreen.passParams(
                    studentTestId = pendingTestList.scheduleTestEntities[0].studentTestId.toString(),
                    testId = pendingTestList.testDetailsEntity.testId.toString(),
                    testName = pendingTestList.testDetailsEntity.testName,
                    spentTime = pendingTestList.scheduleTestEntities[0].spentTime,
                    scheduleId = pendingTestList.scheduleTestEntities[0].scheduleId.toString(),
                    endTime = pendingTestList.scheduleTestEntities[0].endDate,
                    testCategoryName = pendingTestList.testDetailsEntity.testCategoryName,
                    totalMarks = pendingTestList.scheduleTestEntities[0].totalMarks,
                    duration = pendingTestList.scheduleTestEntities[0].duration,
                    paper = pendingTestList.scheduleTestEntities[0].paper ?: "",
                    timeTaken = pendingTestList.scheduleTestEntities[0].timeTaken,
                    attemptStartTimeInMilli = pendingTestList.scheduleTestEntities[0].attemptStartTime
                        ?: 0L
                )
            )

        } else if (pendingTestList.scheduleTestEntities.isNotEmpty()) {
            // The instructions route always passes flag true and insertTime 0L.
            navController.navigate(
                Screen.TestInstructionsScreen.passParams(
                    flag = true,
                    studentTestId = pendingTestList.scheduleTestEntities[0].studentTestId.toString(),
                    testId = pendingTestList.testDetailsEntity.testId.toString(),
                    testName = pendingTestList.testDetailsEntity.testName,
                    spentTime = pendingTestList.scheduleTestEntities[0].spentTime,
                    scheduleId = pendingTestList.scheduleTestEntities[0].scheduleId.toString(),
                    insertTime = 0L,
                    endTime = pendingTestList.testDetailsEntity.testEndDate,
                    testCategoryName = pendingTestList.testDetailsEntity.testCategoryName,
                    totalMarks = pendingTestList.scheduleTestEntities[0].totalMarks,
                    duration = pendingTestList.scheduleTestEntities[0].duration,
                    paper = pendingTestList.scheduleTestEntities[0].paper ?: "",
                    timeTaken = pendingTestList.scheduleTestEntities[0].timeTaken,
                    attemptStartTimeInMilli = pendingTestList.scheduleTestEntities[0].attemptStartTime
                        ?: 0L,

                    )
            )

        }
    } else {

        // selectedTest and isFromBrowse are set before showBottomSheet is called, so the view
        // model already holds this test when the sheet is requested.
        scope.launch {
            pypViewModel.selectedTest.value = pendingTestList
            pypViewModel.isFromBrowse.value = false
            showBottomSheet(pendingTestList)


        }
    }
}
