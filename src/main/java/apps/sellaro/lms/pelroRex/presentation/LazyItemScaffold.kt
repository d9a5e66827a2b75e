package apps.sellaro.lms.pelroRex.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * One section of the self-learn home list, drawn inside the list's item scope.
 */
internal interface LazyItemScaffold {
    @Composable
    fun Content(lazyItemScope: LazyItemScope)
}
