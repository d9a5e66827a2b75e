/*
 * Builds the filter panel shown inside a modal bottom sheet for offline assignments. The panel can
 * show either a calendar for picking a date or a scrolling list of filters: subject, status
 * checkboxes, main chapter and sub chapter. Every piece of UI state lives in remembered
 * `mutableStateOf` holders that this composable owns, and the button and checkbox callbacks change
 * only those holders. The one flag `dateTextFieldSelected` decides which view appears: the
 * calendar when it is true, and the filter list with the Apply button when it is false. Each path
 * that closes the sheet calls `hide` from `rememberCoroutineScope`, because `hide` is a suspend
 * function.
 */
package apps.sellaro.lms.assignments.offline.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.my_library.screen.SelectableCalendarSample
import apps.sellaro.lms.ui.theme.appFontFamily
import io.github.taltevio.composecalendar.header.MonthState
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.launch

/**
 * Takes the shared view model for the subject action and the three dropdowns, and the sheet state
 * so that Apply and the close icon can dismiss the sheet.
 */
@Composable
fun BottomDrawerFilter(
    assignmentsViewModel: AssignmentsViewModel,
    modalBottomSheetState: ModalBottomSheetState
) {
    // Read again on every recomposition, but the remembered holders below use only the value from
    // the first composition.
    val date = LocalDate.now()
    // True while the calendar is open. It hides the filter list and the Apply button, and shows
    // the calendar.
    val dateTextFieldSelected = remember { mutableStateOf(false) }
    val dateState = remember { mutableStateOf(LocalDate.now()) }
    // Month as two digits for the initial selection
    val month = if (date.monthValue.toString().length == 1) "0" + date.monthValue else date.monthValue.toString()
    // Starts the calendar on the current month. It is remembered and never reassigned.
    val monthState = remember { mutableStateOf(MonthState(YearMonth.of(date.year, date.month))) }
    // Uses the uppercase names of the `DayOfWeek` and `Month` enums, so a Monday the 5th of March
    // shows as `MONDAY,5 MARCH,<year>`.
    val dateTextString = remember {
        mutableStateOf("${date.dayOfWeek},${date.dayOfMonth} ${date.month},${date.year}")
    }
    val selectedDate = remember { mutableStateOf(date.dayOfMonth.toString()) }
    val selectedMonth = remember { mutableStateOf(month) }
    val selectedYear = remember { mutableStateOf(date.year.toString()) }
    // The three status flags all start unchecked, while `allStatusSelected` starts true.
    val pendingCb = remember { mutableStateOf(false) }
    val completedCb = remember { mutableStateOf(false) }
    val missedCb = remember { mutableStateOf(false) }
    val allStatusSelected = remember { mutableStateOf(true) }
    // This is a plain list, not Compose state, so changing it never triggers a recomposition.
    // Apply and the checkbox callbacks rebuild it from the three flags.
    val selectedHwStatusList = ArrayList<String>()
    // Tied to this composable's lifetime. It is needed because `ModalBottomSheetState.hide`
    // suspends.
    val scope = rememberCoroutineScope()

    // The Apply button is declared first and aligned to the bottom, so the column drawn after it
    // overlays the same box.
    Box {
        AnimatedVisibility(
            visible = !dateTextFieldSelected.value,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(16.dp)
        ) {
            Column {
                // Rebuilds the status list in a fixed order: pending, then completed, then missed.
                // For example, completed and missed checked gives `["completed", "missed"]`. It
                // then closes the sheet.
                Button(
                    onClick = ApplyFiltersAction(
                        assignmentsViewModel,
                        selectedHwStatusList,
                        pendingCb,
                        completedCb,
                        missedCb,
                        scope,
                        selectedDate,
                        selectedMonth,
                        selectedYear,
                        modalBottomSheetState
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 45.dp),
                    shape = RoundedCornerShape(50.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color(0xFF263643),
                        contentColor = Color.White
                    )
                ) {
                    Text("Apply")
                }
            }
        }

        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFF4DC4C4C4))
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    "Filters",
                    color = Color(0xFF1E2A36),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    lineHeight = 18.sp
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(23.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        "Reset All",
                        modifier = Modifier.clickable {
                            // Closes the calendar if it is open, so that the filter list and Apply
                            // show again after a reset.
                            if (dateTextFieldSelected.value) {
                                dateTextFieldSelected.value = !dateTextFieldSelected.value
                            }
                            selectedHwStatusList.clear()
                            // Asks the view model to select every subject again. The status, date
                            // and list fields are reset locally below.
                            assignmentsViewModel.setSubjectsSelectAll(true)
                            val now = LocalDate.now()
                            selectedHwStatusList.clear()
                            completedCb.value = false
                            pendingCb.value = false
                            missedCb.value = false
                            // After a reset no status box is checked, and `allStatusSelected` is
                            // true.
                            allStatusSelected.value = true
                            dateState.value = now
                            dateTextString.value =
                                "${now.dayOfWeek},${now.dayOfMonth} ${now.month},${now.year}"
                            // The month is stored without the leading zero here. March gives
                            // `"3"`, where the initial value is `"03"`.
                            selectedDate.value = now.dayOfMonth.toString()
                            selectedMonth.value = now.month.value.toString()
                            selectedYear.value = now.year.toString()
                        },
                        color = Color(0xFFB75742),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily,
                        lineHeight = 23.sp
                    )
                    Icon(
                        painterResource(R.drawable.ic_drawer_close),
                        "close_icon",
                        modifier = Modifier.clickable {
                            // Clears the calendar flag before hiding, so the sheet reopens on the
                            // filter list and not on the calendar.
                            scope.launch {
                                dateTextFieldSelected.value = false
                                modalBottomSheetState.hide()
                            }
                        },
                        tint = Color(0xFF000000)
                    )
                }
            }

            // Shown only while the flag is true, so it always swaps with the filter list below.
            AnimatedVisibility(visible = dateTextFieldSelected.value) {
                SelectableCalendarSample(
                    dateState.value,
                    monthState.value,
                    { newDate: LocalDate ->
                        dateState.value = newDate
                        // The first callback takes the picked date and updates the shown text and
                        // the day, month and year fields from it. March is stored as `"3"`.
                        dateTextString.value =
                            "${newDate.dayOfWeek},${newDate.dayOfMonth} ${newDate.month},${newDate.year}"
                        selectedDate.value = newDate.dayOfMonth.toString()
                        selectedMonth.value = newDate.monthValue.toString()
                        selectedYear.value = newDate.year.toString()
                        // Picking a date closes the calendar straight away.
                        dateTextFieldSelected.value = false
                    },
                    {
                        // The second callback only closes the calendar. The date fields stay as
                        // they were.
                        dateTextFieldSelected.value = false
                    },
                    {
                        // The third callback rebuilds the text from the date already held in
                        // `dateState`, then closes the calendar.
                        val picked = dateState.value
                        dateTextString.value =
                            "${picked.dayOfWeek},${picked.dayOfMonth} ${picked.month},${picked.year}"
                        dateTextFieldSelected.value = false
                    }
                )
            }

            // The bottom padding leaves room for the form to scroll above the Apply button
            // overlaid at the bottom.
            AnimatedVisibility(visible = !dateTextFieldSelected.value) {
                LazyColumn(
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 60.dp),
                    content = BottomDrawerFilterContent(
                        dateTextFieldSelected,
                        dateTextString,
                        assignmentsViewModel,
                        allStatusSelected,
                        completedCb,
                        missedCb,
                        pendingCb,
                        selectedHwStatusList
                    )
                )
            }
        }
    }
}
