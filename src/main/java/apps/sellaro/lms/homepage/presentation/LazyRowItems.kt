/*
 * Turns a mixed list of live-class and test responses into lazy-list items, choosing a LiveEvents
 * or TestScheduleCard for each entry. The caller owns all the MutableState holders and passes them
 * in, so any change the click handlers make to these sheet flags and selections is visible to the
 * caller's composition. Each card's callbacks come from helper handlers wrapped in remember, which
 * keeps them stable across recompositions.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController

import apps.sellaro.lms.assignments.offline.presentation.AssignmentsViewModel
import apps.sellaro.lms.liveClasses.schedules.domain.model.LiveClassesAndTestsResponse
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.test.modal.TestScheduleResponse
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen

/**
 * Implements the plain function type (LazyListScope) -> Unit, so an instance can be handed in
 * wherever a LazyListScope content lambda is taken. Every field is held for the object's whole
 * life, so a new list requires a new instance.
 */
@ExperimentalMaterialApi
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
internal class LazyRowItems(
    private val list: List<LiveClassesAndTestsResponse>,
    private val scheduleViewModel: ScheduleViewModel,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val eventBottomSheetTrue: MutableState<Boolean>,
    private val testBottomSheet: MutableState<Boolean>,
    private val selectedLiveClassData: MutableState<ScheduleData?>,
    private val offlineTestSheet: MutableState<Boolean>,
    private val openSheet: (BottomSheetScreen) -> Unit,
    private val navController: NavHostController,
    private val assignmentsViewModel: AssignmentsViewModel,
    private val testViewModel: TestViewModel,
    private val selectedTestData: MutableState<TestScheduleResponse?>,
    private val suspiciousAttemptSheet: MutableState<Boolean>,
    private val isTimeAutomatic: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    /**
     * Adds one item per list element in list order. An element can still yield an empty item: a
     * "LIVE CLASS" entry with null data, or any other entry with null testsData, emits nothing.
     */
    override fun invoke(lazyList: LazyListScope) {
        // The index is ignored; only the response decides what is drawn.
        lazyList.itemsIndexed(list) { _, response ->
            // Live classes and tests share one row; the item type picks the card
            when (response.type) {
                "LIVE CLASS" -> {
                    // The type match is exact and case-sensitive, so any other spelling, or a null
                    // type, goes to the test branch instead.
                    response.data?.let { data ->
                        LiveEvents(
                            scheduleViewModel = scheduleViewModel,
                            scheduleData = data,
                            modalBottomSheetState = modalBottomSheetState,
                            onItemClick = remember(
                                eventBottomSheetTrue,
                                testBottomSheet,
                                selectedLiveClassData,
                                offlineTestSheet
                            ) {
                                // The value scheduleClickHandler returns is computed once and
                                // reused on later recompositions. It is computed again only when
                                // one of the four keys stops being equal to its previous value,
                                // that is, when a different state holder is passed in. Changing
                                // the value inside a holder does not trigger it.
                                scheduleClickHandler(
                                    eventBottomSheetTrue = eventBottomSheetTrue,
                                    testBottomSheet = testBottomSheet,
                                    offlineTestSheet = offlineTestSheet,
                                    selectedLiveClassData = selectedLiveClassData
                                )
                            },
                            openSheet = openSheet
                        )
                    }
                }

                else -> {
                    // Every response that is not a live class is treated as a test, including
                    // unknown types; only its testsData field is read here.
                    response.testsData?.let { test ->

                        TestScheduleCard(
                            scheduleViewModel = scheduleViewModel,
                            schedulesTestData = test,
                            modalBottomSheetState = modalBottomSheetState,
                            navController = navController,
                            assignmentsViewModel = assignmentsViewModel,
                            testViewModel = testViewModel,
                            openSheet = openSheet,
                            onItemClick = remember(
                                eventBottomSheetTrue,
                                testBottomSheet,
                                offlineTestSheet,
                                selectedTestData,
                                suspiciousAttemptSheet
                            ) {
                                // Same caching rule as the live-class handler, but the keys are
                                // the five holders passed to showTestBottomSheet. The live-class
                                // item is keyed on selectedLiveClassData, while this one is keyed
                                // on selectedTestData.
                                showTestBottomSheet(
                                    eventBottomSheetTrue = eventBottomSheetTrue,
                                    testBottomSheet = testBottomSheet,
                                    offlineTestSheet = offlineTestSheet,
                                    suspiciousAttemptSheet = suspiciousAttemptSheet,
                                    selectedTestData = selectedTestData,
                                )
                            },
                            openTestAttemptConsent = remember(
                                selectedTestData,
                                offlineTestSheet,
                                eventBottomSheetTrue,
                                testBottomSheet,
                                suspiciousAttemptSheet
                            ) {
                                // The attempt-consent callback gets the same five holders as the
                                // item click but is built by showOfflineTestSheet. Its result is
                                // cached under the same rule.
                                showOfflineTestSheet(
                                    offlineTestSheet = offlineTestSheet,
                                    eventBottomSheetTrue = eventBottomSheetTrue,
                                    testBottomSheet = testBottomSheet,
                                    suspiciousAttemptSheet = suspiciousAttemptSheet,
                                    selectedTestData = selectedTestData,
                                )
                            },
                            showTimeZoneError = remember(isTimeAutomatic) {
                                // Keyed only on isTimeAutomatic, because that is the only state
                                // this handler receives.
                                resetTimeAutomatic(
                                    isTimeAutomatic = isTimeAutomatic
                                )
                            },
                            suspiciousAttempt = remember(
                                selectedTestData,
                                offlineTestSheet,
                                eventBottomSheetTrue,
                                testBottomSheet,
                                suspiciousAttemptSheet
                            ) {
                                // Receives the same holders as the consent callback and is cached
                                // with the same keys. Only the builder differs:
                                // showSuspiciousAttemptSheet instead of showOfflineTestSheet.
                                showSuspiciousAttemptSheet(
                                    offlineTestSheet = offlineTestSheet,
                                    eventBottomSheetTrue = eventBottomSheetTrue,
                                    testBottomSheet = testBottomSheet,
                                    suspiciousAttemptSheet = suspiciousAttemptSheet,
                                    selectedTestData = selectedTestData,
                                )
                            },
                        )
                    }
                }
            }
        }
    }
}
