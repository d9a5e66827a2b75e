/*
 * Click handler for the paper at position i in response.data: it writes i into the selected and
 * paperIndex states and that paper's name into paperName, then, in one coroutine, expands the
 * collapsing toolbar and hides the sheet.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import apps.sellaro.lms.studentReport.detailedReport.domain.modal.detailedAnalysis.DetailedAnalysisReportResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.onebone.toolbar.CollapsingToolbarScaffoldState

internal class SelectPaperAndHideSheet(
    private val i: Int,
    private val paperName: MutableState<String>,
    private val response: DetailedAnalysisReportResponse,
    private val paperIndex: MutableState<Int>,
    private val coroutineScope: CoroutineScope,
    private val selected: MutableState<Int>,
    private val toolbarScaffoldState: CollapsingToolbarScaffoldState,
    private val bottomSheetState: ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke() {
        selected.value = i
        // i must be a valid index of response.data or this throws; a null paper becomes an empty
        // name.
        paperName.value = response.data[i].paper ?: ""
        paperIndex.value = i
        coroutineScope.launch {
            // Expand the toolbar almost instantly, then close the sheet
            toolbarScaffoldState.toolbarState.expand(1)
            bottomSheetState.hide()
        }
    }
}
