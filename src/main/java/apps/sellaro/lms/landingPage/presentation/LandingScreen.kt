/*
 * Composables for a landing screen that shows the user's live classes for the day, with a modal
 * bottom sheet for class details or a fee alert. LandingScreen gathers inputs from three view
 * models: connectivity, the schedule state, lifecycle events and two UI event flows. It uses them
 * to pick one body: a time-settings error, a loading animation, a single-class view or a
 * scaffolded list. Several remembered flags (fee alert, selected class, single-event mode) are
 * created once in LandingScreen and handed to the event handlers, the sheet and the content
 * builders. Those handlers, sheet and builders read and write the same state objects.
 * LazyColumnBottomAlign supplies a custom vertical arrangement that pins the last list item to the
 * bottom edge.
 */
package apps.sellaro.lms.landingPage.presentation

import android.os.Build
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import apps.sellaro.lms.R
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.cyot.createTestNow.presentation.screens.CreatingTestLoadingText
import apps.sellaro.lms.homepage.presentation.OngoingBadge
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleEvent
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.offlineTestAttempt.OfflineTestAttemptUtils
import apps.sellaro.lms.offlineTestAttempt.TimeSettingsError
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.util.FeeNotPaidAlert
import apps.sellaro.lms.ui.util.subjectFillColor
import apps.sellaro.lms.ui.util.subjectIcon
import apps.sellaro.lms.ui.viewmodels.CalendarViewModel
import apps.sellaro.lms.ui.viewmodels.PaymentStatusEvent
import apps.sellaro.lms.utils.Util
import apps.sellaro.selflearnv21.utils.onClick
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import java.util.Calendar
import kotlinx.coroutines.flow.collectLatest

/**
 * Entry composable for the screen; the view models default to Hilt instances, and the lifecycle
 * owner defaults to the composition's current owner, so the observer below follows whatever
 * destination hosts this screen.
 */
@Composable
fun LandingScreen(
    navController: NavController, openSheet: (BottomSheetScreen) -> Unit,
    landingScreenViewModel: LandingScreenViewModel
        = hiltViewModel(), scheduleViewModel: ScheduleViewModel = hiltViewModel(),
    calendarViewModel: CalendarViewModel = hiltViewModel(), lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
) {

    // Collected as Compose state so that each change of connectivity re-keys the LaunchedEffect
    // below and can trigger a new fetch of classes.
    val isConnected by landingScreenViewModel.internetConnectivityMonitor.isConnected.collectAsState()

    // Starts as true so the normal UI can show until the ON_START handler checks the device
    // setting; when it becomes false, TimeSettingsError replaces every other body.
    val isTimeAutomatic = remember {
        mutableStateOf(true)
    }
    val systemUiController = rememberSystemUiController()
    val backgroundColor = Color.White
    // SideEffect runs after every successful recomposition, so the bar colours are applied again
    // each time; dark icons are used because the background is white.
    SideEffect {
        systemUiController.setSystemBarsColor(
            color = backgroundColor,
            darkIcons = true // set false to show white color icons on status bar
        )
    }

    // Decides which content the shared bottom sheet renders; the sheet event handler and
    // HideFeeAlertAndShowSheet receive this same state object and can flip it.
    val showFeeNotPaidAlert = remember {
        mutableStateOf(false)
    }
    val coroutineScope = rememberCoroutineScope()

    // Reading .value during composition subscribes this function, so any new schedule state from
    // the view model recomposes the screen.
    val scheduleState = scheduleViewModel.scheduleState.value
    val showSingleEventLiveClasses = remember {
        mutableStateOf(false)
    }
    val selectedLiveClassData = remember {
        mutableStateOf(ScheduleData())
    }
    // Passed to both the bottom sheet and LandingScreenContent as one shared flag.
    val forceUpdate = remember {
        mutableStateOf(false)
    }
    // The sheet starts hidden; the sheet event handler and the fee alert callback are given this
    // state to show or hide it.
    val modalBottomSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden
    )
    val context = LocalContext.current
    // Runs on first composition and again whenever isConnected changes. The first run only clears
    // initialScreenLaunch, so nothing is fetched. Later runs reload the fee restriction, reset the
    // selected calendar to now, and request classes for the landing view model's date, month and
    // year, tagged "LANDING_SCREEN". The flag lives in ScheduleViewModel, so it keeps its value
    // for as long as that view model does.
    LaunchedEffect(key1 = isConnected) {
        if (scheduleViewModel.initialScreenLaunch.not()) {
            calendarViewModel.onEvent(
                PaymentStatusEvent.GetFeeRestrictionFromFirebase
            )
            // Writes straight into the view model's backing state, so any observer of the selected
            // calendar sees today before the class request is sent.
            scheduleViewModel._selectedCalender.value = Calendar.getInstance()
            scheduleViewModel.onEvent(
                ScheduleEvent.GetMyClasses(
                    landingScreenViewModel.date,
                    landingScreenViewModel.month,
                    landingScreenViewModel.year,
                    "LANDING_SCREEN"
                )
            )
        } else {
            scheduleViewModel.initialScreenLaunch = false
        }


    }


    // Keyed on the lifecycle owner, so a new owner removes the old observer and adds a fresh one.
    // A lifecycle that is already started replays ON_CREATE, ON_START and ON_RESUME to a newly
    // added observer, so all three branches run once at first composition.
    DisposableEffect(lifecycleOwner) {
        val lifecycleEventObserver =
            LifecycleEventObserver { _, event: Lifecycle.Event ->
                when (event) {
                    // Every resume refreshes the fee restriction and asks the schedule view model
                    // to validate the bearer, which also covers returning from another app or
                    // screen.
                    Lifecycle.Event.ON_RESUME -> {
                        calendarViewModel.onEvent(
                            PaymentStatusEvent.GetFeeRestrictionFromFirebase
                        )
                        scheduleViewModel.onEvent(
                            ScheduleEvent.ValidateBearerFromLandingScreen
                        )
                    }
                    // Marks classes as loading and checks the device's automatic-time setting
                    // again, so coming back from system settings can clear TimeSettingsError.
                    Lifecycle.Event.ON_START -> {
                        scheduleViewModel.updateMyClassLoadingState(true)
                        isTimeAutomatic.value = OfflineTestAttemptUtils.isTimeAutomatic(context)
                    }
                    Lifecycle.Event.ON_CREATE -> {
                        scheduleViewModel.updateMyClassLoadingState(true)
                    }
                    else -> {}
                }
            }

        lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)

        // Cleanup removes the observer and cancels any countdown started by startTimer, so the
        // timer stops when the screen leaves composition.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleEventObserver)
            scheduleViewModel.countDownTimer?.cancel()
        }
    }


    // A constant key starts this collector once for the life of the composition; collectLatest
    // cancels the handling of an event when a newer one arrives. The handler gets the single-event
    // flag so it can switch the body.
    LaunchedEffect(key1 = true) {
        scheduleViewModel.landingScreenUIEventFlow.collectLatest(
                LandingScreenEventHandler(context, navController, showSingleEventLiveClasses)
            )
    }

    // A second collector for the landing view model's own flow; its handler receives the scope,
    // sheet state, fee-alert flag and selected-class state so it can open the sheet with the right
    // content.
    LaunchedEffect(key1 = true) {
        landingScreenViewModel.landingScreenUIEventFlow.collectLatest(
            LandingScreenSheetEventHandler(
                coroutineScope, context, scheduleViewModel, showFeeNotPaidAlert, modalBottomSheetState,
                selectedLiveClassData)
        )
    }


    ModalBottomSheetLayout(
        sheetContent = {
            if(showFeeNotPaidAlert.value){
              // HideFeeAlertAndShowSheet builds the alert's callback from the scope, the sheet
              // state and the flag that it controls.
              FeeNotPaidAlert(HideFeeAlertAndShowSheet(coroutineScope, modalBottomSheetState, showFeeNotPaidAlert))
            }else{
                // Renders whichever class was last stored in selectedLiveClassData, which is an
                // empty ScheduleData until a class is chosen.
                LiveClassBottomSheet(
                    modalBottomSheetState,
                    selectedLiveClassData.value,
                    scheduleViewModel,
                    landingScreenViewModel,forceUpdate.value)
            }
        },
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        scrimColor = Color(0xFF80000000)) {

        // The order matters: the time error wins over everything, and both the loading state and
        // an empty or null response show the same progress screen. A response whose data is null
        // is neither size 0 nor null, so it reaches the else branch.
        if (isTimeAutomatic.value.not()) {
            TimeSettingsError()
        }else if (scheduleState.isMyClassesLoading) {
            CreatingTestCircularProgress(navController)
        } else if(scheduleState.scheduleResponse?.data?.size == 0 || scheduleState.scheduleResponse == null){
            CreatingTestCircularProgress(navController)
        } else {
            // In single-event mode, only the first class of the response is shown, with an empty
            // ScheduleData as fallback; tapping stores the class in selectedLiveClassData for the
            // sheet.
            if(showSingleEventLiveClasses.value){
                SingleLiveClassEvent(
                    navController,
                    scheduleState.scheduleResponse?.data?.get(0) ?: ScheduleData(),
                    scheduleViewModel,
                    landingScreenViewModel,
                    {
                        selectedLiveClassData.value = it
                    }
                )
            }else{
                Scaffold(
                    scaffoldState = rememberScaffoldState(),
                    topBar = { LandingTopAppBarContent(navController)() },
                    content = LandingScreenContent(
                            scheduleState, landingScreenViewModel, showFeeNotPaidAlert,
                            selectedLiveClassData, scheduleViewModel, coroutineScope, forceUpdate, modalBottomSheetState, navController))
            }

        }
    }

}

/**
 * Full-screen animation used while classes load. The animated drawable is decoded with
 * ImageDecoderDecoder on API 28 and above, and with GifDecoder below that.
 */
@Composable
fun CreatingTestCircularProgress(navController: NavController) {
    val context = LocalContext.current
    val imageLoader = ImageLoader.Builder(context)
        .components {
            if (Build.VERSION.SDK_INT >= 28) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }
        .build()
    val painter =
        rememberAsyncImagePainter(R.drawable.ic_finishtest_circularprogress, imageLoader)

    Column(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxSize()
            .background(Color.White)
    ) {

        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(), horizontalArrangement = Arrangement.End
        ) {
            Icon(
                painterResource(id = R.drawable.ic_bottom_drawer_close), "back",
                modifier = Modifier
                    .onClick {
                        // The close icon goes to Home with passParams(true); launchSingleTop keeps
                        // a second Home entry from being stacked when Home is already on top.
                        navController.navigate(route = Screen.Home.passParams(true)) {
                            launchSingleTop = true
                        }
                    }
            )
        }
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
                Image(
                    painter = painter,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(360.dp),
                    contentDescription = "Circular Progress between Test and Test Score"
                )
            Spacer(modifier = Modifier.height(5.dp))
            CreatingTestLoadingText(
                header = "Personalising Your Experience!",
                subHeaderText = "Please wait while we collecting your today’s schedule details."
            )
        }
    }
}




/**
 * Shows one class as the whole screen and starts the countdown to its start time.
 */
@Composable
fun SingleLiveClassEvent(
    navController: NavController,
    selectedLiveClassScheduleData: ScheduleData,
    scheduleViewModel: ScheduleViewModel,
    landingScreenViewModel: LandingScreenViewModel,
    onItemClick: (ScheduleData) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // The elvis binds looser than the call, so only the empty fallback is upper-cased and a
    // present subjectName is used unchanged. An empty subject list counts as no subject.
    val subject = selectedLiveClassScheduleData.subject?.firstOrNull()?.subjectName ?: "".uppercase()
    val subjectIcon = subjectIcon(subject)
    val classStartTime = selectedLiveClassScheduleData.classStartTime
    // The timer starts only when a start time exists. The delay is computed from the current time
    // and the string startDate plus a space plus classStartTime, both in "dd-MM-yyyy hh:mm:ss a".
    // Because this runs in the composable body, startTimer is called again on every recomposition.
    if (classStartTime != null) {
        scheduleViewModel.startTimer(
            Util.calculateTimeDifferenceReturnLong(
                Util.getCurrentDate("dd-MM-yyyy hh:mm:ss a"),
                "${selectedLiveClassScheduleData.startDate} $classStartTime",
                "dd-MM-yyyy hh:mm:ss a"
            )
        )
    }

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // A LazyColumn with a single item, so the content produced by singleLiveClassItem can
        // scroll when it is taller than the screen.
        LazyColumn(
            modifier = androidx.compose.ui.Modifier.fillMaxSize()
        ) {
            item {
                singleLiveClassItem(
                    selectedLiveClassScheduleData,
                    coroutineScope,
                    navController,
                    subjectIcon,
                    scheduleViewModel,
                    onItemClick,
                    landingScreenViewModel
                )
            }
        }
    }
}

/**
 * One card in the class list: a subject-coloured header with the class name, a row for time, date
 * and duration, then the subject and teacher with an action button and an ongoing badge.
 */
@Composable
fun LiveClassesList(
    data: ScheduleData?,
    landingScreenViewModel: LandingScreenViewModel,
    onItemClick: () -> Unit,
    openBottomSheet: () -> Unit
) {

    // A null data or an empty subject list shows empty text and the default subject styling.
    val subject = data?.subject?.firstOrNull()?.subjectName ?: ""
    // Border and fill share one subject colour; the fill is lightened with alpha 0.3 in the header
    // and 0.4 in the divider.
    val cardBorderColor = subjectFillColor(subject)
    val cardFillColor = subjectFillColor(subject)
    val alpha = ContentAlpha.high
    val subjectIcon = subjectIcon(subject)

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        border = BorderStroke(1.dp, cardBorderColor)
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(cardFillColor.copy(alpha = 0.3f))
                    .padding(8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Row(
                    modifier = Modifier.weight(0.7f)
                ) {

                    Image(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(id = subjectIcon),
                        contentDescription = "Subject Icon"
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    Text(
                        text = data?.name ?: "",
                        color = Color(0xFF1E2A36),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }

            Divider(
                Modifier.fillMaxWidth(),
                color = cardFillColor.copy(alpha = 0.4f),
                thickness = 1.dp
            )

            Column(
                modifier = Modifier
                    .alpha(alpha)
                    .padding(start = 8.dp, top = 8.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {

                // Start time, date and duration are separated by 3 dp round dots drawn as clipped
                // Boxes centred vertically in the row.
                Row {

                    Text(
                        text = data?.classStartTime ?: "",
                        color = Color(0xFF263643),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Center
                    )
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 4.dp)
                            .size(3.dp)
                            .clip(CircleShape)
                            .background(Color(0xFF263643))
                            .align(Alignment.CenterVertically)
                    )
                    Text(
                        text = data?.startDate ?: "",
                        color = Color(0xFF263643),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Center
                    )
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 4.dp)
                            .size(3.dp)
                            .clip(CircleShape)
                            .background(Color(0xFF263643))
                            .align(Alignment.CenterVertically)
                    )
                    Text(
                        text = "${data?.duration ?: 0} mins",
                        color = Color(0xFF263643),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Center
                    )
                }


                Box(
                    modifier = Modifier.fillMaxWidth()
                ) {

                    Column(
                        modifier = Modifier.fillMaxWidth()
                    ) {

                        Row {

                            // A null teacher keeps the separator; for example, subject "Physics"
                            // with no teacher reads "Physics | ".
                            Text(
                                modifier = Modifier.weight(4f),
                                text = "$subject | ${data?.teacherName ?: ""}",
                                color = Color(0xFF263643).copy(alpha = 0.7f),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = appFontFamily
                            )

                        }

                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            TextButton(
                                onClick = LiveClassItemClick(
                                    onItemClick,
                                    data,
                                    landingScreenViewModel,
                                    openBottomSheet
                                ),
                                contentPadding = PaddingValues(0.dp)
                            ) {
                                // LiveClassListButton(data) returns a RowScope extension lambda,
                                // which is called with the TextButton's row scope as receiver.
                                LiveClassListButton(data)(this)
                            }

                            // The badge shows only when classStatus equals exactly "ongoing"; a
                            // null data or any other status hides it with the default animation.
                            AnimatedVisibility(visible = data?.classStatus == "ongoing") {
                                OngoingBadge()
                            }
                        }
                    }
                }
            }

        }
    }
}

/**
 * Content of the shared bottom sheet for the selected class; it also starts the countdown for that
 * class.
 */
@Composable
fun LiveClassBottomSheet(
    modalBottomSheetState: ModalBottomSheetState,
    selectedLiveClassScheduleData: ScheduleData,
    scheduleViewModel: ScheduleViewModel,
    landingScreenViewModel: LandingScreenViewModel,
    forceUpdate: Boolean
) {
    val coroutineScope = rememberCoroutineScope()
    val subject = selectedLiveClassScheduleData.subject?.firstOrNull()?.subjectName ?: "".uppercase()
    val subjectIcon = subjectIcon(subject)
    val classStartTime = selectedLiveClassScheduleData.classStartTime
    // This is the same countdown start as in SingleLiveClassEvent, with the same format and the
    // same call on every recomposition.
    if (classStartTime != null) {
        scheduleViewModel.startTimer(
            Util.calculateTimeDifferenceReturnLong(
                Util.getCurrentDate("dd-MM-yyyy hh:mm:ss a"),
                "${selectedLiveClassScheduleData.startDate} $classStartTime",
                "dd-MM-yyyy hh:mm:ss a"
            )
        )
    }
    LazyColumn {

        item {

            // The sheet body comes from liveClassBottomSheetContent, which gets the scope and
            // sheet state so its actions can act on the sheet.
            liveClassBottomSheetContent(selectedLiveClassScheduleData,
                coroutineScope, modalBottomSheetState,
                scheduleViewModel, subjectIcon, landingScreenViewModel)
        }
    }
}


/**
 * Section label for a group of classes; the divider takes the remaining width through weight(1f)
 * after the text.
 */
@Composable
fun DateHeader(groupBy: String) {
    Row(
        Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            text = groupBy,
            color = Color(0xFF1E2A36),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily
        )

        Divider(
            modifier = Modifier
                .height(0.6.dp)
                .weight(1f)
                .padding(horizontal = 8.dp)
        )
    }
}
/**
 * Closing card shown at the end of a list, with a link back to Home.
 */
@Composable
fun EndCard(navController: NavController, modifier: Modifier) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        elevation = 10.dp
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {

            Image(
                painterResource(id = R.drawable.ic_celebrate_img),
                contentDescription = "celebrations"
            )
            // The three trailing positional values are passed to CreatingTestLoadingText as its
            // parameters after the two texts.
            CreatingTestLoadingText(
                header = "You have reached the end!",
                subHeaderText = "But, you can go to home to continue your learning",
                4.dp, 14.sp, 12.sp
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = "GO TO HOME",
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .clickable(
                        onClick = {
                            navController.navigate(route = Screen.Home.passParams(true)) {
                                launchSingleTop = true
                            }
                        }),
                color = Color(0xFF1292EE),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                lineHeight = 15.sp,
            )

        }
    }
}

/**
 * A LazyColumn that fills the available height and applies the custom arrangement below. The top
 * inset from contentPadding and the horizontal padding are applied to the list itself.
 */
@Composable
fun LazyColumnBottomAlign(
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
    verticalPadding: Dp = 0.dp,
    horizontalPadding:Dp = 0.dp,
    content: LazyListScope.() -> Unit
) {

    // Lays items out from the top, except the last one, which is pinned to the bottom
    val arrangement = remember {
        object : Arrangement.Vertical {
            override fun Density.arrange(
                totalSize: Int,
                sizes: IntArray,
                outPositions: IntArray
            ) {

                // Example: totalSize 1000 with sizes [100, 200, 50] gives positions 0, 100 and
                // 950. A list with a single item puts it at totalSize minus its size, because
                // index 0 is also the last index.
                var currentOffSet = 0

                sizes.forEachIndexed { index, size ->

                    when (index) {

                        sizes.lastIndex -> {
                            outPositions[index] = totalSize - size
                        }

                        else -> {
                            outPositions[index] = currentOffSet
                            currentOffSet += size
                        }
                    }

                }

            }

        }
    }

    // Top padding is the contentPadding top plus verticalPadding, and start and end both use
    // horizontalPadding.
    LazyColumn(
        modifier = modifier
            .padding(start = horizontalPadding, top = contentPadding.calculateTopPadding()+  verticalPadding, end = horizontalPadding)
            .fillMaxHeight(),
        verticalArrangement = arrangement,
        content = content
    )

}
