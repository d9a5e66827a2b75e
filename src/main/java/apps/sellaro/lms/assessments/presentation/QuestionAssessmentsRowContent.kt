/*
 * Shows the subject chips as a horizontally scrolling row. It first writes a default selection
 * into subIdTemp, then hands the items to QuestionSubjectsItems inside a LazyRow. The selection
 * states and onSubjectChange pass through unchanged, so every chip reads and writes the same
 * shared state.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity

@Composable
fun AnimatedVisibilityScope.QuestionAssessmentsRowContent(
    subject: State<List<TestSubjectsEntity>?>,
    subIdTemp: MutableState<Int>,
    sectionsId: MutableState<Int>,
    sections: State<List<TestSectionsEntity>>,
    onSubjectChange: (TestSubjectsEntity) -> Unit
) {

    // Preselect the first subject when none is selected yet
    if(subIdTemp.value == 0){
        // The value 0 means nothing is selected. Because this write happens before the LazyRow
        // composes its items, the first pass already draws the first chip as selected.
        subIdTemp.value = subject.value!![0].testSubjectId.subjectStructureId
    }
    LazyRow(
        modifier = Modifier.padding(vertical = 12.dp),
        contentPadding = PaddingValues(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = {
            QuestionSubjectsItems(subject, subIdTemp, sectionsId, sections,onSubjectChange)
        }
    )
}
