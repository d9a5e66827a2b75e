package apps.sellaro.lms.ui.screens

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.test.presentation.TestViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Opens the test details sheet for the ongoing test: the sheet reads testViewModel.selectedTest,
 * and showBottomSheet is set once the sheet has opened.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class PypOngoingTestAction(
    private val testViewModel: TestViewModel,
    private val scope: CoroutineScope,
    private val showBottomSheet: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState
) : (TestData) -> Unit {
    override fun invoke(test: TestData) {
        testViewModel.selectedTest.value = test
        scope.launch {
            modalBottomSheetState.show()
            showBottomSheet.value = true
        }
    }
}
