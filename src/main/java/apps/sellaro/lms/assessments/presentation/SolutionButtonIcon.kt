/*
 * Shows the solutions drawable as a composable lambda without a receiver; lambda_2 keeps the
 * shared instance.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import apps.sellaro.lms.R

internal val solutionButtonIcon: @Composable () -> Unit = {
    Image(
      painterResource(id = R.drawable.ic_solutions_img),
      contentDescription = ""
    )
}
