/*
 * Fills a LazyRow with one selectable chip per subject. All chips share a single
 * SubjectItemContent, so every chip reads and writes the same subject and section state. No items
 * are added while the subject list is null or empty.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity

internal class SubjectsLazyRowContent(
    private val subject: State<List<TestSubjectsEntity>?>,
    private val subId: MutableState<Int>,
    private val sectionsId: MutableState<Int>,
    private val sections: State<List<TestSectionsEntity>>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        if (subject.value.isNullOrEmpty()) return
        val list = subject.value!!
        val itemContent = SubjectItemContent(list, subId, sectionsId, sections)
        // With key set to null, items are identified by their position in the list.
        lazyRow.items(
            count = list.size,
            key = null,
            contentType = ItemContentType(list)
        ) { index ->
            itemContent.invoke(this, index)
        }
    }
}
