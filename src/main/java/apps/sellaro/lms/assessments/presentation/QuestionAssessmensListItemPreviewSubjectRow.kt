/*
 * Adds one lazy item per subject to a row. QuestionAssessmensListItemPreviewSubjectItemContent
 * renders each item, using the shared subject, selection and section states.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity

internal class QuestionAssessmensListItemPreviewSubjectRow(
    private val subject: State<List<TestSubjectsEntity>?>,
    private val subId: MutableState<Int>,
    private val sectionsId: MutableState<Int>,
    private val sections: State<List<TestSectionsEntity>?>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(
        lazyRow: LazyListScope,
    ) {
        // A null or empty subject list adds no items and leaves the row blank.
        if (
            subject.value != null &&
            !subject.value!!.isEmpty()
        ) {
            // The list is captured once here, but the three states are passed as holders. Items
            // therefore see later selection changes, but they only see a new subject list after
            // this runs again.
            val subjects = subject.value!!
            val selectedSubject = subId
            val selectedSection = sectionsId
            val availableSections = sections
            // With three subjects this requests indexes 0, 1 and 2. Because key is null, items are
            // keyed by position.
            lazyRow.items(
                count = subjects.size,
                key = null,
                contentType = QuestionItemContentType(subjects),
                itemContent = { index ->
                    QuestionAssessmensListItemPreviewSubjectItemContent(
                        subjects,
                        selectedSubject,
                        selectedSection,
                        availableSections,
                    ).invoke(this, index)
                },
            )
        }
    }
}
