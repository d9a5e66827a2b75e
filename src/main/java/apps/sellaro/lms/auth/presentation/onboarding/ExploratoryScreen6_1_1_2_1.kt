/*
 * Handles the admission-number submit. It disables the finish button, hides the keyboard and sends
 * Submit to the view model. Then it reports the entry through
 * PreloginHeapUtils.admissionNumberEnteredEvent.
 */
package apps.sellaro.lms.auth.presentation.onboarding

import android.content.Context
import androidx.compose.ui.platform.SoftwareKeyboardController
import apps.sellaro.lms.utils.PreloginHeapUtils

internal class ExploratoryScreen6_1_1_2_1(
    private val viewModel: ExploratoryViewModel,
    private val keyboardController: SoftwareKeyboardController?,
    private val context: Context
) {
    operator fun invoke() {
        viewModel.finishLoading.value.copy(isFinishLoading = false)
        // This is cleared before Submit is dispatched, so the button is already off when the view
        // model handles the event.
        viewModel.isFinishButtonEnable.value = false
        keyboardController?.hide()
        viewModel.onEvent(ExploratoryEvent.Submit)
        PreloginHeapUtils.admissionNumberEnteredEvent(context = context, exploratoryViewModel = viewModel)
    }
}
