/*
 * Builds the click handler for the analysis bottom sheet. In order, it resets the sheet id, sets
 * the button title and analysis flag, and requests key availability for the current test. It then
 * shows the sheet from a coroutine.
 */
package apps.sellaro.lms.test.test_feedback.screen

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackEvent
import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ViewAnalysisOnClick(
    buttonTitle: MutableState<String>,
    isFromAnalysis: MutableState<Boolean>,
    testFeedbackViewModel: TestFeedbackViewModel,
    scope: CoroutineScope,
    bottomSheetId: MutableState<Int>,
    modalBottomSheetState: ModalBottomSheetState
): () -> Unit {
    return {
        // Reset to -1 before the sheet opens, so content left from an earlier sheet id is not
        // reused.
        bottomSheetId.value = -1
        buttonTitle.value = "VIEW QUESTION WISE ANALYSIS"
        isFromAnalysis.value = true
        testFeedbackViewModel.onEvent(
            TestFeedbackEvent.GetKeyAvailableStatus(
                testFeedbackViewModel.testId.value!!
            )
        )
        // show() is a suspend call that animates the sheet, so it is launched in the caller's
        // scope.
        scope.launch { modalBottomSheetState.show() }
    }
}
