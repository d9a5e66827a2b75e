/*
 * Turns a span function taking scope, index and item into the scope-and-index form used for lazy
 * grid spans, looking each item up by its index.
 */
package apps.sellaro.lms.test.test_feedback.screen

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class SubjectsViewItemSpan(
    private val span: (LazyGridItemSpanScope, Int, Any?) -> GridItemSpan,
    private val items: List<Any?>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    /**
     * For index 2 this returns span(scope, 2, items[2]).
     */
    override operator fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int
    ): GridItemSpan = span(scope, index, items[index])
}
