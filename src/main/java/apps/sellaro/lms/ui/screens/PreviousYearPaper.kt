/*
 * Shows the previous-year-paper screen as a backdrop scaffold inside a modal bottom sheet, and
 * feeds both backdrop layers the papers list split into pending and completed entries. Scheduled
 * tests are requested through the test view model once on entry when opened from a deep link, and
 * again on every lifecycle start or resume. The sheet state, coroutine scope and showBottomSheet
 * flag are passed to the layers so they can open the sheet. The sheet then shows test details or a
 * payment error, depending on the fee and allowed-action checks.
 */
package apps.sellaro.lms.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BackdropScaffold
import androidx.compose.material.BackdropValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberBackdropScaffoldState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import apps.sellaro.lms.assessments.data.response.test.TestRequest
import apps.sellaro.lms.assessments.domain.entity.ScheduleTestEntity
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.test.presentation.PypViewModel
import apps.sellaro.lms.test.presentation.TestEvents
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.utils.MetaSharedPreference
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PreviousYearPaper(
    openSheet: (BottomSheetScreen) -> Unit,
    onPopBackStack: () -> Unit,
    navController: NavHostController,
    pypViewModel: PypViewModel = hiltViewModel(),
    testViewModel: TestViewModel = hiltViewModel(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    isFromDeepLink: Boolean? = false,
) {


    // Keyed on a constant, so it runs once each time the screen enters composition. Without a deep
    // link it only clears the loading flag.
    LaunchedEffect(key1 = true, block = {
        if (isFromDeepLink == true) {
            // The loading flag is set directly on the view model state before the event is sent,
            // so the screen shows loading from this point on.
            testViewModel._state.value = testViewModel._state.value.copy(isTestLoading = true)
            val scheduledTestsRequest = TestRequest(3, 15, "SCHEDULED", 1)
            testViewModel.onEvent(TestEvents.GetTests(scheduledTestsRequest))
        } else {
            testViewModel._state.value = testViewModel._state.value.copy(isTestLoading = false)

        }
    })
    val state = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val scope = rememberCoroutineScope()
    val getTestState = testViewModel.testState.collectAsState()
    // Starts as an empty list until the flow emits, so both splits below are empty on the first
    // frame.
    val pypList = pypViewModel.pypList().collectAsState(listOf()).value

    // Split into tests still open and tests that are completed or missed
    val pendingTests = arrayListOf<TestData>()
    val completedTests = arrayListOf<TestData>()
    // A paper is pending only if it is not completed and its list type is neither COMPLETED nor
    // MISSED. For example, testCompleted false with type MISSED still lands in completedTests.
    pypList.forEach { data:TestData ->
        if (!data.testDetailsEntity.testCompleted && data.testDetailsEntity.testListType!="COMPLETED" && data.testDetailsEntity.testListType!="MISSED") {
            pendingTests.add(data)
        } else {
            completedTests.add(data)
        }
    }

    // Flattens the schedule entities of every paper, in list order, for the back layer.
    val totalItem = arrayListOf<ScheduleTestEntity>()
    pypList.forEach {  data:TestData ->
        totalItem.addAll(data.scheduleTestEntities)
    }

    // Starts revealed, so the back layer shows first; the front layer's corner radius below
    // follows this state.
    val scaffoldState = rememberBackdropScaffoldState(BackdropValue.Revealed)
    //reload the tests when the lifecycle starts or resumes
    DisposableEffect(key1 = lifecycleOwner, effect = {
        val lifecycleEventObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START || event == Lifecycle.Event.ON_RESUME) {
                // Fires on both ON_START and ON_RESUME, so coming back to the foreground sends two
                // requests, each resetting the loading flag first.
                testViewModel._state.value = testViewModel._state.value.copy(isTestLoading = true)
                val scheduledTestsRequest = TestRequest(3, 15, "SCHEDULED", 1)
                testViewModel.onEvent(TestEvents.GetTests(scheduledTestsRequest))
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer = lifecycleEventObserver)
        onDispose {
            // Removing the observer on dispose or on a new lifecycle owner stops a discarded
            // screen from still triggering loads.
            lifecycleOwner.lifecycle.removeObserver(observer = lifecycleEventObserver)
        }
    })
    // Enabled only for deep-link entry; otherwise the default back handling applies.
    BackHandler(isFromDeepLink == true) {
        navController.navigate(Screen.Home.route) {
            // Inclusive popUpTo drops any existing Home entry, so the new Home replaces it instead
            // of stacking.
            popUpTo(Screen.Home.route) { inclusive = true }
        }
    }

    // Remembered across recompositions; the layers set it to true to fill the sheet, and the
    // details dismiss callback resets it to false before hiding.
    val showBottomSheet = remember { mutableStateOf(false) }
    ModalBottomSheetLayout(sheetContent = {
        if (showBottomSheet.value) {
            // If the fee is not paid, details are still shown when the user's allowed actions
            // permit type "5"; otherwise PaymentError is shown.
            if (pypViewModel.feePaid) {
                TestDetailsBottomSheet(
                    openSheet,
                    {
                        showBottomSheet.value = false
                        // hide() suspends while it animates, so it must run in the remembered
                        // scope.
                        scope.launch { state.hide() }
                    },
                    navController, testViewModel,
                    modalBottomSheetState = state
                )
            } else {
                if (!MetaSharedPreference.getAllowedActionsByType("5", pypViewModel.userDto)) {
                    PaymentError {
                        scope.launch { state.hide() }
                    }
                } else {
                    TestDetailsBottomSheet(
                        openSheet,
                        {
                            showBottomSheet.value = false
                            scope.launch { state.hide() }
                        },
                        navController, testViewModel,
                        modalBottomSheetState = state
                    )
                }
            }

        } else {
            // Empty placeholder content while the flag is off.
            Text(text = "")
        }

    }, sheetState = state, sheetShape = RoundedCornerShape(
        20.dp, 20.dp)) {
        // The front layer has 16dp rounded top corners while revealed and square corners once
        // concealed.
        BackdropScaffold(scaffoldState =  scaffoldState, appBar = {
            PreviousYearPaperAppBar(isFromDeepLink, navController){
                onPopBackStack.invoke()}
        }, backLayerContent = {
             PreviousYearPaperBackLayer(scope,pendingTests,navController,pypViewModel,getTestState,testViewModel,totalItem,pypList,showBottomSheet,state)

        }, frontLayerContent = {
             PreviousYearPaperFrontLayer(testViewModel,scope,state,pendingTests,navController,pypViewModel,getTestState,completedTests,showBottomSheet)


        },
            backLayerBackgroundColor = Color.White,
            frontLayerShape = RoundedCornerShape(
                if (scaffoldState.isRevealed) 16.dp else 0.dp,
                if (scaffoldState.isRevealed) 16.dp else 0.dp
            ),
            frontLayerScrimColor = Color.Unspecified
        )
    }



}
