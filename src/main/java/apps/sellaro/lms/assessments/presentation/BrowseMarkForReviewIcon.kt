/*
 * Shows the mark-for-review drawable as an image, from a composable lambda that must run with an
 * AnimatedVisibilityScope receiver, so inside animated content.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import apps.sellaro.lms.R

internal val browseMarkForReviewIcon: @Composable AnimatedVisibilityScope.() -> Unit = {
    Image(
      painter = painterResource(id = R.drawable.ic_mark_for_review),
      contentDescription = "mark"
    )
}
