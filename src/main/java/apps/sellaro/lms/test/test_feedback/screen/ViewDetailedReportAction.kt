/*
 * Function object that opens the bottom sheet for the detailed report. In order, it sets the
 * button title, clears isFromAnalysis, sends the GetKeyAvailableStatus event with the current test
 * id, and then launches show.
 */
package apps.sellaro.lms.test.test_feedback.screen

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackEvent
import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ViewDetailedReportAction(
    private val buttonTitle: MutableState<String>, private val isFromAnalysis: MutableState<Boolean>, private val testFeedbackViewModel: TestFeedbackViewModel, private val scope: CoroutineScope, private val modalBottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        buttonTitle.value = "VIEW DETAILED REPORT"
        isFromAnalysis.value = false
        // The !! throws if testId is still null, so the sheet never opens in that case.
        testFeedbackViewModel.onEvent(event = TestFeedbackEvent.GetKeyAvailableStatus(testFeedbackViewModel.testId.value!!))
        scope.launch {
            modalBottomSheetState.show()
        }
    }
}
