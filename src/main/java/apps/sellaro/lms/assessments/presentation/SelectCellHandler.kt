/*
 * Toggles one grid cell when invoked by adding or removing its (column, row) pair in a shared
 * list, copying that list into the view model and reporting it as a string.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList

import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel

import kotlin.jvm.internal.Ref

class SelectCellHandler(
    private val isSelected: Boolean,
    private val selectedCells: Ref.ObjectRef<SnapshotStateList<Pair<String, String>>>,
    private val column: String,
    private val row: String,
    private val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    private val onOptionChange: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // isSelected is fixed when the handler is built and decides between remove and add.
        if (isSelected) {
            selectedCells.element.remove(Pair(column, row))
        } else {
            selectedCells.element.add(Pair(column, row))
        }
        // The view model receives a new list copied from the shared one, not the shared list
        // itself.
        onlineAssessmentsViewmodel.selectedCells = selectedCells.element.toMutableStateList()
        onOptionChange(selectedCells.element.toString())
    }
}
