/*
 * Builds the Tests tab from the view model. A stored schedule flow is collected into a list, which
 * is grouped by list type for the pages. The view model's test state feeds the pager content. Only
 * the first ON_RESUME while the view model's initialScreenLaunch is true triggers the network
 * fetches, and the flag is cleared before they start. Tab taps and swipes share one pager state,
 * so the selected tab follows the visible page. The clock-setting check is read once and passed
 * down as mutable state.
 */
package apps.sellaro.lms.assessments.presentation

import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavHostController
import apps.sellaro.lms.assessments.data.response.test.TestRequest
import apps.sellaro.lms.offlineTestAttempt.OfflineTestAttemptUtils
import apps.sellaro.lms.test.presentation.TestEvents
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * The Tests tab: a top bar with the drawer menu, the user's name and notifications over a pager of
 * the stored time-bound tests, first by list type and then the completed, missed and upcoming ones
 * by start date. The first resume after the screen enters composition fetches today's schedules
 * and the tests list, as All Tests does.
 */
@OptIn(ExperimentalPagerApi::class, ExperimentalMaterialApi::class)
@Composable
fun TestsScreen(
    openSheet: (BottomSheetScreen) -> Unit,
    closeSheet: () -> Unit,
    openDrawer: () -> Unit,
    navController: NavHostController,
    backAction: () -> Unit,
    testViewModel: TestViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The list starts empty until the flow first emits, so the pages first compose with no tests.
    val schedule by testViewModel.testsSchedule().collectAsState(initial = emptyList())
    // groupBy keeps first-appearance order, and a null list type is grouped under "". For example,
    // types [SCHEDULED, COMPLETED, SCHEDULED] give two groups: SCHEDULED with two tests and
    // COMPLETED with one.
    val groupTest = schedule.groupBy { it.testDetailsEntity.testListType ?: "" }
    val testState = testViewModel.testState.collectAsState()
    // The sheet starts hidden.
    val modalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // AUTO_TIME is 1 when the clock is set automatically. If the setting is missing, the default 0
    // yields false. Because of remember, the setting is not re-read while the screen stays in
    // composition; the value changes only when something writes to this state.
    val isTimeAutomatic = remember {
        mutableStateOf(Settings.Global.getInt(context.contentResolver, Settings.Global.AUTO_TIME, 0) == 1)
    }
    // The four titles also set the pager's page count.
    val tabs = listOf("Schedule", "Completed", "Missed", "Upcoming")
    val pagerState = rememberPagerState()
    val currentPage = TestsScreenCurrentPage(pagerState)
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so a new owner causes the observer to be removed and
    // registered again.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && testViewModel.initialScreenLaunch) {
                testViewModel.initialScreenLaunch = false
                // Calendar.getInstance() is the current moment in the device's default time zone.
                testViewModel.onEvent(
                    TestEvents.GetTestSchedules(Calendar.getInstance(), OfflineTestAttemptUtils.isOnline(context))
                )
                // The paging fields come from the view model's All Tests state, so this request
                // matches what that screen sends.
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
        // If the lifecycle is already resumed, a newly added observer receives ON_RESUME straight
        // away, so the first fetch does not wait for the next resume.
        lifecycleOwner.lifecycle.addObserver(observer)
        // As the block's last expression, this call must produce the effect's onDispose result.
        TestsScreenDisposableEffect(testViewModel, lifecycleOwner, observer)
    }
    // System back runs backAction instead of the default pop.
    BackHandler(onBack = backAction)
    Scaffold(
        topBar = {
            TopAppBar(
                title = { TestsScreenUserName(testViewModel)() },
                navigationIcon = { TestsScreenMenuButton(openDrawer)() },
                actions = { TestsScreenNavigationIcon(navController)(this) }
            )
        }
    ) { padding ->
        Column(Modifier.padding(padding)) {
            // The selected tab is read from the pager's current page, so swiping moves the
            // indicator.
            TabRow(selectedTabIndex = currentPage()) {
                // A tap starts an animated scroll in the composition's coroutine scope; that scope
                // is cancelled if the screen leaves composition.
                tabs.forEachIndexed { index, title ->
                    Tab(
                        selected = currentPage() == index,
                        onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                        text = { Text(title) }
                    )
                }
            }
            // The pager has exactly as many pages as there are tab titles.
            HorizontalPager(count = tabs.size, state = pagerState) { page ->
                TestsScreenPagerContent(
                    page, schedule, groupTest, modalBottomSheetState, navController, testViewModel,
                    openSheet, context, testState, isTimeAutomatic
                )
            }
        }
    }
}
