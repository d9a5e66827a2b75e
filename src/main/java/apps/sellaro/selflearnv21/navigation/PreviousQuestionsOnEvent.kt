/*
 * Adapts the previous-questions view model into a plain function value, so any caller taking
 * (PreviousQuestionsEvents) -> Unit forwards each event straight to its onEvent.
 */
package apps.sellaro.selflearnv21.navigation

import apps.sellaro.selflearnv21.pyq.presentation.PreviousQuestionsEvents
import apps.sellaro.selflearnv21.pyq.presentation.PreviousQuestionsViewModel

internal class PreviousQuestionsOnEvent(
    private val viewModel: PreviousQuestionsViewModel,
) : (PreviousQuestionsEvents) -> Unit {
    override fun invoke(event: PreviousQuestionsEvents) {
        viewModel.onEvent(event)
    }
}
