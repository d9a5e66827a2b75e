/*
 * Supplies the filter drawer's lazy list body by adding one item that renders
 * BottomDrawerFilterItem with the state it was built with. The holders and the list are passed by
 * reference, so any change made inside the item is visible to whoever built this instance.
 */
package apps.sellaro.lms.assignments.offline.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

class BottomDrawerFilterContent(
    private val dateTextFieldSelected: MutableState<Boolean>,
    private val dateTextString: MutableState<String>,
    private val assignmentsViewModel: AssignmentsViewModel,
    private val allStatusSelected: MutableState<Boolean>,
    private val completedCb: MutableState<Boolean>,
    private val missedCb: MutableState<Boolean>,
    private val pendingCb: MutableState<Boolean>,
    private val selectedHwStatusList: ArrayList<String>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            BottomDrawerFilterItem(
                dateTextFieldSelected, dateTextString,
                assignmentsViewModel, allStatusSelected, completedCb, missedCb, pendingCb,
                selectedHwStatusList
            )
        }
    }
}
