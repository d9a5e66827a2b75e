/*
 * Shows the user's mock tests as a Pending list and a Completed list inside a backdrop scaffold,
 * wrapped in a modal bottom sheet that holds either test details or a payment error.
 * MockTestPapers collects the test flow from TestViewModel, splits it into pending and completed
 * lists with one predicate, and passes both lists to the back layer and to the tabbed pager of the
 * front layer. Tapping a card either opens a single online schedule directly, sending analytics
 * when the test is resumed, or stores the test as selected and raises the sheet. Each list asks
 * for its next page when scrolled to the bottom, and page 1 of the current tab is fetched again on
 * every resume. The functions share state through the sheet flag, the selected test in both view
 * models, mockTestViewModel.testId and the completedPageNo counter used by both lists.
 */
package apps.sellaro.lms.ui.screens

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BackdropScaffold
import androidx.compose.material.BackdropValue
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberBackdropScaffoldState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.R
import apps.sellaro.lms.assessments.data.response.test.TestRequest
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.test.presentation.MockTestViewModel
import apps.sellaro.lms.test.presentation.TestEvents
import apps.sellaro.lms.test.presentation.TestState
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.utils.MetaSharedPreference
import apps.sellaro.lms.utils.Util
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.shimmer
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import apps.sellaro.lms.assessments.domain.entity.ScheduleTestEntity
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*MockTEst Paper Function is main function for Mock Test Screen */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun MockTestPapers(
    openSheet: (BottomSheetScreen) -> Unit,
    onPopBackStack: () -> Unit,
    navController: NavHostController,
    mockTestViewModel: MockTestViewModel = hiltViewModel(),
    onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel = hiltViewModel(),
    testViewModel: TestViewModel = hiltViewModel(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    isFromDeepLink: Boolean? = false
) {
    // Passed down to the card handlers, which read the app name from it for analytics parameters.
    val context = LocalContext.current
    // Read from shared preferences on every recomposition, with false when the key is absent. It
    // only chooses what the sheet shows. Card taps check mockTestViewModel.feePaid instead.
    val feePaid: Boolean = testViewModel.sharedPreferences.getBoolean("digital_fee_paid", false)

    // isTestLoading in this state drives the shimmer placeholders and turns off card taps across
    // the screen.
    val testState by testViewModel.testState.collectAsState()

    val systemUiController = rememberSystemUiController()
    // SideEffect runs after every successful composition, so the white bars with dark icons are
    // applied again each time this screen recomposes.
    SideEffect {
        systemUiController.setSystemBarsColor(Color.White, darkIcons = true)
    }

    // Keyed on a constant, so it runs once when the screen enters composition and not on later
    // recompositions. A deep-link arrival sets the loading flag by writing _state directly and
    // requests the first page of scheduled tests. The fourth TestRequest argument is the page
    // number, as the paging effects below show.
    LaunchedEffect(true) {
        if (isFromDeepLink == true) {
            testViewModel._state.value = testViewModel._state.value.copy(isTestLoading = true)
            testViewModel.onEvent(
                TestEvents.GetTests(
                    TestRequest(2, 15, "SCHEDULED", 1)
                )
            )
        } else {
            // Without a deep link no request is sent here. The ON_RESUME observer below sends the
            // first fetch, because a newly added observer receives the events up to the
            // lifecycle's current state.
            testViewModel._state.value = testViewModel._state.value.copy(isTestLoading = false)
        }
    }

    /*BackHandler*/
    BackHandler(enabled = isFromDeepLink == true) {

        // Enabled only for deep-link entries; other entries keep the default back behaviour.
        // popUpTo Home with inclusive removes any Home entry and everything above it before a
        // fresh Home is pushed, so back does not return here.
        navController.navigate(Screen.Home.route) {
            popUpTo(Screen.Home.route) { inclusive = true }
        }
    }

    // Reload the tests of the current tab whenever the screen resumes
    DisposableEffect(key1 = lifecycleOwner) {
        // Stays registered for as long as this effect is active. Only ON_RESUME does any work, and
        // every other lifecycle event is ignored.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {

                Lifecycle.Event.ON_RESUME -> {
                    // testViewModel.currentPage picks the tab to reload. Any value other than
                    // "SCHEDULED" requests COMPLETED tests, and each reload asks for page 1.
                    if (testViewModel.currentPage == "SCHEDULED") {
                        val request = (
                            TestRequest(2, 15, "SCHEDULED", 1)
                            )
                        testViewModel.onEvent(TestEvents.GetTests(request))
                    } else {
                        val request = (
                            TestRequest(2, 15, "COMPLETED", 1)
                            )
                        testViewModel.onEvent(TestEvents.GetTests(request))
                    }
                }

                else -> {
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // The observer is removed when the effect leaves, or when lifecycleOwner changes and the
        // effect restarts. This keeps an old owner from sending extra fetches.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // skipHalfExpanded makes show() go straight to the fully expanded state, with no half-open
    // stop.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // Tied to this composition, so sheet animations and selection coroutines launched on it are
    // cancelled when the screen leaves.
    val scope = rememberCoroutineScope()

    // Because the initial value is empty, the first frames show the empty states until the flow
    // emits. The size log runs on every recomposition.
    val mockTests by testViewModel.mockTests().collectAsState(initial = emptyList())
    Log.d("mockTestSize", "${mockTests.size}")
    // A test counts as completed when its testListType is "COMPLETED" or testCompleted is true.
    // The pending list uses the same predicate negated, so every test lands in exactly one list. A
    // "SCHEDULED" test with testCompleted true goes to completed. One with testCompleted null
    // stays pending, since null == true is false.
    val pendingTestList = mockTests.filterNot {
        it.testDetailsEntity.testListType == "COMPLETED" || it.testDetailsEntity.testCompleted == true
    }
    val completedTestList = mockTests.filter {
        it.testDetailsEntity.testListType == "COMPLETED" || it.testDetailsEntity.testCompleted == true
    }
    // Collects the schedules of all tests into one flat list, whether each test is pending or
    // completed. Tests with 2 and 3 schedules give 5 entries.
    val totalItem = mockTests.flatMap {
        it.scheduleTestEntities
    }

    // Starts revealed, so the back layer shows first and the front layer sits below it with
    // rounded top corners.
    val backdropScaffoldState = rememberBackdropScaffoldState(BackdropValue.Revealed)
    // A separate scope, used only by the PaymentError callback to hide the sheet.
    val scopeBackdrop = rememberCoroutineScope()
    // Remembered here, above the app bar, so its state survives when the bar itself recomposes.
    val isBackClickedEnable = remember { mutableStateOf(true) }
    // Chooses the sheet body. It becomes true when paperSheetAction raises the sheet, and false
    // again when TestDetailsBottomSheet calls its callback.
    val testModalBottomSheet = remember { mutableStateOf(false) }

    val shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp, bottomStart = 0.dp, bottomEnd = 0.dp)
    // The sheet content is chosen at composition. The flag and the fee checks settle the body
    // before show() animates it in.
    ModalBottomSheetLayout(sheetContent = {
        if (testModalBottomSheet.value) {
            // TestDetailsBottomSheet appears when the fee is paid or when action type "4" is
            // allowed for the user. Only an unpaid user without that action gets PaymentError.
            if (feePaid) {
                TestDetailsBottomSheet(
                    openSheet = openSheet,
                    callBack = {
                        scope.launch { sheetState.hide() }
                        testModalBottomSheet.value = false
                    },
                    navHostController = navController,
                    testViewModel = testViewModel,
                    modalBottomSheetState = sheetState
                )
            } else if (!MetaSharedPreference.getAllowedActionsByType("4", testViewModel.userDto)) {
                // This callback only hides the sheet; testModalBottomSheet keeps its current
                // value.
                PaymentError(callBack = { scopeBackdrop.launch { sheetState.hide() } })
            } else {

                TestDetailsBottomSheet(
                    openSheet = openSheet,
                    callBack = {
                        scope.launch { sheetState.hide() }
                        testModalBottomSheet.value = false
                    },
                    navHostController = navController,
                    testViewModel = testViewModel,
                    modalBottomSheetState = sheetState
                )
            }
        } else {
            // Gives the sheet a body while no test is selected.
            Text("")
        }
    }, sheetState = sheetState, sheetShape = shape) {
        // Both layers receive the same lists, scope and sheet state, so a tap in either layer
        // raises the same sheet.
        BackdropScaffold(
            scaffoldState = backdropScaffoldState,
            appBar = {
                backdropAppBar(isBackClickedEnable, isFromDeepLink, navController)
            },
            backLayerContent = {
                backdropBackLayer(
                    scope,
                    pendingTestList,
                    navController,
                    mockTestViewModel,
                    onlineAssessmentsViewmodel,
                    testState,
                    context,
                    testViewModel,
                    completedTestList,
                    mockTests,
                    totalItem,
                    testModalBottomSheet,
                    sheetState
                )
            },
            frontLayerContent = {
                backdropFrontLayer(
                    testViewModel,
                    openSheet,
                    scope,
                    sheetState,
                    pendingTestList,
                    navController,
                    mockTestViewModel,
                    onlineAssessmentsViewmodel,
                    context,
                    testState,
                    completedTestList,
                    testModalBottomSheet
                )
            },
            backLayerBackgroundColor = Color(0xFFFFFFFF),
            // Top corners are rounded only while the back layer is revealed
            frontLayerShape = RoundedCornerShape(
                topStart = if (backdropScaffoldState.isRevealed) 16.dp else 0.dp,
                topEnd = if (backdropScaffoldState.isRevealed) 16.dp else 0.dp,
                bottomStart = 0.dp,
                bottomEnd = 0.dp
            ),
            frontLayerScrimColor = Color.Unspecified
        )
    }
}

/**
 * Shows the pending list, opens a preselected test once it appears among the loaded tests, and
 * requests the next page of scheduled tests at the bottom. An empty list shows noPending instead.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MockTestPendingPapers(
    showBottomSheet: (TestData) -> Unit,
    openSheet: (BottomSheetScreen) -> Unit,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    pendingTestLists: List<TestData>,
    navController: NavController,
    mockTestViewModel: MockTestViewModel,
    onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    context: Context,
    testState: TestState,
    testViewModel: TestViewModel

) {
    // Read on each composition and used as an effect key below, so a change in loading restarts
    // the paging check.
    val isTestLoading = testState.isTestLoading
    // Shared by the scroll-end check and the LazyColumn, so the check reads this list's own
    // layout.
    val listState = rememberLazyListState()
    // Paging and the preselection lookup run only while pending tests exist.
    if (pendingTestLists.isNotEmpty()) {
        // A testId of -1 means no test is preselected. This runs during composition, so testId is
        // reset to -1 once the matching pending test is opened.
        if (mockTestViewModel.testId.value != -1) {
            // If the id is not on the loaded pages yet, testId stays set. The lookup repeats on
            // later compositions as more tests arrive.
            val data = pendingTestLists.firstOrNull {
                it.testDetailsEntity.testId == mockTestViewModel.testId.value
            }
            // run makes the found test the receiver, passed on as this. A preselected test
            // therefore follows the same fee and sheet rules as a tap.
            data?.run {
                // Cleared before navigating, so the next composition does not open the same test
                // again.
                mockTestViewModel.testId.value = -1
                navigateMockTestOnClickAction(showBottomSheet, this, scope, mockTestViewModel, modalBottomSheetState, onlineAssessmentsViewmodel, navController, context, testViewModel)
            }
        }

        // derivedStateOf reads layoutInfo and recomputes as the list scrolls, but readers
        // recompose only when the Boolean changes. The result is true when at least 10 items
        // exist, the last visible item is the last item, and its bottom edge lies within
        // viewportEndOffset plus viewportStartOffset. Example: with 15 items, index 14 at offset
        // 900 and size 120 ends at 1020, inside an end offset of 1050, so the result is true.
        // Lists of fewer than 10 items never page.
        val isScrollToEnd by remember {
            derivedStateOf {
                val visibleItems = listState.layoutInfo.visibleItemsInfo
                val totalItemsCount = listState.layoutInfo.totalItemsCount

                totalItemsCount >= 10 &&
                    visibleItems.last().index + 1 == listState.layoutInfo.totalItemsCount &&
                    visibleItems.last().offset + visibleItems.last().size <= listState.layoutInfo.viewportEndOffset + listState.layoutInfo.viewportStartOffset
            }
        }

        // The negation of scheduleReachedEnd, so it is true while the view model has not marked
        // the scheduled list as ended.
        val reachedEnd = !testViewModel.scheduleReachedEnd
        // Runs once each time one of its three keys changes, not on every recomposition at the
        // list bottom.
        LaunchedEffect(isScrollToEnd, isTestLoading, reachedEnd) {
        // All three must hold: the list is at the bottom, no load is running, and more pages
        // remain.
        if (isScrollToEnd && !isTestLoading && reachedEnd) {
            // The pending list advances the same completedPageNo counter that the completed list
            // uses, then requests that page of SCHEDULED tests with true as the second GetTests
            // argument. A counter at 1 becomes 2, and page 2 is requested.
            testViewModel.completedPageNo += 1
            val request = (
                TestRequest(2, 15, "SCHEDULED", testViewModel.completedPageNo)
                )
            testViewModel.onEvent(TestEvents.GetTests(request, true))
        }
        }

        // Items are spaced 16 dp apart and share listState with the scroll-end check above.
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            state = listState

        ) {
            // One entry per index. The whole list and the index are passed on to each card.
            items(pendingTestLists.size) {
                pendingTestItem(
                    index = it,
                    pendingTestList = pendingTestLists,
                    testState = testState,
                    scope = scope,
                    mockTestViewModel = mockTestViewModel,
                    sheetState = modalBottomSheetState,
                    onlineAssessmentsViewmodel = onlineAssessmentsViewmodel,
                    navController = navController,
                    context = context,
                    testViewModel = testViewModel,
                    showBottomSheet = showBottomSheet
                )
            }
        }
    } else {
        // Shown whenever the list is empty, including during loading, when its parts shimmer.
        noPending(testState = testState, navController)
    }
}

// Opens a single online schedule directly, otherwise shows the test details sheet
@OptIn(ExperimentalMaterialApi::class)
internal fun navigateMockTestOnClickAction(
    showBottomSheet: (TestData) -> Unit,
    pendingTestList: TestData,
    scope: CoroutineScope,
    mockTestViewModel: MockTestViewModel,
    modalBottomSheetState: ModalBottomSheetState,
    onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    navController: NavController,
    context: Context,
    testViewModel: TestViewModel
) {
    // Only a single schedule takes the direct path, which reads scheduleTestEntities[0].
    if (pendingTestList.scheduleTestEntities.size == 1 && pendingTestList.testDetailsEntity.testmode != "OFFLINE") {
        // This path reads mockTestViewModel.feePaid, not the shared-preference value that the
        // sheet uses. Paid users, and unpaid users allowed action type "4", open the test.
        // Everyone else gets the sheet, whose body MockTestPapers chooses.
        if (mockTestViewModel.feePaid) {
            navigateMockTestOnClickActionFeeRestruction(pendingTestList, onlineAssessmentsViewmodel, context, navController)
        } else if (!MetaSharedPreference.getAllowedActionsByType("4", mockTestViewModel.userDto)) {
            // Called directly, without setting selectedTest in either view model. The
            // paperSheetAction passed from backdropFrontLayer sets testViewModel.selectedTest
            // itself.
            showBottomSheet(pendingTestList)
        } else {
            navigateMockTestOnClickActionFeeRestruction(pendingTestList, onlineAssessmentsViewmodel, context, navController)
        }
    } else {
        // Covers tests with several schedules, or an offline test. Both view models get the test
        // as selected before the sheet opens, so the sheet reads the tapped test.
        scope.launch {
            testViewModel.selectedTest.value = pendingTestList
            mockTestViewModel.selectedTest.value = pendingTestList
            showBottomSheet(pendingTestList)
        }
    }
}

// Logs the resume event and opens the test, or opens the test instructions for a first attempt
fun navigateMockTestOnClickActionFeeRestruction(
    pendingTestList: TestData,
    onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    context: Context,
    navController: NavController
) {
    // Reads scheduleTestEntities[0] throughout, so the list must hold at least one schedule;
    // navigateMockTestOnClickAction calls this only when there is exactly one. When attemptCount
    // is above 0, the test is resumed and analytics are sent. Otherwise the instructions screen
    // opens and no events are sent.
    if (pendingTestList.scheduleTestEntities[0].attemptCount > 0) {
        // The map takes nullable values. Role and phone become "" when null; the other user fields
        // go in unchanged.
        val eventParams = HashMap<String, String?>()

        // The user fields come from onlineAssessmentsViewmodel, the test fields from pendingTestList.
        eventParams["app_session_id"] = onlineAssessmentsViewmodel.sessionId
        eventParams["user_id"] = onlineAssessmentsViewmodel._userId.toString()
        eventParams["user_admission_id"] = onlineAssessmentsViewmodel.userAdmissionNo
        eventParams["user_name"] = onlineAssessmentsViewmodel.userName
        // Util.getAppName is called once for this map and again for the Bundle below.
        eventParams["app_name"] = Util.getAppName(context)
        eventParams["user_role"] = onlineAssessmentsViewmodel.userRoleType ?: ""
        // user_type comes from onlineAssessmentsViewmodel.feePaid. This is a third fee source,
        // next to shared preferences and mockTestViewModel.
        eventParams["user_type"] = if (onlineAssessmentsViewmodel.feePaid) "Paid" else "Unpaid"
        eventParams["event_id"] = pendingTestList.testDetailsEntity.testId.toString()
        eventParams["event_name"] = pendingTestList.testDetailsEntity.testName
        eventParams["event_type"] = "Tests"
        eventParams["event_status"] = "Ongoing"
        eventParams["event_sub_type"] = pendingTestList.testDetailsEntity.testCategoryName
        eventParams["event_user_status"] = if (pendingTestList.scheduleTestEntities[0].attemptCount > 0) "Resumed" else "Started"
        eventParams["total_time_spen"] = onlineAssessmentsViewmodel.spentTime.toString()
        eventParams["phone"] = onlineAssessmentsViewmodel.mobileNo ?: ""
        if (pendingTestList.scheduleTestEntities[0].attemptCount > 0) {
            ILApplication.sendWEEvents("event_resumed", eventParams)
        } else {
            ILApplication.sendWEEvents("event_started", eventParams)
        }

        // The Bundle repeats the map's keys and values, except phone, and goes to the Firebase
        // call.
        val eventFirebaseParams = Bundle()

        eventFirebaseParams.putString("app_session_id", onlineAssessmentsViewmodel.sessionId)
        eventFirebaseParams.putString("user_id", onlineAssessmentsViewmodel._userId.toString())
        eventFirebaseParams.putString("user_admission_id", onlineAssessmentsViewmodel.userAdmissionNo)
        eventFirebaseParams.putString("user_name", onlineAssessmentsViewmodel.userName)
        eventFirebaseParams.putString("app_name", Util.getAppName(context))
        eventFirebaseParams.putString("user_role", onlineAssessmentsViewmodel.userRoleType ?: "")
        eventFirebaseParams.putString("user_type", if (onlineAssessmentsViewmodel.feePaid) "Paid" else "Unpaid")
        eventFirebaseParams.putString("event_id", pendingTestList.testDetailsEntity.testId.toString())
        eventFirebaseParams.putString("event_name", pendingTestList.testDetailsEntity.testName)
        eventFirebaseParams.putString("event_type", "Tests")
        eventFirebaseParams.putString("event_status", "Ongoing")
        eventFirebaseParams.putString("event_sub_type", pendingTestList.testDetailsEntity.testCategoryName)
        eventFirebaseParams.putString("event_user_status", if (pendingTestList.scheduleTestEntities[0].attemptCount > 0) "Resumed" else "Started")
        eventFirebaseParams.putString("total_time_spen", onlineAssessmentsViewmodel.spentTime.toString())

        if (pendingTestList.scheduleTestEntities[0].attemptCount > 0) {
            ILApplication.sendFirebaseAnalytics("event_resumed", eventFirebaseParams)
        } else {
            ILApplication.sendFirebaseAnalytics("event_started", eventFirebaseParams)
        }

        // A null attemptStartTime becomes 0L and a null
        // paper becomes an empty name.
        navController.navigate(
            Screen
                .OnlineAssessmentsScreen
                .passParams(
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
                    attemptStartTimeInMilli = pendingTestList.scheduleTestEntities[0].attemptStartTime ?: 0L
                )
        )
    } else {
        // A first attempt goes through the instructions screen with insertTime 0L, as a fresh start
        // (flag set).
        navController.navigate(
            Screen.TestInstructionsScreen.passParams(
                testId = "${pendingTestList.testDetailsEntity.testId}",
                testName = pendingTestList.testDetailsEntity.testName,
                studentTestId = "${pendingTestList.scheduleTestEntities[0].studentTestId}",
                spentTime = pendingTestList.scheduleTestEntities[0].spentTime,
                scheduleId = pendingTestList.scheduleTestEntities[0].scheduleId.toString(),
                insertTime = 0L,
                endTime = pendingTestList.scheduleTestEntities[0].endDate,
                testCategoryName = pendingTestList.testDetailsEntity.testCategoryName,
                totalMarks = pendingTestList.scheduleTestEntities[0].totalMarks,
                duration = pendingTestList.scheduleTestEntities[0].duration,
                paper = pendingTestList.scheduleTestEntities[0].paper ?: "",
                timeTaken = pendingTestList.scheduleTestEntities[0].timeTaken,
                attemptStartTimeInMilli = pendingTestList.scheduleTestEntities[0].attemptStartTime ?: 0L,
                flag = true

            )
        )
    }
}

/*On going test */
@OptIn(ExperimentalFoundationApi::class)
@SuppressLint("SuspiciousIndentation")
@Composable
fun OngoingTest(
    showBottomSheet: (TestData) -> Unit,
    scope: CoroutineScope,
    ongoingTest: List<TestData>,
    navController: NavController,
    mockTestViewModel: MockTestViewModel,
    onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    testState: TestState,
    context: Context,
    testViewModel: TestViewModel
) {
    // Nothing is drawn for an empty list. Otherwise a heading and a card are shown.
    if (ongoingTest.isNotEmpty()) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .padding(start = 16.dp, top = 11.dp, end = 16.dp, bottom = 11.dp)
        ) {
            // The heading shimmers during loading, like the card below it.
            Text(
                text = "Ongoing",
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily,
                modifier = Modifier.placeholder(visible = testState.isTestLoading, highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White))
            )
        }

        // take(1) gives a card to the first ongoing test only; any others are not shown.
        ongoingTest.take(1).forEach { testOngoing ->
            Card(
                modifier = Modifier
                    .placeholder(visible = testState.isTestLoading, highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White))
                    .border(
                        width = 1.dp,
                        color = Color(0xFFB7295A),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .fillMaxWidth()
                    .clickable(
                        enabled = if (testState.isTestLoading) false else true,
                        onClick = {
                            if (!(testOngoing.scheduleTestEntities.size == 1 && testOngoing.testDetailsEntity.testmode != "OFFLINE" && testOngoing.testDetailsEntity.testListType != "UPCOMING")) {
                                // Taken when the test does not have exactly one schedule, is
                                // offline, or has testListType "UPCOMING". Unlike the pending
                                // path, an upcoming test with one online schedule also goes to the
                                // sheet. Both view models receive the selection first.
                                scope.launch {
                                    testViewModel.selectedTest.value = testOngoing
                                    mockTestViewModel.selectedTest.value = testOngoing
                                    showBottomSheet(testOngoing)
                                }
                            } else {
                                // Same choice as navigateMockTestOnClickAction. Paid users, and
                                // unpaid users allowed action type "4", open the test through
                                // onGoingTestCardClick. Everyone else gets the sheet.
                                if (mockTestViewModel.feePaid) {
                                    onGoingTestCardClick(
                                        testOngoing,
                                        onlineAssessmentsViewmodel,
                                        context,
                                        navController
                                    )
                                } else {
                                    if (!MetaSharedPreference.getAllowedActionsByType("4", mockTestViewModel.userDto)) {
                                        scope.launch {
                                            showBottomSheet(testOngoing)
                                        }
                                    } else {
                                        onGoingTestCardClick(testOngoing, onlineAssessmentsViewmodel, context, navController)
                                    }
                                }
                            }
                        }
                    ),
                shape = RoundedCornerShape(10.dp),
                backgroundColor = Color(0xFFFCF0F4)

            ) {
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_notepad_img),
                            contentDescription = "notebook",
                            modifier = Modifier
                                .size(41.dp)
                        )
                        Spacer(modifier = Modifier.width(25.dp))
                        Text(
                            text = testOngoing.testDetailsEntity.testName,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily,
                            modifier = Modifier.placeholder(
                                visible = testState.isTestLoading,
                                highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                            )

                        )
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp, bottom = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // The syllabus opener runs in a coroutine launched on the shared scope.
                        // The link ignores taps while loading.
                        syllabusLink(testState) {
                            scope.launch {
                                openOngoingSyllabus(scope, navController, testOngoing)
                            }
                        }
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            Row {
                                // isNotEmpty is checked before indexing, so a test with no
                                // schedules shows ATTEMPT NOW. An attemptCount above 0 shows
                                // RESUME NOW.
                                Text(
                                    text = if (testOngoing.scheduleTestEntities.isNotEmpty() && testOngoing.scheduleTestEntities[0].attemptCount > 0) "RESUME NOW" else "ATTEMPT NOW",
                                    color = Color(0xFF3C8DCB),
                                    textAlign = TextAlign.Right,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = appFontFamily,
                                    modifier = Modifier.placeholder(
                                        visible = testState.isTestLoading,
                                        highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                                    )
                                )
                            }
                            Image(
                                painter = painterResource(id = R.drawable.ic_sharp_arrow__right),
                                contentDescription = "sharp arrow",
                                modifier = Modifier
                                    .placeholder(
                                        visible = testState.isTestLoading,
                                        highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                                    )
                                    .padding(start = 10.dp)
                                    .height(12.dp)
                                    .width(6.dp)
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Routes the same way as navigateMockTestOnClickActionFeeRestruction: either a resume with two
 * analytics events, or the instructions screen. Here the resume test also requires a non-null,
 * non-empty schedule list, checked before attemptCount is read.
 */
fun onGoingTestCardClick(
    testOngoing: TestData,
    onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    context: Context,
    navController: NavController
) {
    if (!testOngoing.scheduleTestEntities.isNullOrEmpty() && testOngoing.scheduleTestEntities[0].attemptCount > 0) {
        val eventParams = HashMap<String, String?>()

        eventParams["app_session_id"] = onlineAssessmentsViewmodel.sessionId
        eventParams["user_id"] = onlineAssessmentsViewmodel._userId.toString()
        eventParams["user_admission_id"] = onlineAssessmentsViewmodel.userAdmissionNo
        eventParams["user_name"] = onlineAssessmentsViewmodel.userName
        eventParams["app_name"] = Util.getAppName(context)
        eventParams["user_role"] = onlineAssessmentsViewmodel.userRoleType ?: ""
        // user_type again follows onlineAssessmentsViewmodel.feePaid, not the fee value the card
        // click checked.
        eventParams["user_type"] = if (onlineAssessmentsViewmodel.feePaid) "Paid" else "Unpaid"
        eventParams["event_id"] = testOngoing.testDetailsEntity.testId.toString()
        eventParams["event_name"] = testOngoing.testDetailsEntity.testName
        eventParams["event_type"] = "Tests"
        eventParams["event_status"] = "Ongoing"
        eventParams["event_sub_type"] = testOngoing.testDetailsEntity.testCategoryName
        eventParams["event_user_status"] = if (!testOngoing.scheduleTestEntities.isNullOrEmpty() && testOngoing.scheduleTestEntities[0].attemptCount > 0) "Resumed" else "Started"
        eventParams["total_time_spen"] = onlineAssessmentsViewmodel.spentTime.toString()
        eventParams["phone"] = onlineAssessmentsViewmodel.mobileNo ?: ""
        if (!testOngoing.scheduleTestEntities.isNullOrEmpty() && testOngoing.scheduleTestEntities[0].attemptCount > 0) {
            ILApplication.sendWEEvents("event_resumed", eventParams)
        } else {
            ILApplication.sendWEEvents("event_started", eventParams)
        }

        // Carries the same keys as the map above, except phone.
        val eventFirebaseParams = Bundle()

        eventFirebaseParams.putString("app_session_id", onlineAssessmentsViewmodel.sessionId)
        eventFirebaseParams.putString("user_id", onlineAssessmentsViewmodel._userId.toString())
        eventFirebaseParams.putString("user_admission_id", onlineAssessmentsViewmodel.userAdmissionNo)
        eventFirebaseParams.putString("user_name", onlineAssessmentsViewmodel.userName)
        eventFirebaseParams.putString("app_name", Util.getAppName(context))
        eventFirebaseParams.putString("user_role", onlineAssessmentsViewmodel.userRoleType ?: "")
        eventFirebaseParams.putString("user_type", if (onlineAssessmentsViewmodel.feePaid) "Paid" else "Unpaid")
        eventFirebaseParams.putString("event_id", testOngoing.testDetailsEntity.testId.toString())
        eventFirebaseParams.putString("event_name", testOngoing.testDetailsEntity.testName)
        eventFirebaseParams.putString("event_type", "Tests")
        eventFirebaseParams.putString("event_status", "Ongoing")
        eventFirebaseParams.putString("event_sub_type", testOngoing.testDetailsEntity.testCategoryName)
        eventFirebaseParams.putString("event_user_status", if (!testOngoing.scheduleTestEntities.isNullOrEmpty() && testOngoing.scheduleTestEntities[0].attemptCount > 0) "Resumed" else "Started")
        eventFirebaseParams.putString("total_time_spen", onlineAssessmentsViewmodel.spentTime.toString())

        if (!testOngoing.scheduleTestEntities.isNullOrEmpty() && testOngoing.scheduleTestEntities[0].attemptCount > 0) {
            ILApplication.sendFirebaseAnalytics("event_resumed", eventFirebaseParams)
        } else {
            ILApplication.sendFirebaseAnalytics("event_started", eventFirebaseParams)
        }

        // The resume path passes the first schedule's ids, timing and marks to
        // OnlineAssessmentsScreen, with studentTestId and scheduleId turned into strings.
        navController.navigate(
            Screen
                .OnlineAssessmentsScreen
                .passParams(
                    studentTestId = testOngoing.scheduleTestEntities[0].studentTestId.toString(),
                    testId = testOngoing.testDetailsEntity.testId.toString(),
                    testName = testOngoing.testDetailsEntity.testName,
                    spentTime = testOngoing.scheduleTestEntities[0].spentTime,
                    scheduleId = testOngoing.scheduleTestEntities[0].scheduleId.toString(),
                    endTime = testOngoing.scheduleTestEntities[0].endDate,
                    testCategoryName = testOngoing.testDetailsEntity.testCategoryName,
                    totalMarks = testOngoing.scheduleTestEntities[0].totalMarks,
                    duration = testOngoing.scheduleTestEntities[0].duration,
                    paper = testOngoing.scheduleTestEntities[0].paper ?: "",
                    timeTaken = testOngoing.scheduleTestEntities[0].timeTaken,
                    attemptStartTimeInMilli = testOngoing.scheduleTestEntities[0].attemptStartTime ?: 0L
                )
        )
    } else {
        // A first attempt goes through the instructions screen with insertTime 0L, as a fresh start
        // (flag set).
        navController.navigate(
            Screen.TestInstructionsScreen.passParams(
                testId = "${testOngoing.testDetailsEntity.testId}",
                testName = testOngoing.testDetailsEntity.testName,
                studentTestId = "${testOngoing.scheduleTestEntities[0].studentTestId}",
                spentTime = testOngoing.scheduleTestEntities[0].spentTime,
                scheduleId = testOngoing.scheduleTestEntities[0].scheduleId.toString(),
                insertTime = 0L,
                endTime = testOngoing.scheduleTestEntities[0].endDate,
                testCategoryName = testOngoing.testDetailsEntity.testCategoryName,
                totalMarks = testOngoing.scheduleTestEntities[0].totalMarks,
                duration = testOngoing.scheduleTestEntities[0].duration,
                paper = testOngoing.scheduleTestEntities[0].paper ?: "",
                timeTaken = testOngoing.scheduleTestEntities[0].timeTaken,
                attemptStartTimeInMilli = testOngoing.scheduleTestEntities[0].attemptStartTime ?: 0L,
                flag = true
            )
        )
    }
}

/**
 * Empty state of the Pending tab. Every part shimmers while tests load, and the link opens the
 * all-tests screen.
 */
@Composable
fun noPending(testState: TestState, navController: NavController) {
    Column(
        modifier = Modifier
            .fillMaxSize(), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .background(Color(0xFFFFFFFF))
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_notestpage_img),
                contentDescription = "no test",
                modifier = Modifier
                    .placeholder(
                        visible = testState.isTestLoading,
                        highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                    )
                    .padding(start = 52.dp, top = 44.dp, end = 52.dp, bottom = 28.dp)
                    .height(142.dp)
                    .width(224.dp)
            )
            Text(
                textAlign = TextAlign.Center,
                text = "No tests here yet!",
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                modifier = Modifier.placeholder(
                    visible = testState.isTestLoading,
                    highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                )
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                "There are no pending tests.\nWe will notify you if something is there.\nCheck back later.",
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                fontFamily = appFontFamily,
                modifier = Modifier
                    .placeholder(
                        visible = testState.isTestLoading,
                        highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                    )
                    .padding(start = 5.dp, end = 5.dp)
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = "View All Tests",
                color = Color(0xFF5BB2F9),
                fontSize = 10.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                modifier = Modifier.placeholder(
                    visible = testState.isTestLoading,
                    highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                ).align(Alignment.CenterHorizontally).clickable {
                    // Navigates by route without popUpTo, so back returns to this screen.
                    navController.navigate(Screen.AllTestsScreen.route)
                }

            )
        }
    }
}

/**
 * Empty state of the Completed tab. Unlike noPending it has no placeholders, so it draws plainly
 * even while loading.
 */
@Composable
fun noCompleted(navController: NavController) {
    Column(
        modifier = Modifier
            .fillMaxSize(), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .background(Color(0xFFFFFFFF))
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_notestpage_img),
                contentDescription = "no test",
                modifier = Modifier
                    .padding(start = 52.dp, top = 44.dp, end = 52.dp, bottom = 28.dp)
                    .height(142.dp)
                    .width(224.dp)
            )
            Text(
                textAlign = TextAlign.Center,
                text = "No tests here yet!",
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                "Your submitted tests will be shown here.\n" +
                    " Check back later.",
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                fontFamily = appFontFamily,
                modifier = Modifier
                    .padding(start = 5.dp, end = 5.dp)
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = "View All Tests",
                color = Color(0xFF5BB2F9),
                fontSize = 12.sp,
                fontFamily = appFontFamily,
                modifier = Modifier
                    .height(30.dp)
                    .width(271.dp)
                    .clickable {
                        // Same plain route navigation as the pending empty state, on a fixed 271
                        // by 30 dp tap area.
                        navController.navigate(Screen.AllTestsScreen.route)
                    },
                textAlign = TextAlign.Center

            )
        }
    }
}

/**
 * Works like MockTestPendingPapers for completed tests, but without the preselected-test lookup.
 * Taps go through CompletedTestClick.
 */
@Composable
fun MockTestCompletedPapers(
    showBottomSheet: (TestData?) -> Unit,
    scope: CoroutineScope,
    completedTestList: List<TestData>,
    navController: NavController,
    mockTestViewModel: MockTestViewModel,
    testState: TestState,
    testViewModel: TestViewModel
) {
    val isTestLoading = testState.isTestLoading
    val listState = rememberLazyListState()
    // Paging runs only while completed tests exist.
    if (completedTestList.isNotEmpty()) {
        // Uses the same bottom check as the pending list: at least 10 items, with the last item's
        // bottom edge inside the viewport. For example, 12 items with index 11 fully shown gives
        // true.
        val isScrollToEnd by remember {
            derivedStateOf {
                val visibleItems = listState.layoutInfo.visibleItemsInfo
                val totalItemsCount = listState.layoutInfo.totalItemsCount

                totalItemsCount >= 10 &&
                    visibleItems.last().index + 1 == listState.layoutInfo.totalItemsCount &&
                    visibleItems.last().offset + visibleItems.last().size <= listState.layoutInfo.viewportEndOffset + listState.layoutInfo.viewportStartOffset
            }
        }

        // The negation of completedReachedEnd, so it is true while the completed list may have
        // more pages.
        val reachedEnd = !testViewModel.completedReachedEnd
        // Runs once each time one of its three keys changes, so recompositions at the bottom do
        // not repeat the request.
        LaunchedEffect(isScrollToEnd, isTestLoading, reachedEnd) {
        if (isScrollToEnd && !isTestLoading && reachedEnd) {
            // Shares completedPageNo with the pending list. A counter at 3 becomes 4, and page 4
            // of COMPLETED tests is requested.
            testViewModel.completedPageNo += 1
            val request = (
                TestRequest(2, 15, "COMPLETED", testViewModel.completedPageNo)
                )
            testViewModel.onEvent(TestEvents.GetTests(request, true))
        }
        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                state = listState
            ) {
                // One card per index, so the direct indexing in completedTestItem stays in range.
                items(completedTestList.size) {
                    completedTestItem(
                        index = it,
                        completedTestList = completedTestList,
                        testState = testState,
                        scope = scope,
                        navController = navController,
                        mockTestViewModel = mockTestViewModel,
                        testViewModel = testViewModel,
                        showBottomSheet = showBottomSheet
                    )
                }
            }
        }
    } else {
        // Shown for an empty completed list, whether or not tests are loading.
        noCompleted(navController = navController)
    }
}

/* Top bar of the backdrop: the back button disables itself on its first tap */
@Composable
fun backdropAppBar(
    isBackClickedEnable: MutableState<Boolean>,
    isFromDeepLink: Boolean?,
    navController: NavHostController
) {
    // Builds a MockTestPapers7_1 from the three arguments on each recomposition and renders its
    // Content. The isBackClickedEnable state itself is remembered in MockTestPapers.
    MockTestPapers7_1(isBackClickedEnable, isFromDeepLink, navController).Content()
}

/* Back layer: the report summary and the ongoing test */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun backdropBackLayer(
    scope: CoroutineScope,
    pendingTestList: List<TestData>,
    navController: NavHostController,
    mockTestViewModel: MockTestViewModel,
    onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    testState: TestState,
    context: Context,
    testViewModel: TestViewModel,
    completedTestList: List<TestData>,
    mockTest: List<TestData>,
    totalItem: List<ScheduleTestEntity>,
    showBottomSheet: MutableState<Boolean>,
    modalBottomSheetState: ModalBottomSheetState
) {
    // rememberUpdatedState gives a State whose value is replaced with the newest testState on each
    // recomposition, so its readers see the current loading flag. The trailing () calls what
    // MockTestPapersContent returns within this composition.
    MockTestPapersContent(
        scope, pendingTestList, navController, mockTestViewModel, onlineAssessmentsViewmodel,
        rememberUpdatedState(testState), context, testViewModel, completedTestList, mockTest, totalItem,
        showBottomSheet, modalBottomSheetState
    )()
}

/* Front layer: the Pending and Completed tabs over a pager */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
@Composable
fun backdropFrontLayer(
    testViewModel: TestViewModel,
    openSheet: (BottomSheetScreen) -> Unit,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    pendingTestList: List<TestData>,
    navController: NavHostController,
    mockTestViewModel: MockTestViewModel,
    onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    context: Context,
    testState: TestState,
    completedTestList: List<TestData>,
    showBottomSheet: MutableState<Boolean>
) {
    // The order fixes the page indices: 0 is Pending, 1 is Completed.
    val tabData = remember { listOf("Pending", "Completed") }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Used only to scroll the pager after a tab tap. It is cancelled when this column leaves
        // composition.
        val mockTestPapersCoroutine = rememberCoroutineScope()
        // Starts on page 0, the Pending tab.
        val pagerState = rememberPagerState(0)

        // Loads the list of the page shown: 0 is scheduled, 1 is completed, any other is missed
        LaunchedEffect(pagerState) {
            // snapshotFlow emits only when the value it reads changes, so a swipe or a tap causes
            // one load per page change. The effect restarts only if pagerState itself is replaced.
            snapshotFlow(MockTestPapers7_3_1_1_1(pagerState)).collect(MockTestPapers7_3_1_1_2(testViewModel))
        }

        // selectedTabIndex follows currentPage, so a swipe also moves the highlighted tab. The
        // empty divider removes the line under the tabs.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.padding(bottom = 12.dp),
            backgroundColor = Color.White,
            contentColor = Color.Black,
            indicator = { tabPositions -> PagerTabIndicator(pagerState, tabPositions) },
            divider = {}
        ) {
            // A tap only scrolls the pager. The load for the new page comes from the snapshotFlow
            // collector above.
            tabData.forEachIndexed { index, title ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = {
                        mockTestPapersCoroutine.launch { pagerState.animateScrollToPage(index) }
                    },
                    text = { Text(text = title, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily) }
                )
            }
        }

        // Both tabs drive the same sheet: the test is selected, then the sheet opens
        val paperSheetAction: (TestData?) -> Unit = {
            testViewModel.selectedTest.value = it
            scope.launch {
                // The flag is set before show(), so the sheet already holds the details branch as
                // it animates in. Only testViewModel.selectedTest is set here, and it is stored
                // before the coroutine starts.
                showBottomSheet.value = true
                modalBottomSheetState.show()
            }
        }
        // Two pages, one per tab; the when handles only 0 and 1.
        HorizontalPager(
            count = tabData.size,
            modifier = Modifier.fillMaxWidth(),
            state = pagerState,
            verticalAlignment = Alignment.Top
        ) { page ->
            when (page) {
                // Both pages receive paperSheetAction as showBottomSheet, so either tab raises the
                // sheet through the same flag and show() call.
                0 -> MockTestPendingPapers(
                    showBottomSheet = paperSheetAction,
                    openSheet = openSheet,
                    scope = scope,
                    modalBottomSheetState = modalBottomSheetState,
                    pendingTestLists = pendingTestList,
                    navController = navController,
                    mockTestViewModel = mockTestViewModel,
                    onlineAssessmentsViewmodel = onlineAssessmentsViewmodel,
                    context = context,
                    testState = testState,
                    testViewModel = testViewModel
                )

                1 -> MockTestCompletedPapers(
                    showBottomSheet = paperSheetAction,
                    scope = scope,
                    completedTestList = completedTestList,
                    navController = navController,
                    mockTestViewModel = mockTestViewModel,
                    testState = testState,
                    testViewModel = testViewModel
                )
            }
        }
    }
}

/* One pending test card */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LazyItemScope.pendingTestItem(
    index: Int,
    pendingTestList: List<TestData>,
    testState: TestState,
    scope: CoroutineScope,
    mockTestViewModel: MockTestViewModel,
    sheetState: ModalBottomSheetState,
    onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    navController: NavController,
    context: Context,
    testViewModel: TestViewModel,
    showBottomSheet: (TestData) -> Unit
) {
    // Builds the card content from the list and view models, then calls it with this item scope
    // and the index.
    MockTestPendingPapersItemContent(
        pendingTestList, testState, scope, mockTestViewModel, sheetState, onlineAssessmentsViewmodel,
        navController, context, testViewModel, showBottomSheet
    )(this, index)
}

/* One completed test card; a tap opens the schedule sheet or the test's score */
@Composable
fun completedTestItem(
    index: Int,
    completedTestList: List<TestData>,
    testState: TestState,
    scope: CoroutineScope,
    navController: NavController,
    mockTestViewModel: MockTestViewModel,
    testViewModel: TestViewModel,
    showBottomSheet: (TestData?) -> Unit
) {
    // Read by direct index. The caller's items(size) keeps the index in range.
    val completedTest = completedTestList[index]
    // Taps are off while loading. The click handler is a CompletedTestClick built on each
    // composition from the test, scope, view models and showBottomSheet.
    Card(
        modifier = Modifier
            .placeholder(
                visible = testState.isTestLoading,
                highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
            )
            .padding(start = 16.dp, end = 16.dp)
            .border(1.dp, Color(0xFF42AEAF), RoundedCornerShape(10.dp))
            .clickable(
                enabled = !testState.isTestLoading,
                onClick = CompletedTestClick(completedTest, scope, navController, testViewModel, mockTestViewModel, showBottomSheet)
            )
            .fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color(0xFFEFFBFB)
    ) {
        // The card body comes from MockTestCompletedPapersContent, called here with the same
        // arguments the click handler gets.
        MockTestCompletedPapersContent(testState, completedTest, scope, navController, testViewModel, mockTestViewModel, showBottomSheet)()
    }
}

/* The SYLLABUS link of an ongoing or pending card; it takes no taps while the list loads */
@Composable
fun RowScope.syllabusLink(testState: TestState, onClick: () -> Unit) {
    // The label is built from testState and called with the RowScope receiver passed explicitly,
    // because the Box body has its own BoxScope receiver.
    Box(Modifier.clickable(enabled = !testState.isTestLoading, onClick = onClick)) { SyllabusLabel(testState)(this@syllabusLink) }
}

/* Opens the syllabus of the ongoing test */
fun openOngoingSyllabus(scope: CoroutineScope, navController: NavController, testOngoing: TestData) {
    // Builds an OngoingTestLaunch and calls it at once. OngoingTest calls this from inside
    // scope.launch.
    OngoingTestLaunch(scope, navController, testOngoing)()
}
