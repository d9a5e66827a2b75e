/*
 * Turns a span function of scope, index and item into a scope-and-index span callback by fetching
 * the item at that index. An index outside the list makes get throw.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.PracticeData

class PracticeViewAllItemSpan(private val span: (LazyGridItemSpanScope, Int, PracticeData?) -> GridItemSpan, private val items: List<PracticeData?>) : (LazyGridItemSpanScope, Int) -> GridItemSpan{
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
       return span(scope, index, items.get(index))
    }

}
