/*
 * Handles the find-admission action. It first reports findAdmissionIdEvent through
 * PreloginHeapUtils, then sends FindAdmission to the view model.
 */
package apps.sellaro.lms.auth.presentation.onboarding

import android.content.Context
import apps.sellaro.lms.utils.PreloginHeapUtils

internal class ExploratoryScreen6_1_1_2_3_2(
    private val context: Context,
    private val viewModel: ExploratoryViewModel
) {
    operator fun invoke() {
        PreloginHeapUtils.findAdmissionIdEvent(
            context = context,
            exploratoryViewModel = viewModel
        )
        viewModel.onEvent(ExploratoryEvent.FindAdmission)
    }
}
