/*
 * Handles a click on a paper tab by writing the chosen index and paper name into caller-owned
 * Compose state, then moving the pager back and closing the bottom sheet. Composables that read
 * these states recompose with the new selection.
 */
package apps.sellaro.lms.studentReport.testReport.presentation

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import apps.sellaro.lms.studentReport.testReport.domain.modal.testreport.TestReportResponse
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PaperTabClickAction(
    private val index: Int,
    private val testReportResponse: List<TestReportResponse>,
    private val coroutineScope: CoroutineScope,
    private val selectedState: MutableState<Int>,
    private val paperNameState: MutableState<String>,
    private val paperIndexState: MutableState<Int>,
    private val pagerState: PagerState,
    private val bottomSheetState: ModalBottomSheetState
) : () -> Unit {

    override fun invoke() {
        selectedState.value = index
        // index must lie within testReportResponse, and that entry's paper must be non-null, or
        // this line throws.
        paperNameState.value = testReportResponse[index].paper!!
        paperIndexState.value = index
        // Go back to the first page of the report, then close the sheet
        coroutineScope.launch {
            pagerState.animateScrollToPage(0)
            bottomSheetState.hide()
        }
    }
}
