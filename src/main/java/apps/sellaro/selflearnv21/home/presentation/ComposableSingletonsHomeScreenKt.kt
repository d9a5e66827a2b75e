/*
 * Holds the item content used by the home screen's three shimmer placeholder rows. Each lambda
 * ignores its Int item index and draws the same ShimmerCard, so every placeholder item in the
 * three rows looks identical.
 */
package apps.sellaro.selflearnv21.home.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import apps.sellaro.selflearnv21.utils.shimmerBackground

/**
 * The placeholder items of the home screen's three shimmer rows (ShimmerLoadRowOne, -Two and
 * -Three): one shimmering card each.
 */
internal object `ComposableSingletons$HomeScreenKt` {
    internal val `lambda-1`: @Composable LazyItemScope.(Int) -> Unit = { ShimmerCard() }
    internal val `lambda-2`: @Composable LazyItemScope.(Int) -> Unit = { ShimmerCard() }
    internal val `lambda-3`: @Composable LazyItemScope.(Int) -> Unit = { ShimmerCard() }
}

/**
 * Draws one 160 by 100 dp shimmering block with rounded 8 dp corners. It is offset 20 dp from the
 * start and top, which spaces the items apart inside a row.
 */
@Composable
private fun ShimmerCard() {
    Spacer(
        modifier = Modifier
            .padding(start = 20.dp, top = 20.dp)
            .width(160.dp)
            .height(100.dp)
            .shimmerBackground(shape = RoundedCornerShape(8.dp))
    )
}
