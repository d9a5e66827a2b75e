/*
 * Builds the back-arrow icon as one composable lambda, created once inside this object so every
 * use shares the same instance.
 */
package apps.sellaro.lms.progressReports

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import apps.sellaro.lms.R

internal object ComposableSingletonsProgressReportScoreScreenKt {
    val scoreScreenBackIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = "Menu"
        )
    }
}
