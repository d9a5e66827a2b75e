package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.runtime.snapshots.SnapshotStateList
import apps.sellaro.lms.ui.screens.QuestionData
import apps.sellaro.lms.utils.convertArraysToResponseString

/**
 * Tap on a matrix-match cell (col, row): toggles it in the selection and hands the grid's answer,
 * in the stored "~`" form, to onOptionChange; an empty selection gives an empty answer. Nothing
 * changes once the question is submitted.
 */
internal class SelectCellAction(
    private val assignmentTestPaper: QuestionData,
    private val isSelected: Boolean,
    private val selectedCells: SnapshotStateList<Pair<String, String>>,
    private val col: String,
    private val row: String,
    private val onOptionChange: (String) -> Unit,
    private val rows: ArrayList<String>,
    private val columns: ArrayList<String>
) : () -> Unit {
    override fun invoke() {
        if (assignmentTestPaper.isSubmitted == true) return
        if (isSelected) selectedCells.remove(Pair(col, row)) else selectedCells.add(Pair(col, row))
        onOptionChange(
            if (selectedCells.isEmpty()) ""
            else convertArraysToResponseString(rows, selectedCells, (1..rows.size).toList(), columns)
        )
    }
}
