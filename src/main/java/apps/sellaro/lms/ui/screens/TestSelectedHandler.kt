/*
 * Handles the choice of a test. It stores the test as the view model's selected test at once,
 * outside the coroutine. Then, in the given scope, it sets the bottom sheet flag to true and shows
 * the modal sheet. Because of this order, the selection is in place before the sheet opens.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.test.presentation.TestViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class TestSelectedHandler(
    private val testViewModel: TestViewModel,
    private val scope: CoroutineScope,
    private val showBottomSheet: Ref.ObjectRef<MutableState<Boolean>>,
    private val modalBottomSheetState: ModalBottomSheetState
) : (TestData) -> Unit {
    override fun invoke(data: TestData) {
        testViewModel.selectedTest.value = data
        scope.launch {
            showBottomSheet.element.value = true
            modalBottomSheetState.show()
        }
    }
}
