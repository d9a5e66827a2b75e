/*
 * Handles a tap on a test by storing it as the view model's selected test, then opening the bottom
 * sheet from a coroutine on the given scope, because show() suspends.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import apps.sellaro.lms.test.presentation.TestViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
private class MockTestPapers7_2_1_4(
    private val testViewModel: TestViewModel,
    private val scope: CoroutineScope,
    private val showBottomSheet: androidx.compose.runtime.MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState,
) : (apps.sellaro.lms.assessments.domain.entity.TestData) -> Unit {
    override fun invoke(it: apps.sellaro.lms.assessments.domain.entity.TestData) {
        // Set before the coroutine is launched, so the selection is already in place when the flag
        // turns true.
        testViewModel.selectedTest.value = it
        scope.launch {
            showBottomSheet.value = true
            modalBottomSheetState.show()
        }
    }
}
