/*
 * Renders one lazy-list item of the step-three body as a spacer followed by BodyOfContent, with
 * both given the same response and view model.
 */
package apps.sellaro.lms.cyot.cyotStepThree.presentation.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import apps.sellaro.lms.cyot.cyotStepThree.domain.modal.CYOTStepThreeResponse
import apps.sellaro.lms.cyot.cyotStepThree.presentation.CyotStepThreeViewModel

@Composable
internal fun LazyItemScope.BodyItemContent(
    response: CYOTStepThreeResponse,
    viewModel: CyotStepThreeViewModel,
) {
    // With only a minimum given, heightIn makes the spacer at least 16 dp tall.
    Spacer(modifier = Modifier.heightIn(16.dp))
    BodyOfContent(response, viewModel)

}
