/*
 * Renders the source-of-questions section inside a lazy list item, but only when the view model's
 * current state holds a non-empty sourceofquestions list.
 */
package apps.sellaro.lms.cyot.cyotStepThree.presentation.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import apps.sellaro.lms.cyot.cyotStepThree.domain.modal.CYOTStepThreeResponse
import apps.sellaro.lms.cyot.cyotStepThree.presentation.CyotStepThreeViewModel

@Composable
internal fun LazyItemScope.SourceOfQuestionsItemContent(
    response: CYOTStepThreeResponse,
    viewModel: CyotStepThreeViewModel,
) {
    // The check reads the view model's state rather than the response argument, and a null
    // response or null list falls back to false, so nothing is drawn.
    val showDivider =
        viewModel.cyotStepThreeState.value.cyotStepThreeResponse?.sourceofquestions?.isNotEmpty()
            ?: false

    if (showDivider) {
        SourceOfQuestions(response, viewModel)
    }
}
