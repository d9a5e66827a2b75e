/*
 * Handles a feedback submit tap as a plain function object, so it can be passed wherever a
 * no-argument click callback is expected. It holds the screen's state holders, the view model and
 * one feedback request, and checks that an option is selected before posting that request. The
 * same request reference given at construction is posted on every successful tap.
 */
package apps.sellaro.lms.liveClasses.feedback.presentation

import android.content.Context
import android.widget.Toast

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.SoftwareKeyboardController

import apps.sellaro.lms.liveClasses.feedback.domain.modal.LiveClassFeedbackRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ExperimentalComposeUiApi
@ExperimentalMaterialApi
class SubmitFeedbackAction(
    private val context: Context,
    private val liveClassFeedbackViewModel: LiveClassFeedbackViewModel,
    private val liveclassfeedbackRequest: LiveClassFeedbackRequest,
    private val scope: CoroutineScope,
    private val selectedText: MutableState<String>,
    private val feedbackEditVisibility: MutableState<Boolean>,
    private val submitFlag: MutableState<Boolean?>,
    private val bottomDrawerState: ModalBottomSheetState,
    private val keyboardController: SoftwareKeyboardController?
) : () -> Unit {
    override fun invoke() {
        // An empty selection only shows a toast; no event is posted, no flag changes, and the
        // sheet stays open.
        if (selectedText.value == "") {
            Toast.makeText(context, "Please Select Any Option To Submit", Toast.LENGTH_SHORT)
                .show()
        } else {
            feedbackEditVisibility.value = true
            liveClassFeedbackViewModel.onEvent(
                LiveClassesFeedbackEvents.PostLiveClassesFeedbackDetails(liveclassfeedbackRequest)
            )
            // Flips submitFlag on each submit, so its value changes even when two submits in a row
            // give the same outcome; a null flag stays null.
            when (submitFlag.value) {
                true -> {
                    submitFlag.value = false
                }
                false -> {
                    submitFlag.value = true
                }
                null -> {}
            }
            // Hiding runs in a coroutine on the given scope after the event is posted and the flag
            // flipped; invoke returns without waiting for it.
            scope.launch {
                hideBottomDrawerAndKeyboard(bottomDrawerState, keyboardController)
            }
        }
    }
}
