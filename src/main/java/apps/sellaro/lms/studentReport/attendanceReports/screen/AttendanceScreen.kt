/*
 * Hosts the attendance report screen. It creates the screen-wide state (overall percentage text,
 * bottom sheet state, selected month, coroutine scope) and passes all of it to the internal
 * Attendance body. A modal bottom sheet wraps the page and shows a seven-column grid of the
 * selected month, with the day-wise attendance of the response entry whose id matches that month.
 * Picking a date writes selectedCalendar and then hides the sheet through a launched coroutine, so
 * the body and the sheet share one selected month.
 */
package apps.sellaro.lms.studentReport.attendanceReports.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import apps.sellaro.lms.liveClasses.attendance.domain.modal.presentation.LiveClassAttendanceViewModel
import apps.sellaro.lms.liveClasses.schedules.presentation.WeekHeader
import apps.sellaro.lms.utils.Util

import java.time.DayOfWeek
import java.util.Calendar

import kotlinx.coroutines.launch

/**
 * The attendance report: its top bar, the report of the private Attendance below it, and the sheet
 * with the dates of the selected month.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Attendance(
    onBack: () -> Unit,
    navController: NavController,
    liveClassAttendanceViewModel: LiveClassAttendanceViewModel = hiltViewModel()
) {
    val overAllAttendance = remember { mutableStateOf("0") }
    // Starts hidden; the body gets this state, and the sheet hides itself after a date is picked.
    val modalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val context = LocalContext.current
    // The selected month defaults to the current date; the sheet builds its grid from it.
    val selectedCalendar = remember { mutableStateOf(Calendar.getInstance()) }
    val scope = rememberCoroutineScope()
    ModalBottomSheetLayout(
        sheetState = modalBottomSheetState,
        sheetContent = {
            // The days of the selected month, with blanks before the first one under its weekday.
            val dates = Util.getMonthList(selectedCalendar.value)
            val firstDay = dates.firstOrNull()?.get(Calendar.DAY_OF_WEEK) ?: 1
            for (i in 0 until firstDay - 1) dates.add(i, null)
            val month = (selectedCalendar.value.get(Calendar.MONTH) + 1).toString()
            val daywise = liveClassAttendanceViewModel.liveClassAttendanceState.value.liveClassAttendanceResponse
                ?.data?.firstOrNull { it.id == month }?.daywiseAttendence ?: arrayListOf()
            LazyVerticalGrid(columns = GridCells.Fixed(7), modifier = Modifier.padding(16.dp)) {
                // The weekday header spans the full row of seven cells.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    // Sunday to Saturday, matching the Sunday-first blank padding above.
                    WeekHeader((0L..6L).map { DayOfWeek.SUNDAY.plus(it) })
                }
                // One cell per date or leading blank; a click writes the picked date and then
                // closes the sheet.
                items(dates.size, itemContent = { index ->
                    DatesItemContent(dates, daywise, scope) { date ->
                        onDateClick({ selectedCalendar.value = it }, date)
                        // hide is a suspending call, so it runs in the remembered scope rather
                        // than directly in the click handler.
                        scope.launch { hideBottomSheet(modalBottomSheetState) }
                    }(this, index)
                })
            }
        }
    ) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = ComposableSingletonsAttendanceScreenKt.attendanceTitle,
                    navigationIcon = {
                        IconButton(onClick = onBack, content = ComposableSingletonsAttendanceScreenKt.attendanceBackIcon)
                    },
                    backgroundColor = Color.White,
                    elevation = 0.dp
                )
            }
        ) { padding ->
            Box(Modifier.padding(padding)) {
                // Resolves to the internal overload by its argument list, not to this screen
                // function.
                Attendance(
                    liveClassAttendanceViewModel,
                    overAllAttendance,
                    modalBottomSheetState,
                    context,
                    selectedCalendar,
                    scope
                )
            }
        }
    }
}

// Function to handle hiding the modal bottom sheet
private suspend fun hideBottomSheet(modalBottomSheetState: ModalBottomSheetState) {
    // Suspends until the sheet has finished hiding.
    modalBottomSheetState.hide()
}

// Function to handle the click event
private fun onDateClick(
    onDateClick: (Calendar) -> Unit,
    date: Calendar
) {
    onDateClick(date)
}
