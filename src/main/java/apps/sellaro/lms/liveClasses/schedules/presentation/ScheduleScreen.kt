/*
 * Builds the schedule screen: a modal bottom sheet wrapped around a backdrop scaffold with a top
 * bar, a back layer of major events and a front layer of schedule content. A handful of remembered
 * boolean flags, plus the selected live class and test, decide which sheet body is drawn. These
 * holders are passed down to the layer composables so that they, like the sheet bodies themselves,
 * can pick a sheet and fill it. A lifecycle observer refreshes schedule and test data on start and
 * resume, and hides the sheet on pause. A connectivity-keyed effect refetches the day's test
 * schedules whenever the network state flips.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BackdropScaffold
import androidx.compose.material.BackdropValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberBackdropScaffoldState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData
import apps.sellaro.lms.offlineTestAttempt.OfflineTestAttemptUtils
import apps.sellaro.lms.offlineTestAttempt.TakeScheduleOfflineBottomSheet
import apps.sellaro.lms.offlineTestAttempt.TimeSettingsError
import apps.sellaro.lms.test.modal.TestScheduleResponse
import apps.sellaro.lms.test.presentation.TestEvents
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.viewmodels.CalendarViewModel
import apps.sellaro.lms.ui.viewmodels.PaymentStatusEvent
import io.github.taltevio.composecalendar.header.MonthState
import java.time.LocalDate
import java.time.YearMonth
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * The view models default to Hilt instances. lifecycleOwner defaults to the composition's current
 * owner, so the observer below follows the host's lifecycle.
 */
@ExperimentalMaterialApi
@Composable
fun ScheduleScreen(
    openSheet: (BottomSheetScreen) -> Unit,
    closeSheet: () -> Unit,
    openDrawer: () -> Unit,
    navController: NavHostController,
    scheduleViewModel: ScheduleViewModel = hiltViewModel(),
    testViewModel: TestViewModel = hiltViewModel(),
    slearn: () -> Unit,
    calendarViewModel: CalendarViewModel = hiltViewModel(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
) {

    // collectAsState makes a connectivity change recompose the screen, and the value then serves
    // as the key of the effect that follows.
    val isConnected = testViewModel.internetConnectivityMonitor.isConnected
        .collectAsState().value
    // Reading the view model's Compose state here subscribes this composable, so a new schedule
    // state redraws both layers.
    val scheduleState = scheduleViewModel.scheduleState.value
    // Remembered across recompositions so the chosen live class survives until EventBottomSheet
    // shows it.
    val selectedLiveClassData = remember {
        mutableStateOf(ScheduleData())
    }
    val selectedTestData = remember {
        mutableStateOf(TestScheduleResponse())
    }
    // A fresh Calendar is taken on each recomposition. It is the date sent for test schedules when
    // connectivity changes.
    val instance = Calendar.getInstance()
    val day = instance.get(Calendar.DATE)
    val year = instance.get(Calendar.YEAR)
    val monthIndex = instance.get(Calendar.MONTH)
    val context = LocalContext.current
    // Starts true so the normal content shows until the first ON_START has checked the device
    // setting.
    val isTimeAutomatic = remember {
        mutableStateOf(true)
    }
    // Runs on first composition and again on every connectivity change.
    LaunchedEffect(key1 = isConnected) {
        scheduleViewModel.isNetworkAvailable = isConnected
        // On a run where initialScreenLaunch is set, the flag is only cleared. For example, a
        // later offline-to-online change resets the selected day to now and requests that day's
        // test schedules.
        if(!scheduleViewModel.initialScreenLaunch){
            scheduleViewModel._selectedCalender.value = Calendar.getInstance()
            testViewModel.onEvent(TestEvents.GetTestSchedules(instance, OfflineTestAttemptUtils.isOnline(context = context)))
        }  else{
            scheduleViewModel.initialScreenLaunch = false
        }
        // When offline, token validation is handed to the calendar view model.
        if(!isConnected){
            calendarViewModel.onEvent(PaymentStatusEvent.ValidateToken)
        }
    }
    val modalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val testBottomSheet = remember {
        mutableStateOf(false)
    }
    val scope = rememberCoroutineScope()
    // Keyed on lifecycleOwner: if the owner changes, onDispose removes the old observer before a
    // new one is added, so events are never handled twice.
    DisposableEffect(key1 = lifecycleOwner, effect = {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                // Writes the test state directly to mark a data sync on every start.
                testViewModel._state.value = testViewModel._state.value.copy(isTestDataSync = true)
                // Re-checked on every start, since the time setting can change while the app is in
                // the background; false switches the content to TimeSettingsError.
                isTimeAutomatic.value = OfflineTestAttemptUtils.isTimeAutomatic(c = context)
            } else if (event == Lifecycle.Event.ON_RESUME) {
                // Pending test responses are checked first; then ongoing and upcoming events, the
                // server timestamp and today's schedule are requested.
                testViewModel.checkForUnSyncedTestResponses()
                // Connectivity is read from the monitor at event time, not from isConnected. This
                // observer's closure is kept as long as lifecycleOwner stays the same, so a
                // captured value would be stale.
                scheduleViewModel.onEvent(
                    ScheduleEvent.GetOnGoingAndUpcomingEvents(
                        isNetworkAvailable = testViewModel.internetConnectivityMonitor.isConnected.value,
                        sourceScreen = "schedule_screen",
                        canMakeLiveClassApiCall = true
                    )
                )
                scheduleViewModel.onEvent(
                    ScheduleEvent.GetUnixTimeStamp(
                        OfflineTestAttemptUtils.isOnline(
                            context = context
                        )
                    )
                )
                // Resuming always returns the selection to today.
                scheduleViewModel._selectedCalender.value = Calendar.getInstance()
                // This local Calendar shadows the outer instance, so today's schedules use the
                // time of resume.
                val instance = Calendar.getInstance()

                scheduleViewModel.onEvent(ScheduleEvent.GetSchedulesForDate(instance))
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                // Leaving the screen closes any open sheet
                scope.launch {
                    // hide suspends until the animation ends, so closeSheet runs after the sheet
                    // is gone.
                    modalBottomSheetState.hide()
                    closeSheet()
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    })
    // Re-launched each time the sheet settles in a new state. The enum's toString is its name, so
    // the check matches only the hidden state, and each close triggers UpdateToTotalTimer.
    LaunchedEffect(modalBottomSheetState.currentValue) {
        if (modalBottomSheetState.currentValue.toString() == "Hidden") {
            scheduleViewModel.onEvent(ScheduleEvent.UpdateToTotalTimer)
        }
    }
    // Today's date, used only to seed the calendar's month below.
    val date = LocalDate.now()
    val dateState = remember {
        mutableStateOf(LocalDate.now())
    }
    // Starts true, so the first opening of the sheet shows the event details unless another flag
    // is set first.
    val eventBottomSheetTrue = remember {
        mutableStateOf(true)
    }

    val suspiciousAttemptSheet = remember {
        mutableStateOf(false)
    }
    val offlineTestSheet = remember {
        mutableStateOf(false)
    }

    ModalBottomSheetLayout(
        sheetContent = {
            // The calendar is shown when no other sheet flag is set
            if (eventBottomSheetTrue.value) {
                // The branches are tried in order, and the first set flag wins. Each opener
                // therefore clears the other flags, or an earlier branch would mask its sheet.
                EventBottomSheet(
                    openSheet,
                    modalBottomSheetState,
                    selectedLiveClassData.value,
                    scheduleViewModel = scheduleViewModel
                )
            } else if (testBottomSheet.value) {
                // The consent and suspicious-attempt callbacks are remembered against the
                // remembered state holders. The holders never change identity, so the same lambda
                // instances are kept across recompositions.
                TestsBottomSheet(
                    openSheet,
                    navController,
                    modalBottomSheetState,
                    schedulesTestData = selectedTestData.value,
                    scheduleViewModel = scheduleViewModel,
                    testViewModel = testViewModel,
                    openTestAttemptConsent = remember(
                        selectedTestData,
                        offlineTestSheet,
                        eventBottomSheetTrue,
                        testBottomSheet,
                        suspiciousAttemptSheet
                    ) {
                        {
                            // Only the offline flag stays set, so the third branch draws
                            // TakeScheduleOfflineBottomSheet.
                            offlineTestSheet.value = true
                            eventBottomSheetTrue.value = false
                            testBottomSheet.value = false
                            suspiciousAttemptSheet.value = false
                            // it is the test that TestsBottomSheet passes in; storing it makes the
                            // offline sheet show that same test.
                            selectedTestData.value = it
                        }
                    },
                    suspiciousAttempt = remember(
                        selectedTestData,
                        offlineTestSheet,
                        eventBottomSheetTrue,
                        testBottomSheet,
                        suspiciousAttemptSheet
                    ) {
                        {
                            offlineTestSheet.value = false
                            eventBottomSheetTrue.value = false
                            testBottomSheet.value = false
                            // Only the suspicious flag stays set, so the next draw shows the
                            // warning for the test stored below.
                            suspiciousAttemptSheet.value = true
                            selectedTestData.value = it
                        }
                    }
                )
            } else if (offlineTestSheet.value) {
                // closeSheet only hides the sheet and leaves the flags as they are. The same body
                // shows on the next opening unless an opener changes them.
                TakeScheduleOfflineBottomSheet(
                    scheduleResponse = selectedTestData.value,
                    testViewModel = testViewModel,
                    navController = navController,
                    closeSheet = {
                        scope.launch {
                            modalBottomSheetState.hide()
                        }
                    })

            } else if (suspiciousAttemptSheet.value) {
                // A test without startDateinMillis is passed 0 as its start time.
                OfflineTestAttemptUtils.SuspiciousActivityWarning(
                    scheduleStartTime = selectedTestData.value.startDateinMillis?.toLong()
                        ?: 0,
                    closeSheet = {
                        scope.launch {
                            modalBottomSheetState.hide()
                        }
                    })
            } else {
                // Remembered inside this branch only. When another sheet replaces the calendar,
                // the month is forgotten and starts at the current month next time.
                val monthState = remember {
                    mutableStateOf(

                        MonthState(
                            YearMonth.of(
                                date.year,
                                date.month
                            )
                        )
                    )
                }
                // The first callback gets the picked date, stores it, switches the sheet back to
                // event details and hides it. The second does the same without changing the date.
                CalendarSample(
                    scheduleViewModel,
                    testViewModel, dateState.value, monthState.value, {
                        scope.launch {
                            dateState.value = it
                            eventBottomSheetTrue.value = true
                            modalBottomSheetState.hide()
                        }
                    }, {
                        scope.launch {
                            eventBottomSheetTrue.value = true
                            modalBottomSheetState.hide()
                        }
                    })
            }
        },
        modifier = Modifier,
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(
            topStart = 24.dp,
            topEnd = 24.dp
        ),
        scrimColor = Color(color = 0xFF80000000),
        content = {
            if (!isTimeAutomatic.value) {
                // Replaces the whole screen until the device uses automatic time.
                TimeSettingsError()
            } else {
                // The list state is passed down to the front layer's content.
                val lazyListState = rememberLazyListState()
                // Starts revealed, so the back layer of major events is visible on entry.
                val scaffoldState = rememberBackdropScaffoldState(
                    initialValue = BackdropValue.Revealed
                )
                val backLayerBackgroundColor = Color(color = 0xFFFFFFFF)
                val frontLayerBackGroundColor = Color(color = 0xFFF6FFFC)
                // Elevation and rounded top corners apply only while revealed. These values are
                // passed as the front layer's elevation and shape.
                val backLayerElevation = if (scaffoldState.isRevealed) 8.dp else 0.dp
                val backLayerShape = RoundedCornerShape(
                    topStart = if (scaffoldState.isRevealed) 16.dp else 0.dp,
                    topEnd = if (scaffoldState.isRevealed) 16.dp else 0.dp
                )
                // ScheduleTopBar, MajorEventsContent and ScheduleScreenContent each return a
                // composable lambda that the trailing () invokes. The two layers receive the same
                // sheet flags and selection holders, so either layer can choose and open a sheet.
                // Color.Unspecified leaves the front layer without a scrim.
                BackdropScaffold(
                    appBar = {
                        ScheduleTopBar(
                            scheduleViewModel = scheduleViewModel,
                            openDrawer = openDrawer,
                            navController = navController
                        )()
                    },
                    backLayerContent = {
                        MajorEventsContent(
                            scheduleState,
                            openSheet,
                            modalBottomSheetState,
                            scheduleViewModel,
                            scope,
                            0,
                            testViewModel,
                            navController,
                            selectedTestData,
                            offlineTestSheet,
                            eventBottomSheetTrue,
                            testBottomSheet,
                            isTimeAutomatic,
                            suspiciousAttemptSheet = suspiciousAttemptSheet,
                            selectedLiveClassData,
                            context,
                            slearn
                        )()
                    },
                    frontLayerContent = {
                        ScheduleScreenContent(
                            scrollBehavior = lazyListState,
                            scheduleState, scheduleViewModel,
                            eventBottomSheetTrue, testViewModel,
                            scaffoldState, testBottomSheet, scope,
                            modalBottomSheetState, context, selectedLiveClassData,
                            openSheet, 0, navController, selectedTestData,
                            offlineTestSheet,
                            suspiciousAttemptSheet,
                            isTimeAutomatic
                        )()
                    },
                    scaffoldState = scaffoldState,
                    frontLayerShape = backLayerShape,
                    frontLayerElevation = backLayerElevation,
                    backLayerBackgroundColor = backLayerBackgroundColor,
                    frontLayerBackgroundColor = frontLayerBackGroundColor,
                    frontLayerScrimColor = Color.Unspecified,
                    snackbarHost = { SnackbarHost(it) },
                )
            }
        }
    )
}
