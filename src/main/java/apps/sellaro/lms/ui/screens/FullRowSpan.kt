/*
 * Span function for lazy grid items that gives every item it is applied to two columns, whatever
 * the scope.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal object FullRowSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(itemSpanScope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(2) // Spans two columns
    }
}
