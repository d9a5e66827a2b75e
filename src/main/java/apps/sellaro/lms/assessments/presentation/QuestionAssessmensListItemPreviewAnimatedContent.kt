/*
 * Draws the horizontal subject picker for the question preview, with 12 dp padding and 8 dp
 * between items. It first makes sure a subject is selected, then passes the four shared states to
 * QuestionAssessmensListItemPreviewSubjectRow, which fills the row.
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

internal class QuestionAssessmensListItemPreviewAnimatedContent(
    private val subject: State<List<TestSubjectsEntity>?>,
    private val subId: MutableState<Int>,
    private val sectionsId: MutableState<Int>,
    private val sections: State<List<TestSectionsEntity>?>,
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // No subject selected yet: default to the first one
        if (subId.value == 0) {
            // When subId is 0, subject.value must be non-null and non-empty, or the !! or the [0]
            // index throws during composition.
            subId.value = subject.value!![0].testSubjectId.subjectStructureId
        }
        LazyRow(
            modifier = Modifier.padding(vertical = 12.dp),
            contentPadding = PaddingValues(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = remember(subject, subId, sectionsId, sections) {
                QuestionAssessmensListItemPreviewSubjectRow(
                    subject = subject,
                    subId = subId,
                    sectionsId = sectionsId,
                    sections = sections,
                )
            },
        )
    }
}
