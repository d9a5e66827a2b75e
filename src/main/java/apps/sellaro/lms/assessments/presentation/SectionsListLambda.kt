/*
 * Fills a LazyListScope with one section tab per entry of the current section list. Each row is
 * drawn by ItemsIndexedContentLambda, which shares the selected id and index states.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import apps.sellaro.lms.assessments.domain.entity.SectionsIDData

internal class SectionsListLambda(
    private val assignmentSubTestPaperListRef: State<List<SectionsIDData>?>,
    private val sectionsIdRef: MutableState<Int>,
    private val selSecIndexRef: MutableState<Int>
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(lazyListScope: LazyListScope) {
        val list = assignmentSubTestPaperListRef.value
        // A null or empty list adds no items, so nothing is drawn.
        if (!(list == null || list.isEmpty())) {
            val itemContent = ItemsIndexedContentLambda(list, sectionsIdRef, selSecIndexRef)
            // A null key keeps position-based keys, and every item reports a null content type.
            lazyListScope.items(list.size, null, ItemsIndexedSizeLambda(list)) { index ->
                itemContent(this, index)
            }
        }
    }
}
