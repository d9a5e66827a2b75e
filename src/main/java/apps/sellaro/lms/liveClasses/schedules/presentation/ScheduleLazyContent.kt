/*
 * Builds the rows of the schedule list: a sticky header, then one row per schedule entry, or a
 * single placeholder row when there are none. Before the rows are emitted, a pending class id held
 * by the view model is matched against the loaded schedules. On a match it flags the event sheet,
 * marks the deep-link origin, stores the selected class and starts navigation to it. The id is
 * reset to "-1" whether or not it matched, so each pending id is looked up once, and only after
 * schedules are non-empty.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import android.content.Context
import android.util.Log

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import apps.sellaro.lms.liveClasses.schedules.domain.model.LiveClassesAndTestsResponse
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData
import apps.sellaro.lms.test.modal.TestScheduleResponse
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen

import kotlinx.coroutines.CoroutineScope

@OptIn(
    ExperimentalFoundationApi::class, ExperimentalMaterialApi::class
)
/**
 * Holds the sheet flags, selections, view models and coroutine scope that are passed on to the
 * header, the row builders and the deep-link navigation.
 */
class ScheduleLazyContent(
    val scheduleState: ScheduleState,
    val scheduleViewModel: ScheduleViewModel,
    val eventBottomSheetTrue: MutableState<Boolean>,
    val testViewModel: TestViewModel,
    val backdropScaffoldState: BackdropScaffoldState,
    val testBottomSheet: MutableState<Boolean>,
    val scope: CoroutineScope,
    val modalBottomSheetState: ModalBottomSheetState,
    val context: Context,
    val selectedLiveClassData: MutableState<ScheduleData>,
    val openSheet: (BottomSheetScreen) -> Unit,
    val unusedChangedFlags: Int,
    val navController: NavHostController,
    val selectedTestData: MutableState<TestScheduleResponse>,
    val offlineTestSheet: MutableState<Boolean>,
    val suspiciousAttemptSheet: MutableState<Boolean>,
    val isTimeAutomatic: MutableState<Boolean>
) : Function1<LazyListScope, Unit> {
    override fun invoke(
        LazyColumn: LazyListScope
    ) {
        // The header is emitted first, so it stays pinned above both the schedule rows and the
        // empty-state row.
        LazyColumn.stickyHeader(
            content = { StickyHeaderContent(scheduleViewModel, testViewModel, backdropScaffoldState, eventBottomSheetTrue, testBottomSheet, scope, modalBottomSheetState)(this) }
        )
        // Read once into a local, so the deep-link lookup, the row count and every row use the
        // same list.
        val schedulesList: List<LiveClassesAndTestsResponse> = scheduleState.schedulesList
        Log.d("schedulesList", "" + schedulesList)
        // An empty list skips the deep-link check, so a pending id waits until schedules are
        // loaded.
        if (schedulesList.isNotEmpty()) {
            // A pending class id (e.g. from a deep link) opens that live class once, then is cleared
            if (scheduleViewModel.classId.value != "-1") {
                // Entries with null data never match; the first entry whose classId equals the
                // pending id wins.
                val liveClass: ScheduleData? =
                    schedulesList.find { it.data?.classId == scheduleViewModel.classId.value }?.data
                if (liveClass != null) {
                    // Set only for a matching schedule, so an unmatched id opens and joins nothing.
                    eventBottomSheetTrue.value = true
                    scheduleViewModel.isFromDeeplink.value = true
                    selectedLiveClassData.value = liveClass
                    navigateToLiveClassAction(
                        liveClass,
                        scope,
                        context,
                        scheduleViewModel,
                        modalBottomSheetState
                    )
                }
                // Cleared even when nothing matched, so an id absent from the loaded list is
                // dropped rather than retried.
                scheduleViewModel.classId.value = "-1"
            }

            // Rows have no stable key (key = null), so they are identified by position;
            // ItemType(schedulesList) supplies the content type for each index.
            LazyColumn.items(schedulesList.size,
                key = null,
                ItemType(
                    schedulesList
                )
            ) {
                // A new ItemContent is built per row and invoked with the item scope and the row
                // index.
                ItemContent(
                    schedulesList,
                    scheduleViewModel,
                    openSheet,
                    modalBottomSheetState,
                    testViewModel,
                    navController,
                    selectedTestData,
                    offlineTestSheet,
                    eventBottomSheetTrue,
                    testBottomSheet,
                    suspiciousAttemptSheet,
                    isTimeAutomatic,
                    scope,
                    context,
                    selectedLiveClassData
                )(this, it)
            }
        } else {
            // Placeholder row, emitted only when the schedule list is empty.
            LazyColumn.item(
                content = { NoLiveClassItem(scheduleViewModel, openSheet)(this) }
            )
        }
    }
}
