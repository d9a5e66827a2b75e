/*
 * Builds the home screen: a modal bottom sheet wrapped around a backdrop scaffold, with a top bar,
 * a back layer of events and a front layer of assignment content, plus an optional snackbar over
 * the bottom edge. Screen-level flags are created here as remembered states and handed down as
 * state objects, so the child composables and the sheet content read and write the same values. A
 * lifecycle observer resets schedule state on start and pause and reloads events, goal data, the
 * profile image and any pending game deep link on every resume. Effects keyed on connectivity,
 * goal response fields and sheet position recompute flags or send schedule events when those keys
 * change.
 */
package apps.sellaro.lms.homepage.presentation

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BackdropScaffold
import androidx.compose.material.BackdropValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberBackdropScaffoldState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import apps.sellaro.lms.SwipeDismissItem
import apps.sellaro.lms.assignments.offline.presentation.AssignmentsViewModel
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleEvent
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.offlineTestAttempt.OfflineTestAttemptUtils
import apps.sellaro.lms.offlineTestAttempt.TakeScheduleOfflineBottomSheet
import apps.sellaro.lms.pelroRex.presentation.PelroRexHomeViewmodel
import apps.sellaro.lms.test.modal.TestScheduleResponse
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.utils.Util
import apps.sellaro.selflearnv21.GoalSetting.presentation.SliderDataEvent
import apps.sellaro.selflearnv21.GoalSetting.presentation.SliderDataViewModel
import apps.sellaro.selflearnv21.utils.onClick
import com.meldaro.infinity_games_quiz.constant.Utils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Needs a Material backdrop and bottom sheet, hence the experimental opt-in. View models default
 * to Hilt instances and the lifecycle owner to the composition's current one.
 * shouldCheckLiveClasses only seeds the saved live-class flag, isFromSlError gates the goal and
 * PelroRex refresh on resume, and slearn, test and schedule go straight to the front layer.
 */
@ExperimentalMaterialApi
@Composable
fun HomepageScreen(
    shouldCheckLiveClasses: Boolean,
    isFromSlError: Boolean? = false,
    isForHomeWorks: Boolean? = false,
    openSheet: (BottomSheetScreen) -> Unit,
    closeSheet: () -> Unit,
    openDrawer: () -> Unit,
    navController: NavHostController,
    sliderDataViewModel: SliderDataViewModel,
    assignmentsViewModel: AssignmentsViewModel = hiltViewModel(),
    scheduleViewModel: ScheduleViewModel = hiltViewModel(),
    testViewModel: TestViewModel = hiltViewModel(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    pelroRexHomeViewmodel: PelroRexHomeViewmodel = hiltViewModel(),
    slearn: () -> Unit,
    test: () -> Unit,
    schedule: () -> Unit
) {
    val internetConnectivityMonitor = testViewModel.internetConnectivityMonitor
    // Collected here so a connectivity change recomposes the screen and restarts the effect keyed
    // on isConnected below.
    val isConnected: Boolean = internetConnectivityMonitor.isConnected.collectAsState().value
    // Saved across recreation, so only the first composition takes shouldCheckLiveClasses; later,
    // each resume sends the current value and then sets it to true, so from the second resume on
    // the events request always carries true.
    var makeLiveClassesApiCalls =
        rememberSaveable { mutableStateOf(shouldCheckLiveClasses) }
    // Starts as true and is refreshed on every ON_START from the device time setting; the state
    // object goes to the back layer content.
    val isTimeAutomaticState = remember {
        mutableStateOf(true)
    }
    var isTimeAutomatic by isTimeAutomaticState
    // Called in the composable body rather than in an effect, so it runs on every recomposition of
    // this screen.
    Util.calculateLocalDataBaseSize(LocalContext.current)
    var searchText by remember {
        mutableStateOf("")
    }
    var unusedSnackBarVisible by remember {
        mutableStateOf(true)
    }
    // Overwritten on each resume with the result of checkOfflineAssignFlag.
    var offlineAssignFlag by remember {
        mutableStateOf(true)
    }
    val context = LocalContext.current
    // The State object is passed to both layers; the delegated value below is what the effects and
    // snackbar read.
    val isGoalApplicableResponseState = sliderDataViewModel.isGoalApplicableState.collectAsState()
    val isGoalApplicableResponse by isGoalApplicableResponseState
    val goalSettingCardTriggerOnMajorCardState = remember {
        mutableStateOf(false)
    }
    var goalSettingCardTriggerOnMajorCard by goalSettingCardTriggerOnMajorCardState
    val goalSettingCardTriggerOnWidgetState = remember {
        mutableStateOf(false)
    }
    var goalSettingCardTriggerOnWidget by goalSettingCardTriggerOnWidgetState
    var isSnackBarVisible by remember {
        mutableStateOf(false)
    }

    // Mirrors the response's nullable flag: only an explicit true shows the snackbar, while false
    // or null hides it.
    LaunchedEffect(
        isGoalApplicableResponse.snackBarVisible
    ) {
        if (isGoalApplicableResponse.snackBarVisible == true) {
            isSnackBarVisible = true
        } else
            isSnackBarVisible = false

    }

    // Keyed on the whole condition as one Boolean, so the effect reruns only when the condition
    // flips. With status true, goalIsEnabled true, goalCaptured false and a network, the major
    // card trigger is true; once goalCaptured turns true, or is null, the key becomes false and
    // the trigger is cleared. The network check is read only when this line is composed.
    LaunchedEffect(
        isGoalApplicableResponse.status == true && isGoalApplicableResponse.goalIsEnabled == true
                && isGoalApplicableResponse.goalCaptured == false && Utils.isNetworkAvailable(context)
    ) {
        if (isGoalApplicableResponse.status == true && isGoalApplicableResponse.goalIsEnabled == true
            && isGoalApplicableResponse.goalCaptured == false && Utils.isNetworkAvailable(context)
        )
            goalSettingCardTriggerOnMajorCard = true
        else
            goalSettingCardTriggerOnMajorCard = false
    }
    // Same test without goalCaptured, so the widget trigger stays on after a goal has been
    // captured, as long as the goal is enabled and a network is present.
    LaunchedEffect(
        isGoalApplicableResponse.status == true && isGoalApplicableResponse.goalIsEnabled == true
                && Utils.isNetworkAvailable(context)
    ) {
        if (isGoalApplicableResponse.status == true && isGoalApplicableResponse.goalIsEnabled == true
            && Utils.isNetworkAvailable(context)
        )
            goalSettingCardTriggerOnWidget = true
        else
            goalSettingCardTriggerOnWidget = false
    }

    val state = assignmentsViewModel.state.collectAsStateWithLifecycle()
    val scheduleState = scheduleViewModel.scheduleState.value
    val pelroRexState = pelroRexHomeViewmodel.pelroRexState.value
    // Keeps only the digits of the grade name, e.g. "Grade 10" gives "10"; null when the user,
    // grade or name is missing, and the front layer then receives "".
    val grade = pelroRexState.userDto?.grade?.name?.filter { it.isDigit() }

    val coroutineScope = rememberCoroutineScope()
    // Starts hidden; it is hidden again on pause and through the callbacks given to the offline
    // and warning sheets.
    var modalBottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)

    // On the view model's first launch this only clears initialScreenLaunch, leaving the initial
    // loading to the ON_RESUME handler. The flag lives in the view model, so later connectivity
    // changes re-request the widget order and events with the new isConnected value. The result of
    // checkOfflineAssignFlag is not stored on this path.
    LaunchedEffect(
        isConnected
    ) {
        if (assignmentsViewModel.initialScreenLaunch.not()) {
            scheduleViewModel.onEvent(ScheduleEvent.GetHomePageWidgetOrderFromFirebase)
            scheduleViewModel.onEvent(
                ScheduleEvent.GetOnGoingAndUpcomingEvents(
                    isConnected,
                    "homepage_screen",
                    makeLiveClassesApiCalls.value
                )
            )
            lifecycleOwner.lifecycleScope.launch {
                assignmentsViewModel.checkOfflineAssignFlag()
            }
        } else {
            assignmentsViewModel.initialScreenLaunch = false
        }
    }

    // -1 stands for no stored selection and is also the fallback when the preference key is
    // absent.
    val selectedProfileImageIdState = remember {
        mutableStateOf(-1)
    }
    var selectedProfileImageId by selectedProfileImageIdState

    // Keyed on the lifecycle owner, so a new owner gets a fresh observer and the old one is
    // removed in onDispose instead of firing for a screen that has left the composition.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                scheduleViewModel.resetState()
                isTimeAutomatic = OfflineTestAttemptUtils.isTimeAutomatic(context)
                selectedProfileImageId =
                    scheduleViewModel.sharedPreferences.getInt("selected_profile_image_id", -1)
            }
            if (event == Lifecycle.Event.ON_RESUME) {
                // Sends the events request with the flag's current value before it is switched to
                // true just after, which keeps the first resume on the caller's choice.
                testViewModel.checkForUnSyncedTestResponses()
                scheduleViewModel.onEvent(
                    ScheduleEvent.GetOnGoingAndUpcomingEvents(
                        internetConnectivityMonitor.isConnected.value,
                        "homepage_screen",
                        makeLiveClassesApiCalls.value
                    )
                )
                if (makeLiveClassesApiCalls.value.not()) {
                    Log.d("sdasadsafds", "called")
                    makeLiveClassesApiCalls.value = true
                }
                // Compares with false, so a null isFromSlError skips the goal and PelroRex refresh
                // just as true does.
                if (isFromSlError == false) {
                    sliderDataViewModel.onEvent(SliderDataEvent.GetIsGoalApplicable)
                    lifecycleOwner.lifecycleScope.launch{
                        pelroRexHomeViewmodel.getPelroRexState()
                    }
                }
                scheduleViewModel.onEvent(ScheduleEvent.GetHomePageWidgetOrderFromFirebase)
                selectedProfileImageId = scheduleViewModel.sharedPreferences.getInt("selected_profile_image_id", -1)
                lifecycleOwner.lifecycleScope.launch {
                    // Launched in the lifecycle scope, so the flag is set after this handler
                    // returns and the coroutine ends if the lifecycle is destroyed.
                    offlineAssignFlag = assignmentsViewModel.checkOfflineAssignFlag()
                }
                selectedProfileImageId = scheduleViewModel.sharedPreferences.getInt("selected_profile_image_id", -1)
                // A stored game type starts the game on resume; ON_PAUSE overwrites the key with
                // "", which isNullOrEmpty rejects, so the same link is not launched again on the
                // next resume.
                val deepLinkGameType =
                    scheduleViewModel.sharedPreferences.getString("deep_link_game_type", null)
                if (!deepLinkGameType.isNullOrEmpty()) {
                    launchGamesViaDeepLinks(context,deepLinkGameType,scheduleViewModel,openSheet)
                }

            }
            // Leaving the screen clears schedule state, collapses any open sheet and drops the
            // pending deep link.
            if (event == Lifecycle.Event.ON_PAUSE) {
                scheduleViewModel.resetState()
                coroutineScope.launch {
                    modalBottomSheetState.hide()
                }
                val sharedPrefEditor = scheduleViewModel.sharedPreferences.edit()
                sharedPrefEditor.putString("deep_link_game_type", "")
                sharedPrefEditor.apply()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    val homeLazyListState = rememberLazyListState()

    LaunchedEffect(true) {
        // Collects for as long as the screen stays in the composition; every event only writes a
        // debug log line.
        assignmentsViewModel.eventFlow.collectLatest { event ->
            Log.d("sdasadsafds", "called")
        }
    }
    // Compares the enum's name, so the timer update is sent each time the sheet settles hidden,
    // including on the first composition, since the sheet starts hidden.
    LaunchedEffect(modalBottomSheetState.currentValue) {
        if (modalBottomSheetState.currentValue.toString() == "Hidden") {
            scheduleViewModel.onEvent(ScheduleEvent.UpdateToTotalTimer)
        }
    }
    // One holder for the selected live class and one for the selected test; the sheets read them
    // through the non-null delegates.
    val scheduleDataHolder = remember {
        mutableStateOf(ScheduleData())
    }
    var scheduleDataState by scheduleDataHolder
    val selectedTestDataHolder = remember {
        mutableStateOf(TestScheduleResponse())
    }
    var selectedTestDataState by selectedTestDataHolder
    // The events row sets these through nullable views of the same two states.
    @Suppress("UNCHECKED_CAST")
    val selectedLiveClassData = scheduleDataHolder as MutableState<ScheduleData?>
    @Suppress("UNCHECKED_CAST")
    val selectedTestData = selectedTestDataHolder as MutableState<TestScheduleResponse?>
    // The four sheet flags pick the sheet content in the order event, tests, offline test,
    // suspicious activity; the event sheet is the default because only its flag starts as true,
    // and the first true flag wins.
    val bottomSheetEventTrueState = remember {
        mutableStateOf(true)
    }
    var bottomSheetEventTrue by bottomSheetEventTrueState
    val bottomSheetTestsTrueState = remember {
        mutableStateOf(false)
    }
    var bottomSheetTestsTrue by bottomSheetTestsTrueState
    val bottomSheetOfflineTestTrueState = remember {
        mutableStateOf(false)
    }
    var bottomSheetOfflineTestTrue by bottomSheetOfflineTestTrueState
    val suspiciousActivitySheetState = remember {
        mutableStateOf(false)
    }
    var suspiciousActivitySheet by suspiciousActivitySheetState

    // Starts revealed; the front layer's corner radius and elevation follow isRevealed, 16 dp and
    // 8 dp when revealed, 0 dp when concealed.
    var backdropScaffoldState = rememberBackdropScaffoldState(initialValue = BackdropValue.Revealed)
    val testListLoadedState = remember {
        mutableStateOf(false)
    }
    // Only the state object is used, passed to the back layer.
    var testListLoaded by testListLoadedState
    // The greeting above the major events and the events' section title (HomepageScreenContentLambda).
    val greetingVisibility = remember { mutableStateOf(true) }
    val eventTitle = remember { mutableStateOf("") }

    // The Box lets the snackbar be aligned to the bottom center on top of the sheet layout.
    Box(modifier = Modifier.fillMaxSize()) {
        ModalBottomSheetLayout(

            sheetContent = {

                if (bottomSheetEventTrue) {
                    EventBottomSheet(
                        openSheet = openSheet,
                        modalBottomSheetState = modalBottomSheetState,
                        selectedLiveClassScheduleData = scheduleDataState,
                        scheduleViewModel = scheduleViewModel
                    )
                }

                else if (bottomSheetTestsTrue) {
                    TestsBottomSheet(
                        openSheet,
                        navController,
                        modalBottomSheetState,
                        selectedTestDataState,
                        scheduleViewModel,
                        testViewModel,
                        {
                            // Chosen when an offline attempt is requested: the test is kept and
                            // only the offline flag is set, so the if-else chain above shows the
                            // offline sheet next.
                            selectedTestDataState = it
                            bottomSheetEventTrue = false
                            bottomSheetTestsTrue = false
                            bottomSheetOfflineTestTrue = true
                            suspiciousActivitySheet = false
                        },
                        {
                            // Same switch, but only the warning flag stays set, so the suspicious
                            // activity sheet is shown for the stored test.
                            selectedTestDataState = it
                            bottomSheetEventTrue = false
                            bottomSheetTestsTrue = false
                            bottomSheetOfflineTestTrue = false
                            suspiciousActivitySheet = true
                        }
                    )
                }
                else if (bottomSheetOfflineTestTrue) {
                    TakeScheduleOfflineBottomSheet(
                        selectedTestDataState,
                        testViewModel,
                        navController,
                        { coroutineScope.launch { modalBottomSheetState.hide() } }
                    )
                }
                else if (suspiciousActivitySheet) {
                    // The start time is converted to Long, with 0 used when the test has no start
                    // date.
                    OfflineTestAttemptUtils.SuspiciousActivityWarning(
                        selectedTestDataState.startDateinMillis?.toLong() ?: 0L,
                        {

                            coroutineScope.launch {
                                modalBottomSheetState.hide()  // Hide the bottom sheet
                            }

                        }
                    )
                }
            },
            modifier = Modifier,
            sheetState = modalBottomSheetState,
            sheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            scrimColor = Color(0x80000000)
        ) {

            // The top bar receives the profile image state object, so ON_START and ON_RESUME reads
            // of the preference update it without reconstructing the bar.
            BackdropScaffold(
                appBar = {
                    HomepageTopBarContent(
                        assignmentsViewModel,
                        scheduleViewModel,
                        navController,
                        openSheet,
                        selectedProfileImageIdState,
                        openDrawer
                    )
                },
                backLayerContent = {
                    HomepageScreenContentLambda(
                        context,
                        openSheet,
                        0,
                        isGoalApplicableResponseState,
                        scheduleViewModel,
                        greetingVisibility,
                        assignmentsViewModel,
                        scheduleState,
                        navController,
                        sliderDataViewModel,
                        backdropScaffoldState,
                        coroutineScope,
                        testListLoadedState,
                        eventTitle,
                        isTimeAutomaticState,
                        goalSettingCardTriggerOnMajorCardState,
                        modalBottomSheetState,
                        bottomSheetEventTrueState,
                        bottomSheetTestsTrueState,
                        selectedLiveClassData,
                        bottomSheetOfflineTestTrueState,
                        testViewModel,
                        selectedTestData,
                        suspiciousActivitySheetState
                    ).Content()
                },
                frontLayerContent = {
                    HomepageAssignmentsContent(
                        state,
                        backdropScaffoldState,
                        pelroRexState,
                        homeLazyListState,
                        scheduleState,
                        grade ?: "",
                        slearn,
                        assignmentsViewModel,
                        openSheet,
                        0,
                        0,
                        pelroRexHomeViewmodel,
                        context,
                        navController,
                        scheduleViewModel,
                        goalSettingCardTriggerOnWidgetState,
                        sliderDataViewModel,
                        isGoalApplicableResponseState,
                        test,
                        schedule
                    )()
                },
                modifier = Modifier,
                scaffoldState = backdropScaffoldState,
                backLayerBackgroundColor = Color(0xFFF6FFFC),
                frontLayerShape = RoundedCornerShape(
                    topStart = if (backdropScaffoldState.isRevealed) 16.dp else 0.dp,
                    topEnd = if (backdropScaffoldState.isRevealed) 16.dp else 0.dp
                ),
                frontLayerElevation = if (backdropScaffoldState.isRevealed) 8.dp else 0.dp,
                frontLayerScrimColor = Color.Unspecified
            )
        }
        // Shown only while the goal response asks for a snackbar; the swipe wrapper receives the
        // goal view model and the response's user goal id.
        if (isSnackBarVisible)
            SwipeDismissItem(
                modifier = Modifier.Companion.align(alignment = Alignment.BottomCenter),
                goalSettingResponsesDataViewModel = sliderDataViewModel,
                snackBarId = isGoalApplicableResponse.userGoalId,
            ) {
                SnackBarCard(modifier = Modifier
                    .padding(16.dp, 8.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(6.dp))
                    .border(0.5.dp, Color(0xFFD9DBE9), RoundedCornerShape(6.dp))
                    .background(Color(0xFFFAFAFA))
                    .padding(12.dp, 10.dp)
                    .onClick {
                        // Tapping the card only re-requests the homepage widget order through the
                        // schedule view model.
                        scheduleViewModel.onEvent(ScheduleEvent.GetHomePageWidgetOrderFromFirebase)
                    })
            }
    }
}
