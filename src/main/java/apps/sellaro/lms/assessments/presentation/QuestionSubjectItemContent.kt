/*
 * Draws one subject chip, taking the subject from items at the given index. A chip counts as
 * selected when its subjectStructureId equals subIdTemp. Clicking reports the subject through
 * onSubjectChange and then points sectionsId at the first entry of sections. subIdTemp is not
 * written here, so the highlight moves only through whatever the callback changes.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity

@Composable
fun LazyItemScope.SubjectItemContent(
    items: List<TestSubjectsEntity>,
    subIdTemp: MutableState<Int>,
    sectionsId: MutableState<Int>,
    sections: State<List<TestSectionsEntity>>,
    onSubjectChange: (TestSubjectsEntity) -> Unit,
    index: Int
) {
    // The index comes from the items count in QuestionSubjectsItems, so it stays between 0 and
    // items.size minus 1.
    val subject = items[index]
    // The selected subject gets a filled background, the others only an outline
    var modifier = Modifier
        .clip(RoundedCornerShape(25.dp))
        .background(Color(0xFF263643))
    val borderModifier = Modifier
        .clip(RoundedCornerShape(25.dp))
        .border(BorderStroke(1.dp, Color(0xFFB8C2CC)), RoundedCornerShape(25.dp))
    // For example, with subIdTemp at 5, a chip whose subjectStructureId is 5 keeps the dark fill,
    // while one with 7 swaps to the grey outline.
    if (subIdTemp.value != subject.testSubjectId.subjectStructureId) {
        modifier = borderModifier
    }
    // The callback runs before sectionsId is set; sectionsId goes to the first section (0 while
    // there are none).
    Box(
        modifier = modifier
            .selectable(
                subIdTemp.value == subject.testSubjectId.subjectStructureId,
                onClick = {
                    onSubjectChange(subject)
                    sectionsId.value = sections.value.firstOrNull()?.id?.sectionId ?: 0
                })
            .padding(horizontal = 16.dp, vertical = 10.dp)
    ) {
        // The text colour uses the same selection test, so the selected chip gets white text on
        // its dark fill and the others get dark text on no fill.
        Text(
            text = subject.subjectName,
            color = if(subIdTemp.value == subject.testSubjectId.subjectStructureId) Color.White else Color(0xFF324452),
            fontSize = 16.sp,
            fontWeight = FontWeight.W500
        )
    }
}
