/*
 * Draws the overall icon drawable at its own width, held to the start edge, as an extension
 * callable only inside an AnimatedVisibilityScope, so callers show it within an animated
 * visibility block.
 */
package apps.sellaro.lms.performanceAnalysis.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import apps.sellaro.lms.R

internal object OverallIconImage {
    @JvmStatic
    @Composable
    fun AnimatedVisibilityScope.invoke() {
        Image(painter = painterResource(R.drawable.ic_overall_icon),
            contentDescription = "suggestion icon",
            modifier = Modifier
                .wrapContentWidth(Alignment.Start)
        )
    }
}
