/*
 * Holds two lambdas for lazy-list items, each emitting a Spacer of zero height that takes up no
 * space.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shared list items for the view-all screen: zero-height spacers.
object ComposableSingletonsViewAllScreenKt {
    /**
     * Declared as an internal var, so code in the same module can swap in different content.
     */
    internal var topSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(0.dp))
    }

    internal var bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(0.dp))
    }
}
