/*
 * Builds a composable lambda that takes the scaffold padding and lists the schedule's live classes
 * in a lazy column. The classes are grouped by start date. Each group shows a sticky date header,
 * then its class rows, then an end card. A tap on a row clears the fee alert flag and stores that
 * class in the shared selection state. The sheet action clears the alert, flips the force-update
 * flag and opens the modal bottom sheet in the given coroutine scope.
 */
package apps.sellaro.lms.landingPage.presentation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleState
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The opt-ins are needed because stickyHeader is an experimental foundation API and
 * ModalBottomSheetState is an experimental material API.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
internal fun LandingScreenContent(
    scheduleState: ScheduleState,
    landingScreenViewModel: LandingScreenViewModel,
    showFeeNotPaidAlertState: MutableState<Boolean>,
    selectedLiveClassDataState: MutableState<ScheduleData>,
    scheduleViewModel: ScheduleViewModel,
    scope: CoroutineScope,
    forceUpdateState: MutableState<Boolean>,
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavController
) = @Composable { it: PaddingValues ->
    val liveClassList = scheduleState.scheduleResponse?.data as List<ScheduleData>
    // One sticky header per start date, followed by that date's classes
    val groupedItems = liveClassList.groupBy { it.startDate }
    LazyColumnBottomAlign(
        contentPadding = PaddingValues(vertical = 0.dp)
    ) {
        // groupBy keeps keys in order of first appearance, so start dates [A, B, A] give header A
        // with the first and third classes, then header B with the second.
        groupedItems.forEach { (key, value) ->
            stickyHeader {
                // The header factory returns a function, which is applied to this item scope to
                // draw the header.
                DateStickyHeader(key)(this)
            }
            itemsIndexed(value) { _, item ->
                LiveClassesList(item, landingScreenViewModel, onItemClick = {
                    // Same as DismissAlertAndSelect: the fee check runs in checkPaymentStatusAndNavigateToZoom.
                    showFeeNotPaidAlertState.value = false
                    selectedLiveClassDataState.value = item
                }, openBottomSheet = {
                    scope.launch {
                        // This runs inside the launched coroutine because show() suspends until
                        // the sheet is shown, and the state writes come before it.
                        showFeeNotPaidAlertState.value = false
                        // Toggling instead of setting true means the value differs after every
                        // tap, so each opening is a visible change.
                        forceUpdateState.value = !forceUpdateState.value
                        modalBottomSheetState.show()
                    }
                })
            }
            // This is added inside the per-date loop, so there is one end card after each date
            // group.
            item {
                EndCardItem(navController)(this)
            }
        }
    }
}
