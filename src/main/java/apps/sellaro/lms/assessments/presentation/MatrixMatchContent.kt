package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import kotlin.jvm.internal.Ref

/**
 * The matrix-match grid of a question: a header row of the items (columns), then one row per
 * indicator with a cell per item. A tap toggles the cell Pair(item, indicator) (SelectCellHandler),
 * which reports the selection through onOptionChange.
 */
@Composable
internal fun MatrixMatchContent(
    item: ArrayList<String>,
    indicator: ArrayList<String>,
    selectedCells: SnapshotStateList<Pair<String, String>>,
    onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    onOptionChange: (String) -> Unit,
) {
    val cells = Ref.ObjectRef<SnapshotStateList<Pair<String, String>>>().apply { element = selectedCells }
    MatrixMatchGrid(item, indicator, selectedCells) { isSelected, column, row ->
        SelectCellHandler(isSelected, cells, column, row, onlineAssessmentsViewmodel, onOptionChange)
    }
}

// The same grid for a create-your-own test's question (QuestionViewItem), whose cells toggle
// through ToggleSelectedCellAction.
@Composable
internal fun getMatrixMatchOptionsCard(
    item: ArrayList<String>,
    onOptionChange: (String) -> Unit,
    indicator: ArrayList<String>,
    selectedCells: Ref.ObjectRef<SnapshotStateList<Pair<String, String>>>,
    onlineAssessmentsViewmodel: CYOTOnlineAssessmentsViewmodel,
) {
    MatrixMatchGrid(item, indicator, selectedCells.element) { isSelected, column, row ->
        ToggleSelectedCellAction(isSelected, selectedCells, column, row, onlineAssessmentsViewmodel, onOptionChange)
    }
}

// The grid of a browsed question (BrowseQuestionItemContent): it shows the selection; once the
// answer is submitted (isResultView) the cells take no taps.
@Composable
internal fun MatrixMatchTable(
    item: List<String>,
    indicator: List<String>,
    selectedCells: List<Pair<String, String>>,
    isResultView: Boolean,
    cellClick: (String, String) -> Unit,
) {
    MatrixMatchGrid(item, indicator, selectedCells) { _, column, row ->
        { if (!isResultView) cellClick(column, row) }
    }
}

@Composable
private fun MatrixMatchGrid(
    item: List<String>,
    indicator: List<String>,
    selectedCells: List<Pair<String, String>>,
    cellClick: (Boolean, String, String) -> () -> Unit,
) {
    Column {
        Row {
            MatrixMatchCell("", false, null)
            item.forEach { column -> MatrixMatchCell(column, false, null) }
        }
        indicator.forEach { row ->
            Row {
                MatrixMatchCell(row, false, null)
                item.forEach { column ->
                    val isSelected = selectedCells.contains(Pair(column, row))
                    MatrixMatchCell("", isSelected, cellClick(isSelected, column, row))
                }
            }
        }
    }
}

@Composable
private fun MatrixMatchCell(label: String, isSelected: Boolean, onClick: (() -> Unit)?) {
    var modifier = Modifier
        .size(44.dp)
        .border(0.5.dp, Color(0xFFB8C2CC))
        .background(if (isSelected) Color(0xFF263643) else Color.White)
    if (onClick != null) modifier = modifier.clickable(onClick = onClick)
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Text(text = label, color = Color(0xFF324452))
    }
}
