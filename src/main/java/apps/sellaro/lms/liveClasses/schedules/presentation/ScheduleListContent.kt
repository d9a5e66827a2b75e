/*
 * Builds the rows of a lazy schedule list. Live-class items render as ScheduleEvent and all other
 * items render as TestScheduleEvent. Their callbacks write the chosen item into caller-owned
 * MutableState holders and switch the sheet flags that the hosting screen reads to decide which
 * bottom sheet to show. An empty list produces a single NoMajorEvents row instead.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import apps.sellaro.lms.liveClasses.schedules.domain.model.LiveClassesAndTestsResponse
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData
import apps.sellaro.lms.test.modal.TestScheduleResponse
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import kotlinx.coroutines.CoroutineScope

/**
 * Implements the function type (LazyListScope) -> Unit, so an instance can be passed directly as
 * lazy list content. The MutableState fields belong to the caller; this class only writes to them.
 */
internal class ScheduleListContent(
    private val list: List<LiveClassesAndTestsResponse>,
    private val openSheet: (BottomSheetScreen) -> Unit,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val scheduleViewModel: ScheduleViewModel,
    private val scope: CoroutineScope,
    private val testViewModel: TestViewModel,
    private val navController: NavHostController,
    private val selectedTestData: MutableState<TestScheduleResponse>,
    private val offlineTestSheet: MutableState<Boolean>,
    private val eventBottomSheetTrue: MutableState<Boolean>,
    private val testBottomSheet: MutableState<Boolean>,
    private val isTimeAutomatic: MutableState<Boolean>,
    private val suspiciousAttemptSheet: MutableState<Boolean>,
    private val selectedLiveClassData: MutableState<ScheduleData>,
    private val context: Context,
    private val slearn: () -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * Despite its name, lazyRow is whatever LazyListScope the caller supplies, whether a row or a
     * column.
     */
    override fun invoke(lazyRow: LazyListScope) {
        // An empty list shows a placeholder instead of rendering nothing.
        if (list.isNotEmpty()) {
            // The index is ignored. The type check is an exact, case-sensitive match on "LIVE
            // CLASS", so any other value, such as "Live Class", is rendered as a test.
            lazyRow.itemsIndexed(list) { _, item ->
                if (item.type.equals("LIVE CLASS")) {
                    //If the event type is live class, render it as a ScheduleEvent
                    ScheduleEvent(
                        openSheet = openSheet,
                        data = item.data,
                        modalBottomSheetState = modalBottomSheetState,
                        scheduleViewModel = scheduleViewModel,
                        scope = scope,
                        {
                            // The selection is stored before the flags change, so the event sheet
                            // already has this class's data when it opens.
                            selectedLiveClassData.value = item.data!!
                            // Clearing the test-sheet flag before raising the event flag keeps
                            // both sheets from being flagged at once.
                            testBottomSheet.value = false
                            eventBottomSheetTrue.value = true
                        }
                    )
                } else {
                    //Otherwise the event is a test, render it as a TestScheduleEvent
                    TestScheduleEvent(
                        openSheet = openSheet,
                        modalBottomSheetState = modalBottomSheetState,
                        testViewModel = testViewModel,
                        scheduleViewModel = scheduleViewModel,
                        scope = scope,
                        navController = navController,
                        response = item.testsData,
                        onItemClick = {
                            selectedTestData.value = it
                            eventBottomSheetTrue.value = false
                            testBottomSheet.value = true
                        },
                        openTestAttemptConsent = {
                            selectedTestData.value = it
                            eventBottomSheetTrue.value = false
                            testBottomSheet.value = false
                            offlineTestSheet.value = true
                        },
                        showTimeZoneError = SetTimeAutomaticFalse(isTimeAutomatic),
                        suspiciousAttempt = {
                            selectedTestData.value = it
                            offlineTestSheet.value = false
                            eventBottomSheetTrue.value = false
                            testBottomSheet.value = false
                            suspiciousAttemptSheet.value = true
                        })
                }
            }
        } else {
            // This row also receives slearn and openSheet, so the empty state can still trigger
            // navigation or sheets.
            lazyRow.item { NoMajorEvents(navController, slearn, openSheet, scheduleViewModel) }
        }
    }
}
