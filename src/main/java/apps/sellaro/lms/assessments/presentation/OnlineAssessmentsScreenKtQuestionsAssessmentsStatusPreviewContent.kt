/*
 * Shows the failed-submission message inside an animated visibility block, passing the failure
 * model to TestSubmitFailure with fixed padding.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import apps.sellaro.lms.assessments.data.SubmitFailModel

// Content shown while a failed test submission is visible.
@Composable
internal fun AnimatedVisibilityScope.SubmitFailedContent(submitFailed: SubmitFailModel?) {
    // The non-null assertion throws if this runs without a failure model.
    TestSubmitFailure(
        submitFailed!!,
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 16.dp)
    )
}
