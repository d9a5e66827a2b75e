/*
 * Builds the LMS home as a modal bottom sheet layout that wraps a scaffold, which holds the
 * drawer, the bottom bar and the tab content. The screen keeps one sheet state and one
 * currentBottomSheet variable. openSheet records which sheet to show and then shows it, and
 * HomeSheetContent picks its content from that variable, so any child given openSheet can raise
 * any of those sheets. Two launched effects collect calendar and test events for as long as the
 * screen is composed. A lifecycle observer asks for the payment status again on every resume.
 */
package apps.sellaro.lms.ui.screens

import android.os.Build
import android.util.Log
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import apps.sellaro.lms.doubts.presentation.DoubtsViewModel
import apps.sellaro.lms.offlineTestAttempt.TakeTestOfflineBottomScreen
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.util.FeeNotPaidAlert
import apps.sellaro.lms.ui.viewmodels.CalendarViewModel
import apps.sellaro.lms.ui.viewmodels.PaymentStatusEvent
import apps.sellaro.selflearnv21.GoalSetting.presentation.SliderDataViewModel
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/** The bottom bar tabs, in the order they are shown. */
private val bottomNavigationItems = listOf(
    BottomNavigationScreens.Home,
    BottomNavigationScreens.PelroRex,
    BottomNavigationScreens.Schedule,
    BottomNavigationScreens.Tests,
    BottomNavigationScreens.Doubts
)

/** Runs after every successful composition of the home tabs. */
internal object HomeScreenSideEffect : () -> Unit {
    // Writes one debug line under the HomeScreen tag. It takes no input and changes no state.
    override fun invoke() {
        Log.d("HomeScreen", "composed")
    }
}

/**
 * The LMS home: the drawer, the bottom bar with its tabs, and the sheet that the tabs open.
 * A pending "PENDING-HOMEWORKS" notification opens the home tab on its homeworks.
 */
@ExperimentalMaterialApi
@Composable
fun HomeScreen(
    notificationBody: String?,
    isFromSlError: Boolean?,
    navController: NavHostController,
    fragmentManager: FragmentManager,
    calendarViewModel: CalendarViewModel = hiltViewModel(),
    sliderDataViewModel: SliderDataViewModel = hiltViewModel(),
    doubtsViewModel: DoubtsViewModel = hiltViewModel(),
    testViewModel: TestViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // The sheet and drawer coroutines launched from this scope are cancelled when HomeScreen
    // leaves composition.
    val scope = rememberCoroutineScope()
    val systemUiController = rememberSystemUiController()
    // The scaffold state owns the drawer state that openDrawer and the drawer content both use.
    val scaffoldState = rememberScaffoldState()
    // A separate nav controller for the bottom tabs, kept apart from the app-level navController.
    val bottomBarNavController = rememberNavController()
    // A mutable holder remembered once and set to the home tab's route. Writes to element last
    // across recompositions but do not trigger one, because the holder is not snapshot state.
    val bottomBarStartDestination = remember {
        Ref.ObjectRef<String>().apply { element = BottomNavigationScreens.Home.route }
    }
    // Built once per composition with the decoder chosen below, then handed to the bottom bar.
    val imageLoader = remember {
        ImageLoader.Builder(context)
            .components {
                // The platform ImageDecoder exists only from API 28; older devices use Coil's GifDecoder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }
            .build()
    }

    // Starts hidden. skipHalfExpanded makes show() go straight to fully expanded instead of
    // stopping half open.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // Stays null until the first openSheet call; until then HomeSheetContent shows the empty box.
    var currentBottomSheet by remember { mutableStateOf<BottomSheetScreen?>(null) }
    // The sheet is set before show() suspends, so its content is in place when the sheet moves.
    val openSheet: (BottomSheetScreen) -> Unit = {
        currentBottomSheet = it
        scope.launch { sheetState.show() }
    }
    // Hiding does not clear currentBottomSheet, so the last content stays in place while the sheet
    // slides away.
    val closeSheet: () -> Unit = { scope.launch { sheetState.hide() } }
    // Like the sheet calls, the drawer open suspends, so it is launched in the composition scope.
    val openDrawer: () -> Unit = { scope.launch { scaffoldState.drawerState.open() } }

    // The key true never changes, so this collector starts once and runs until HomeScreen leaves
    // composition.
    LaunchedEffect(true, block = HomeScreenCalendarEventCollector(calendarViewModel, navController, context))
    // Same single-start key as the effect above.
    LaunchedEffect(true) {
        // collectLatest cancels the handling of an event that is still running when a newer one
        // arrives. The handler gets openSheet so that a test event can raise a sheet.
        testViewModel.eventFlow.collectLatest(HomeScreenTestEventHandler(openSheet))
    }

    // The payment status is fetched again each time the home screen resumes.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner: if the owner changes, the old effect is disposed and a new
    // observer is registered.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // An observer added while the lifecycle is already resumed still receives
                // ON_RESUME, so this also fires on first entry.
                calendarViewModel.onEvent(PaymentStatusEvent.GetPaymentStatus)
            }
        }
        // Registered inside the effect so that registration and cleanup share one key.
        lifecycleOwner.lifecycle.addObserver(observer)
        // A DisposableEffect block must end with its dispose result. This one is built from the
        // same owner and observer registered above.
        HomeScreenOnDispose(lifecycleOwner, observer)
    }

    // The sheet layout wraps the scaffold, so its scrim also covers the drawer and the bottom bar.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        scrimColor = Color(0x80000000),
        sheetContent = { HomeSheetContent(currentBottomSheet, closeSheet, navController) }
    ) {
        // The drawer and bottom bar both get openSheet, so either can raise a sheet in the layout
        // above.
        Scaffold(
            scaffoldState = scaffoldState,
            drawerContent = {
                DrawerScaffoldContent(
                    scaffoldState.drawerState, calendarViewModel, context, scope, navController, openSheet
                )(this)
            },
            bottomBar = {
                HomeBottomNavigation(
                    bottomBarNavController, bottomNavigationItems, calendarViewModel, context,
                    sliderDataViewModel, navController, openSheet, doubtsViewModel, imageLoader
                )
            }
        ) { innerPadding ->
            HomeScreenInnerContent(
                innerPadding, calendarViewModel, bottomBarStartDestination, sliderDataViewModel,
                bottomBarNavController, context, isFromSlError,
                notificationBody == "PENDING-HOMEWORKS",
                openSheet, closeSheet, openDrawer, navController, doubtsViewModel, fragmentManager,
                systemUiController
            )
        }
    }
}

/** The content of the home sheet for the sheet last opened; sheets with no content here show none. */
@Composable
private fun HomeSheetContent(sheet: BottomSheetScreen?, closeSheet: () -> Unit, navController: NavHostController) {
    // The when runs on the nullable value, so null falls into else, and each branch smart-casts
    // sheet to reach fields such as remarks.
    when (sheet) {
        is BottomSheetScreen.FeePaidScreen -> FeeNotPaidAlert(onClose = closeSheet)
        is BottomSheetScreen.RemarksDrawer -> BottomDrawerHomeWorkRemarks(sheet.remarks)
        is BottomSheetScreen.UserTestAttemptConcern -> TakeTestOfflineBottomScreen(sheet.testViewModel, navController, closeSheet)
        // The sheet layout needs some content to measure while nothing is shown.
        else -> Box {}
    }
}
