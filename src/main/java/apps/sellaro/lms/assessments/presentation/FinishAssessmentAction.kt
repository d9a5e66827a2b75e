/*
 * Callback that enables the viewmodel's finish flag and then closes the modal bottom sheet.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FinishAssessmentAction @OptIn(ExperimentalMaterialApi::class) constructor(
    private val viewmodel: OnlineAssessmentsViewmodel,
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState
) : () -> Unit {
    @OptIn(ExperimentalMaterialApi::class)
    override fun invoke() {
        // Set at once, before the sheet starts hiding.
        viewmodel.isFinishButtonEnable.value = true
        // hide() suspends while the sheet animates, so it runs in a launched coroutine and invoke
        // does not wait for it.
        coroutineScope.launch {
            modalBottomSheetState.hide()
        }
    }
}
