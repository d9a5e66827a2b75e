/*
 * Toggles one (column, row) pair in a shared list of selected cells, then gives the view model a
 * copy and sends the list's text to onOptionChange.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel
import kotlin.jvm.internal.Ref

internal class ToggleSelectedCellAction(
    val isSelected: Boolean,
    val selectedCells: Ref.ObjectRef<SnapshotStateList<Pair<String, String>>>,
    val column: String,
    val row: String,
    val onlineAssessmentsViewmodel: CYOTOnlineAssessmentsViewmodel,
    val onOptionChange: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // isSelected is fixed when the action is built. If it is stale, removing an absent pair
        // does nothing, and adding a pair that is already there makes a duplicate.
        if (isSelected) {
            selectedCells.element.remove(column to row)
        } else {
            selectedCells.element.add(column to row)
        }
        // The view model gets its own copy, so later changes to the shared list reach it only on
        // the next call.
        onlineAssessmentsViewmodel.selectedCells = selectedCells.element.toMutableStateList()
        onOptionChange(selectedCells.element.toString())
    }
}
