/*
 * Shows a loading placeholder of three stacked bars painted with a moving diagonal gradient.
 * ShimmerAnimation runs an endless float animation and builds a linear gradient whose end point
 * follows that value. It passes the brush to ShimmerItem, which paints every bar with it, so all
 * bars shimmer in step.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import apps.sellaro.lms.ui.theme.shimmerColorShades

// Loading placeholder: a gradient whose end point sweeps back and forth.
@Composable
fun ShimmerAnimation() {
    val transition = rememberInfiniteTransition()
    // The value runs from 0 to 1000 over 1200 ms and then back, so one full cycle takes 2400 ms;
    // at 0 the end point (0,0) sits just before the fixed start (10,10).
    val offsetX by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            tween(durationMillis = 1200, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        )
    )
    ShimmerItem(
        Brush.linearGradient(
            colors = shimmerColorShades,
            start = Offset(10f, 10f),
            end = Offset(offsetX, offsetX)
        )
    )
}

@Composable
fun ShimmerItem(brush: Brush) = Column(
    modifier = Modifier
        .padding(16.dp),
) {
    repeat(3) {
        // The padding comes after the height, so each 30dp slot paints only its middle 14dp and
        // leaves 8dp gaps above and below.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(30.dp)
                .padding(vertical = 8.dp)
                .background(brush)
        )
    }
}
