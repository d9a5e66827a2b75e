/*
 * Wraps a finish callback so that each call first disables the viewmodel's finish button and then
 * runs the callback.
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel

internal class FinishAction(
    private val viewmodel: OnlineAssessmentsViewmodel,
    private val finish: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewmodel.isFinishButtonEnable.value = false
        finish.invoke()
    }
}
