/*
 * Draws the accuracy icon as content inside an AnimatedVisibility scope.
 */
package apps.sellaro.lms.performanceAnalysis.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import apps.sellaro.lms.R

/**
 * invoke is a member extension on AnimatedVisibilityScope, so it is callable only where both this
 * object and that scope are receivers.
 */
internal object AccuracyIconImage {
    @JvmStatic
    @Composable
    fun AnimatedVisibilityScope.invoke() {
        // Held at the start edge with 10 dp of leading padding.
        Image(painter = painterResource(R.drawable.ic_accuracy_icon),
            contentDescription = "champion icon",
            modifier = Modifier
                .wrapContentWidth(Alignment.Start)
                .padding(start = 10.dp)
        )
    }
}
