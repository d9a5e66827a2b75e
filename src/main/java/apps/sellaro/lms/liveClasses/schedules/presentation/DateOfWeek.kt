/*
 * Takes the selected date from ScheduleViewModel, builds that month's list with Util and finds the
 * selected date's position in it. That position feeds both the scroll effect, which moves the
 * shared LazyRow state, and each row item, which DateOfWeekItemContent draws from the full list.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.utils.Util
import kotlinx.coroutines.launch

// Draws the horizontally scrollable row of calendar days for the selected month
// and scrolls the selected date into view.
@Composable
fun DateOfWeek(scheduleViewModel: ScheduleViewModel, testViewModel: TestViewModel) {

    val scheduleState = scheduleViewModel.scheduleState.value
    val monthList = Util.getMonthList(scheduleViewModel.selectedCalender.value)
    val dayList = listOf<String>("SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT")

    // indexOf matches by equality, so if the selected value is not in the list, -1 goes to both
    // the scroll and the items.
    val indexOfCurrentDate = monthList.indexOf(scheduleViewModel.selectedCalender.value)

    val lazyItemScope = rememberCoroutineScope()
    // Starts at the first item with zero offset, and the effect below scrolls this same state.
    val lazyRowState = rememberLazyListState(0, 0)
    val context = LocalContext.current

    // The scroll is requested when the selected date changes.
    LaunchedEffect(scheduleViewModel.selectedCalender.value) {
        // Keying on the selected date cancels and restarts this effect on each new selection.
        DateOfWeekScrollToCenter(indexOfCurrentDate, lazyRowState)
    }

    LazyRow(
        modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 30.dp),
        state = lazyRowState
    ) {
        // Only the index is used, since each item receives the whole list.
        itemsIndexed(monthList) { index, _ ->
            DateOfWeekItemContent(
                items = monthList,
                dayList = dayList,
                centerPosition = indexOfCurrentDate,
                scheduleState = scheduleState,
                scheduleViewModel = scheduleViewModel,
            )(this, index)
        }
    }

}
