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
    // settling back on the same tab does not rerun the mapping.
    LaunchedEffect(pagerState) {
        // These defaults match tab 0, so before the first emission the pair already describes the
        // ALL tab at page 1.
        var requestType = "ALL"
        var pageNo = 1
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect { page ->
                when (page) {
                    // Tabs map by position: 0 is ALL, 1 is PENDING, 2 is COMPLETED and 3 is
                    // OVERDUE, each paired with the view model's own page counter for that list.
                    // Any other page index matches no branch and keeps the previous pair.
                    0 -> {
                        requestType = "ALL"
                        pageNo = assignmentsViewModel.allHomeworkPageNo
                    }
                    1 -> {
                        requestType = "PENDING"
                        pageNo = assignmentsViewModel.pendingHomeworkPageNo
                    }
                    2 -> {
                        requestType = "COMPLETED"
                        pageNo = assignmentsViewModel.completedHomeworkPageNo
                    }
                    3 -> {
                        requestType = "OVERDUE"
                        pageNo = assignmentsViewModel.overDueHomeworkPageNo
                    }
                }
            }
    }
    // collectAsState subscribes to the view model's state flow and recomposes the screen whenever
    // a new state is emitted. The branches below read the current state through .value.
    val assignmentsViewModelState = assignmentsViewModel.state.collectAsState()
    val context = LocalContext.current
    // Because the flag is remembered across recompositions, the initial load fires once each time
    // this screen enters composition, not on every ON_START.
    var isOfflineAssigneFlag by remember { mutableStateOf(true) }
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
                    if(isOfflineAssigneFlag){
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
                    isOfflineAssigneFlag = false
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
        assignmentsViewModel.eventFlow.collectLatest { event ->
            when (event) {
                is AssignmentsViewModel.UiEvent.ShowSnackbar -> {
                    // Only ShowSnackbar events are handled, and each is shown as a long toast
                    // using the composition's context.
                    Toast.makeText(context, "${event.message}", Toast.LENGTH_LONG).show()
                }
            }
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
            // The bar's title and search text both come from the current view model state, so a
            // search that updates the state also updates what the bar shows. Entered search text
            // is forwarded unchanged as a SearchAssignments event, and the last lambda routes the
            // filter action to openSheet.
            Scaffold(
                topBar = {
                    GenericTopBackBar(
                        assignmentsViewModelState.value.topBarTitle,
                        onBackPressed = {
                            if (isFromDeepLink == true) {
                                // This follows the same deep-link rule as the system BackHandler,
                                // so the arrow and the hardware back key leave the screen the same
                                // way.
                                navController.navigate(Screen.Home.route) {
                                    popUpTo(Screen.Home.route) {
                                        inclusive = true
                                    }
                                }
                            } else {
                                navController.popBackStack()
                            }
                        },
                        onSearchIconPressed = {
                            assignmentsViewModel.onEvent(
                                AssignmentsEvent.SearchAssignments(
                                    it
                                )
                            )
                        },
                        isSearchable = assignmentsViewModelState.value.searchPlaceHolderTitle,
                        searchString = assignmentsViewModelState.value.searchPlaceHolderTitle,
                        onSearchableChange = {
                        },
                        { openSheet(BottomSheetScreen.BottomSheetFilterHW) }
                    )
                },
                content = {

                    Column {

                        when (assignmentsViewModelState) {
                            null -> {
                                // Loading layout: a white rounded row with a 25dp spinner and
                                // "Loading..." text, centered over the screen background color.
                                Box(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .background(ScreenBgColor),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .background(
                                                Color.White,
                                                shape = RoundedCornerShape(8.dp)
                                            )
                                            .padding(vertical = 10.dp, horizontal = 10.dp),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        CircularProgressIndicator(
                                            modifier = Modifier.size(25.dp),
                                            color = Blue800,
                                            strokeWidth = 2.dp
                                        )
                                        Spacer(modifier = Modifier.width(3.dp))
                                        Text(
                                            text = "Loading...",
                                            style = MaterialTheme.typography.subtitle2,
                                            color = Color.Black
                                        )
                                    }
                                }
                            }

                            else -> {
                                // An empty list chooses between two animations. If search text is
                                // present, for example after a search that matches nothing, the
                                // search animation plays; otherwise the no-data animation plays.
                                // Both play once because isRepeat is false.
                                if (assignmentsViewModelState.value.data.isEmpty()) {
                                    when (assignmentsViewModelState.value.searchPlaceHolderTitle.isNotEmpty()) {
                                        true -> {
                                            AnimationPlaceHolder(
                                                animationFilePath = Res.anim.search_anim,
                                                isRepeat = false
                                            )
                                        }

                                        false -> {
                                            AnimationPlaceHolder(
                                                animationFilePath = Res.anim.no_data_found,
                                                isRepeat = false
                                            )
                                        }
                                    }
                                } else {
                                    // Items are shown only when the state's data list is
                                    // non-empty. By then the view model's pager must already be
                                    // set, since the !! on it throws otherwise.
                                    assignmentsViewModelState.value.let {
                                        InfinityTheme {
                                            // Each row also needs a non-null status and createdAt,
                                            // or the !! throws. pageIndex, IsOnline, parentValue
                                            // and mode come from the whole screen state, so every
                                            // row gets the same values for them, while the other
                                            // fields come from the item. placeHolderContent passes
                                            // the same no-data animation used above.
                                            HomeWorkList(
                                                paging = assignmentsViewModel.pager!!,
                                                requestState = it,
                                                pagerState = pagerState,
                                                assignmentsViewModel = assignmentsViewModel,
                                                cellContent = { homeWorksItem, index ->
                                                    HomeWorkItem(
                                                        Modifier,
                                                        assignmentsViewModel = assignmentsViewModel,
                                                        isItemSelectable = true,
                                                        stuAssignmentId = homeWorksItem.stuAssignmentId,
                                                        noOfQuestions = homeWorksItem.noOfQuestions,
                                                        assignmentName = homeWorksItem.assignmentName,
                                                        status = homeWorksItem.status!!,
                                                        subject = homeWorksItem.subject,
                                                        subjectName = homeWorksItem.subjectName,
                                                        createdAt = homeWorksItem.createdAt!!,
                                                        submittedAt = homeWorksItem.submittedAt,
                                                        pageIndex = it.pageIndex,
                                                        IsOnline = it.IsOnline,
                                                        parentValue = it.parentValue,
                                                        mode = it.mode,
                                                    )
                                                },
                                                placeHolderContent = {
                                                    AnimationPlaceHolder(
                                                        animationFilePath = Res.anim.no_data_found,
                                                        isRepeat = false
                                                    )
                                                }


                                            )


                                        }
                                    }
                                }
                            }
                            }
                    }
                },
            )
        }
    }
}
