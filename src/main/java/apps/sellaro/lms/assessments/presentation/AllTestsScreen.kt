/*
 * Builds the all-tests screen. AllTestsScreen takes the DAO's stored tests, or TestState's
 * filtered list when one is set, groups them by formatted start date, and passes the groups to
 * AllTestsContent inside a Scaffold wrapped in a modal bottom sheet. A lifecycle observer sends
 * the first GetTests request once, gated by the view model's initialScreenLaunch flag.
 * whichSheetToOpen and the sheet state are shared with each GroupItem card, so a card action can
 * pick the fee alert and raise the sheet. onClickHandle and downloadTest forward to the tests
 * tab's click handling and to per-schedule download events.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import apps.sellaro.lms.assessments.data.response.test.TestRequest
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.offlineTestAttempt.OfflineTestAttemptUtils
import apps.sellaro.lms.test.presentation.TestEvents
import apps.sellaro.lms.test.presentation.TestState
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.util.FeeNotPaidAlert
import apps.sellaro.lms.utils.Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every stored test (or the filtered ones, TempTestList), grouped by start date under sticky
 * headers, with the next page fetched when the list is scrolled to its end (AllTestsContent).
 * The first resume fetches page 1.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AllTestsScreen(
    openSheet: (BottomSheetScreen) -> Unit,
    navController: NavHostController,
    testViewModel: TestViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    val testState = testViewModel.testState.collectAsState()
    // The initial empty list means the first frames show no tests until the DAO flow emits.
    val allTests by testViewModel.testDetailsDao.getTestAll().collectAsState(initial = emptyList())
    // Any non-null TempTestList wins, even an empty one, so an active filter with no matches shows
    // no tests rather than all of them.
    val tests = testState.value.TempTestList ?: allTests
    // groupBy keeps first-seen order, so headers follow the order of each group's first test and
    // tests keep their list order within a group. Tests whose start dates format to the same
    // string share one header.
    val grouped = tests.groupBy {
        val date = Util.convertUnixToDate(it.testDetailsEntity.testStartDate, "yyyy-MM-dd HH:mm:ss.S")
        Util.convertDateStrToDateStr(date)
    }
    val bottomDrawerState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // 0 means no sheet has been chosen yet; only the value 3 makes the sheet show the fee alert.
    val whichSheetToOpen = remember { mutableStateOf(0) }
    // Remembered, so the device clock setting is read on first composition and changes only
    // through a card's showTimeZoneError.
    val isTimeAutomatic = remember { mutableStateOf(OfflineTestAttemptUtils.isTimeAutomatic(context)) }
    val isBackClickedEnable = remember { mutableStateOf(true) }
    // Keyed on lifecycleOwner: a new owner disposes the old effect and registers a fresh observer,
    // and AllTestsObserverDisposer supplies the onDispose result the block must end with.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && testViewModel.initialScreenLaunch) {
                // Cleared before the request, so later resumes (for example after returning from a
                // test) neither refetch nor reset the paging.
                testViewModel.initialScreenLaunch = false
                // The page number is reset to 1 before the request is built, so TestRequest
                // carries page 1 together with the view model's limit and current page.
                testViewModel.allTestScreenPageNo = 1
                testViewModel.onEvent(
                    TestEvents.GetTests(
                        TestRequest(
                            1,
                            testViewModel.allTestScreenPageLimit,
                            testViewModel.allTestScreenCurrentPage,
                            testViewModel.allTestScreenPageNo
                        ),
                        OfflineTestAttemptUtils.isOnline(context)
                    )
                )
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        AllTestsObserverDisposer(lifecycleOwner, observer, testViewModel)
    }
    ModalBottomSheetLayout(
        sheetState = bottomDrawerState,
        sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        sheetContent = {
            // Sheet 3 is the fee alert of unpaid users (AllTestCardClickAction).
            if (whichSheetToOpen.value == 3) {
                // hide is a suspend call, so it runs in the screen's remembered scope.
                FeeNotPaidAlert(onClose = { scope.launch { bottomDrawerState.hide() } })
            } else {
                // A 1dp box stands in so the sheet still has content when no sheet is chosen.
                Box(modifier = Modifier.height(1.dp)) {}
            }
        }
    ) {
        Scaffold(
            topBar = { TopBarContent(isBackClickedEnable, navController)() },
            backgroundColor = Color(0xFFF6FFFC)
        ) { padding ->
            AllTestsContent(
                testViewModel, testState, grouped, bottomDrawerState, navController, openSheet,
                whichSheetToOpen, isTimeAutomatic, 0, scope
            )(padding)
        }
    }
}

/** The date over a group of tests. */
@Composable
fun StickyGroupHeader(dateText: String) {
    Text(
        text = dateText,
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFF6FFFC))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily,
        color = Color(0xFF1E2A36)
    )
}

/** The spinner under the list while the next page loads. */
@Composable
fun PaginationFooter(testState: State<TestState>) {
    // Shows the spinner only while isPaginationLoading is true; otherwise a 16dp spacer keeps the
    // last card clear of the list's bottom edge.
    if (testState.value.isPaginationLoading) {
        Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    } else {
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * The card of items[i]: category, name, start time, its action label and, for an ongoing test,
 * the download button. A tap runs AllTestCardClickAction; a device clock that is not automatic
 * opens the time settings error.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GroupItem(
    items: List<TestData>,
    i: Int,
    bottomDrawerState: ModalBottomSheetState,
    navController: NavController,
    openSheet: (BottomSheetScreen) -> Unit,
    testViewModel: TestViewModel,
    whichSheetToOpen: MutableState<Int>,
    isTimeAutomatic: MutableState<Boolean>,
    unusedChangedFlags: Int,
    scope: CoroutineScope
) {
    val context = LocalContext.current
    // i must be a valid index into items, or this throws.
    val testDTO = items[i]
    // Marks the clock as not automatic, then opens the time settings error route.
    val showTimeZoneError = {
        isTimeAutomatic.value = false
        navController.navigate(Screen.TimeSettingsError.route)
    }
    // Records which sheet the bottom sheet should show; the screen reads the same state.
    val openBottomSheet: (Int) -> Unit = { whichSheetToOpen.value = it }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clickable(
                onClick = AllTestCardClickAction(
                    context, showTimeZoneError, testViewModel, testDTO, openBottomSheet,
                    bottomDrawerState, scope, navController, openSheet
                )
            ),
        shape = RoundedCornerShape(12.dp),
        elevation = 2.dp
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = testDTO.testDetailsEntity.testCategoryName,
                fontSize = 10.sp,
                fontFamily = appFontFamily,
                color = Color(0xFF5BB2F9)
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = testDTO.testDetailsEntity.testName,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                color = Color(0xFF1E2A36)
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = Util.convertUnixToDate(testDTO.testDetailsEntity.testStartDate),
                fontSize = 12.sp,
                fontFamily = appFontFamily,
                color = Color(0xFF6B7280)
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    AllTestCardButtonLabel(testDTO)(this)
                }
                // Shown only for ONGOING tests whose paper is not marked as downloaded; != true
                // treats a null flag as not downloaded.
                AnimatedVisibility(
                    visible = testDTO.testDetailsEntity.testListType == "ONGOING" &&
                        testDTO.testDetailsEntity.questionPaperDownloadedByUser != true
                ) {
                    AllTestCardActionContent(testViewModel, testDTO) {
                        // The sheet choice is set to 3 before show() starts, so the sheet already
                        // holds the fee alert as it opens.
                        scope.launch {
                            openBottomSheet(3)
                            bottomDrawerState.show()
                        }
                    }(this)
                }
            }
        }
    }
}

/** Opens a test of the all-tests list the way the tests tab does (testCardClick). */
@OptIn(ExperimentalMaterialApi::class)
fun onClickHandle(
    testDTO: TestData,
    viewModel: TestViewModel,
    openBottomSheet: (Int) -> Unit,
    bottomDrawerState: ModalBottomSheetState,
    scope: CoroutineScope,
    navController: NavController,
    openSheet: (BottomSheetScreen) -> Unit
) {
    // The Context passed on is the nav controller's own, not the composition's.
    testCardClick(testDTO, viewModel, openSheet, navController, navController.context, scope)
}

/** Downloads every schedule of the test for an offline attempt. */
fun downloadTest(viewModel: TestViewModel, testDTO: TestData) {
    // Sends one DownloadTestToLocalDataBase event per schedule, in list order; an empty schedule
    // list sends nothing.
    testDTO.scheduleTestEntities.forEach { schedule ->
        viewModel.onEvent(TestEvents.DownloadTestToLocalDataBase(schedule))
    }
}
