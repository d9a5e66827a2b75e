/*
 * Adapts a span function that takes scope, index and item into the two-argument form of a grid
 * span callback, fetching the item at that index.
 */
package apps.sellaro.selflearnv21.home.presentation

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class PlaylistGridItemSpanLambda(span: (LazyGridItemSpanScope, Int, Any?) -> GridItemSpan,items:List<Any?>) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    val span = span
    val items = items
    override fun invoke(lazyGridItemSpanScope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span.invoke(lazyGridItemSpanScope, index, items[index])
    }

}
