/*
 * Click handler that stores a possibly null test in the ViewModel and opens the modal bottom
 * sheet, raising the visibility flag before the show animation starts.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.test.presentation.TestViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Selects the given test, marks the bottom sheet as shown and then shows it.
 */
internal class TestSelectFlagHandler(
    private val testViewModel    : TestViewModel,
    private val scope            : CoroutineScope,
    private val showBottomSheet  : MutableState<Boolean>,
    private val sheetState       : ModalBottomSheetState
) : (TestData?) -> Unit {
    /**
     * A null test is stored as given, and the sheet still opens.
     */
    override fun invoke(test: TestData?) {
        // This is set before the coroutine launches, so the selection holds even if showing the
        // sheet is cancelled.
        testViewModel.selectedTest.value = test
        scope.launch {
            showBottomSheet.value = true
            // show() suspends while the sheet animates; the flag is already true during that time.
            sheetState.show()
        }
    }
}
