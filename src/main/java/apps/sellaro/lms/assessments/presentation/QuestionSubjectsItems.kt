/*
 * Adds one lazy-list item per subject to the enclosing LazyListScope, and each item is drawn by
 * SubjectItemContent. A null or empty subject list adds no items.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity

fun LazyListScope.QuestionSubjectsItems(
    subject: State<List<TestSubjectsEntity>?>,
    subIdTemp: MutableState<Int>,
    sectionsId: MutableState<Int>,
    sections: State<List<TestSectionsEntity>>,
    onSubjectChange: (TestSubjectsEntity) -> Unit
) {
    subject.value.let { items ->
        if (items != null) {
            if (items.isNotEmpty()){
                // With key set to null, items are identified by their position. The content type
                // comes from SubjectItemContentType.
                items(
                    count = items.size,
                    key = null,
                    contentType = { index ->
                        SubjectItemContentType(items, index)
                    }
                ) { index ->
                    SubjectItemContent(items, subIdTemp, sectionsId, sections, onSubjectChange, index) }
            }
        }
    }
}
