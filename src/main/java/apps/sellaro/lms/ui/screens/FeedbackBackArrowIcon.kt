/*
 * Back-arrow icon content for an icon slot, drawn from the ic_arrow_back drawable, with "Back" as
 * its accessibility description.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import apps.sellaro.lms.R

internal val FeedbackBackArrowIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_back),
        contentDescription = "Back"
    )
}
