/*
 * Counterpart of TestSelectFlagHandler that takes a non-null test and reverses the order, raising
 * the flag only after show() returns.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.test.presentation.TestViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Selects the given test, shows the bottom sheet and then marks it as shown.
 */
internal class TestSelectHandler(
    private val testViewModel    : TestViewModel,
    private val scope            : CoroutineScope,
    private val sheetState       : ModalBottomSheetState,
    private val showBottomSheet  : MutableState<Boolean>
) : (TestData) -> Unit {
    override fun invoke(test: TestData) {
        // This is assigned before launching, so it holds even if the sheet never opens.
        testViewModel.selectedTest.value = test
        scope.launch {
            sheetState.show()
            // Runs only once show() completes; if the coroutine is cancelled during the animation,
            // the flag stays false.
            showBottomSheet.value = true
        }
    }
}
