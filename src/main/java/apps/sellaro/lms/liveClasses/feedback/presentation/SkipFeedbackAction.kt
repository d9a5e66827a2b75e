package apps.sellaro.lms.liveClasses.feedback.presentation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import apps.sellaro.lms.liveClasses.feedback.domain.modal.LiveClassFeedbackRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click handler for the feedback skip button. It opens the edit view, posts the request and
 * closes the sheet, in that order.
 */
@OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterialApi::class)
internal class SkipFeedbackAction(
    private val viewModel: LiveClassFeedbackViewModel,
    private val request: LiveClassFeedbackRequest,
    private val scope: CoroutineScope,
    private val feedbackEditVisibility: MutableState<Boolean>,
    private val submitFlag: MutableState<Boolean?>,
    private val bottomDrawerState: ModalBottomSheetState,
    private val keyboardController: SoftwareKeyboardController?,
) : () -> Unit {

    override fun invoke() {
        // Edit visibility is set before the event is posted, so the view shows before the request
        // is handled.
        feedbackEditVisibility.value = true
        viewModel.onEvent(
            LiveClassesFeedbackEvents.PostLiveClassesFeedbackDetails(
                request
            )
        )
        // The submit flag is cleared after posting, whatever it held before
        if (submitFlag.value == true)
            submitFlag.value = false
        else {
            if (submitFlag.value == false)
                submitFlag.value = false
        }
        // The sheet is hidden in a coroutine on the given scope, so the click returns without
        // waiting for the sheet to close.
        scope.launch {
            hideBottomDrawerAndKeyboard(bottomDrawerState, keyboardController)
        }
    }
}
