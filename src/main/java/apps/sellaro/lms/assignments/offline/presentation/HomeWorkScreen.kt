/*
 * Renders the homework list screen: a modal filter sheet wraps a bottom drawer, which wraps a
 * scaffold with a searchable top bar and a body that shows a loading row, an empty-state animation
 * or the paged homework list. All data moves through AssignmentsViewModel. The screen reads its
 * state flow for the title, search text and items. It sends GetAssignments on the first lifecycle
 * start and SearchAssignments from the top bar, and turns the one-off event flow into toasts. One
 * pager state is shared between the list and an effect that follows the visible tab, and back
 * navigation behaves the same from the system back key and the top bar arrow.
 */
package apps.sellaro.lms.assignments.offline.presentation

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomDrawer
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SwipeDown
import androidx.compose.material.rememberBottomDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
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
import apps.sellaro.lms.assignments.offline.domain.model.request.HomeWorkRequest
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.jvm.internal.Ref
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

/**
 * The view model comes from Hilt and the lifecycle owner from the composition by default, so a
 * caller can pass its own. isFromDeepLink is nullable: only an explicit true takes the deep-link
 * back path, while null and false both pop the back stack.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
@Composable
fun HomeWorkScreen(openSheet: (BottomSheetScreen) -> Unit,
                   openDrawer: () -> Unit,
                   navController: NavHostController,
                   model: AssignmentsViewModel = hiltViewModel(),
                   lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
                   isFromDeepLink: Boolean? = false) {
    val assignmentsViewModel = model
    // This single pager state is handed both to the tab-tracking effect below and to HomeWorkList,
    // so both see the same current page.
    val pagerState = rememberPagerState()
    rememberCollapsingToolbarScaffoldState()
    // Keyed on pagerState, so the collector starts once and restarts only if the pager state
    // object itself changes. distinctUntilChanged drops repeated emissions of the same page, so
    // settling back on the same tab does not reload it.
    LaunchedEffect(pagerState) {
        // These defaults match tab 0, so before the first emission the pair already describes the
        // ALL tab at page 1. Each tab change reloads the first page of that tab.
        val requestType = Ref.ObjectRef<String>().apply { element = "ALL" }
        val pageNo = Ref.IntRef().apply { element = 1 }
        snapshotFlow(HomeWorkPageProvider(pagerState))
            .distinctUntilChanged()
            .collect(HomeWorkPageCollector<Int>(assignmentsViewModel, requestType, pageNo))
    }
    // collectAsState subscribes to the view model's state flow and recomposes the screen whenever
    // a new state is emitted. The branches below read the current state through .value.
    val assignmentsViewModelState = assignmentsViewModel.state.collectAsState()
    val context = LocalContext.current
    // Because the flag is remembered across recompositions, the initial load fires once each time
    // this screen enters composition, not on every ON_START.
    val isOfflineAssigneFlag = remember { mutableStateOf(true) }
    // When isFromDeepLink is true, navigating to Home while popping up to Home inclusively removes
    // the old Home entry and everything above it. That leaves a single fresh Home rather than
    // returning to whatever opened the deep link.
    BackHandler(
        onBack = {
            if (isFromDeepLink == true) {
                navController.navigate(Screen.Home.route) {
                    popUpTo(Screen.Home.route) {
                        inclusive = true
                    }
                }
            } else {
                navController.popBackStack()
            }
        })
    // Keyed on lifecycleOwner: if a different owner is supplied, onDispose removes the old
    // observer and a new one is added to the new lifecycle.
    DisposableEffect(lifecycleOwner) {
        // Loads the next page of all homework on the first start only
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    if(isOfflineAssigneFlag.value){
                        // The admission number is read from the view model's shared preferences
                        // under the adm_no key and passed as-is into the request.
                        val admNo = assignmentsViewModel.sharedPreferences.getString("adm_no", "")
                        // The counter is incremented before the request is built, so the request
                        // carries the new value. Starting from 0, the first call asks for page 1
                        // with the ALL status, an empty array and a page size of "10".
                        assignmentsViewModel.allHomeworkPageNo = assignmentsViewModel.allHomeworkPageNo + 1
                        assignmentsViewModel.onEvent(AssignmentsEvent.GetAssignments(HomeWorkRequest(admNo, "ALL", arrayOf(), assignmentsViewModel.allHomeworkPageNo, "10")))
                    }
                    // The flag is cleared outside the if, so every ON_START after the first skips
                    // loading, including returns from the background.
                    isOfflineAssigneFlag.value = false
                }
                else -> {}
            }
        }
        // An observer added to a lifecycle that is already started is sent the ON_START it missed.
        // The initial load therefore also runs when the screen is composed inside an already
        // started host.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // A constant key runs this collector once for as long as the screen stays composed.
    // collectLatest cancels the handling of an older event when a newer one arrives.
    LaunchedEffect(key1 = true) {
        // Only ShowSnackBar events are shown, each as a long toast using the composition's
        // context.
        assignmentsViewModel.eventFlow.collectLatest { event ->
            AssignmentsEventHandler(context)(event)
        }
    }

    // The sheet starts hidden. The top bar's filter action goes through the openSheet callback,
    // not through this local sheet state.
    val modalBottomSheetState =
        androidx.compose.material.rememberModalBottomSheetState(
            androidx.compose.material.ModalBottomSheetValue.Hidden
        )
    ModalBottomSheetLayout(
            sheetContent = {
                when (assignmentsViewModelState) {
                    null -> {
                        Text(text = "")
                    }
                    else -> {
                        // The filter receives the same view model and the same sheet state that
                        // this layout renders, so both act on one shared state.
                        BottomDrawerFilter(model, modalBottomSheetState)
                    }
                }
            },
            sheetState = modalBottomSheetState,
            sheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            scrimColor = Color(0xFF80000000)) {
    // The drawer starts closed and gesturesEnabled is false below, so it opens or closes only when
    // this state is changed in code. The "More Options" header is drawn only while the drawer is
    // open.
    val state = rememberBottomDrawerState(BottomDrawerValue.Closed)
        BottomDrawer(
            drawerContent = {
                if (state.isOpen) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Icon(
                            imageVector = Icons.Default.SwipeDown,
                            contentDescription = null
                        )
                        Spacer(modifier = Modifier.height(14.dp))
                        Text(text = "More Options")
                    }
                }
            },
            drawerState = state,
            gesturesEnabled = false,
            drawerShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
        ) {
            // The scaffold holds the top bar, the status tabs and one paged homework list per tab.
            HomeWorkScaffold(
                isFromDeepLink,
                navController,
                assignmentsViewModelState,
                pagerState,
                openSheet,
                assignmentsViewModel,
                isOfflineAssigneFlag,
                state,
                modalBottomSheetState
            )()
        }
    }
}
