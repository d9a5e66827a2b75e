/*
 * Draws the back-arrow icon, labeled "Back" for accessibility.
 */
package apps.sellaro.lms.performanceAnalysis.presentation

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import apps.sellaro.lms.R

internal object AnalysisBackArrowIcon {
    @JvmStatic
    @Composable
    fun invoke() {
        // No tint is given, so the ambient content color applies.
        Icon(painterResource(R.drawable.ic_arrow_back),
            contentDescription = "Back")

    }
}
