/*
 * Draws a horizontally scrolling subject row inside an animated-visibility block. Before drawing,
 * it ensures a subject is selected. It then builds the row content once per set of state holders,
 * handing the subject list, selected subject and section states to
 * QuestionAssessmensListItemPreviewSubjectRow.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity

internal class SubjectSectionRowContent(
    private val subjectRef: State<List<TestSubjectsEntity>>,
    private val subIdRef: MutableState<Int>,
    private val sectionsIdRef: MutableState<Int>,
    private val sectionsRef: State<List<TestSectionsEntity>>
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Fall back to the first subject while none has been selected
        if (subIdRef.value == 0) {
            // Requires a non-empty subject list, or indexing throws. Writing state during
            // composition schedules another recomposition, and a real subject id of 0 would be
            // replaced here.
            subIdRef.value = subjectRef.value[0].testSubjectId.subjectStructureId
        }
        // Keyed on the holder objects rather than their values, so value changes reuse this
        // content and only a replaced holder rebuilds it.
        val rowContent = remember(subjectRef, subIdRef, sectionsIdRef, sectionsRef) {
            QuestionAssessmensListItemPreviewSubjectRow(subjectRef, subIdRef, sectionsIdRef, sectionsRef)
        }
        LazyRow(
            modifier = Modifier.padding(vertical = 12.dp),
            contentPadding = PaddingValues(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = rowContent
        )
    }
}
