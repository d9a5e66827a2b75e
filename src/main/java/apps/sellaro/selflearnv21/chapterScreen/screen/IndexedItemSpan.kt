/*
 * Adapts a span function that needs the item into the (scope, index) form a lazy grid calls, by
 * fetching items[i] itself.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class IndexedItemSpan(
    private val span: (LazyGridItemSpanScope, Int, Any?) -> GridItemSpan,
    private val items: List<Any?>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(
        lazyGridItemSpanScope: LazyGridItemSpanScope,
        i: Int,
    ): GridItemSpan {
        // An index outside items throws before span is called.
        return span.invoke(lazyGridItemSpanScope, i, items[i])
    }
}
