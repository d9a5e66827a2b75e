/*
 * Applies the filter sheet. It turns the three status checkboxes into status names, then, in a
 * coroutine, gathers the selected subjects' names, sends one filtered request event to the view
 * model and hides the sheet. The status list is rebuilt before the launch, while subjects are read
 * inside the coroutine.
 */
package apps.sellaro.lms.assignments.offline.presentation

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ApplyFiltersAction(
    private val assignmentsViewModel: AssignmentsViewModel,
    private val selectedHwStatusList: ArrayList<String>,
    private val pendingCb: MutableState<Boolean>,
    private val completedCb: MutableState<Boolean>,
    private val missedCb: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val selectedDate: MutableState<String>,
    private val selectedMonth: MutableState<String>,
    private val selectedYear: MutableState<String>,
    private val modalBottomSheetState: ModalBottomSheetState
) : () -> Unit
{
    override fun invoke() {
        assignmentsViewModel.searchDate = ""
        //Add statuses to get data
        selectedHwStatusList.clear()
        // Each checked box appends one name in a fixed order. With all three checked the list is
        // PENDING, COMPLETED, missed; with none checked it stays empty.
        if(pendingCb.value) selectedHwStatusList.add("PENDING")
        if(completedCb.value)selectedHwStatusList.add("COMPLETED")
        if(missedCb.value)selectedHwStatusList.add("missed")

        /*Add selected subjects to selected list*/
        scope.launch {
            val list : ArrayList<String>
            list = ArrayList(
                assignmentsViewModel.subjectList.filter {
                    it.isSelected==true
                }.mapNotNull {
                    it.subjectName
                }
            )

            /*Request assignments based on selected filters*/
            assignmentsViewModel.onEvent(
                AssignmentsEvent.GetAssignmentsWithFilters(
                    subject = list,
                    hwStatus = selectedHwStatusList,
                    day = selectedDate.value,
                    month = selectedMonth.value,
                    year = selectedYear.value
                )
            )

            /*hide the sheet*/
            modalBottomSheetState.hide()
        }
    }
}
