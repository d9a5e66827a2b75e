/*
 * Builds the subject selector rows for the online assessment screen inside a lazy list. Selection
 * lives in caller-owned state: subIdTemp holds the chosen subject structure id, and each row
 * compares against it to choose its outlined or filled look, so every row recomposes when that
 * value changes. Clicking a row writes that id, resets sectionsId to the first entry of the
 * sections state, then tells the caller through onSubjectChange.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity

/**
 * Adds one item per subject, keyed by its position in the list. A subject counts as selected when
 * its testSubjectId.subjectStructureId equals subIdTemp.value. The sections list must hold at
 * least one entry when a row is clicked, because its first sectionId is read before
 * onSubjectChange runs.
 */
internal fun LazyListScope.subjectsList(
    subject: State<List<TestSubjectsEntity>?>,
    subIdTemp: MutableState<Int>,
    sectionsId: MutableState<Int>,
    sections: State<List<TestSectionsEntity>>,
    onSubjectChange: ((TestSubjectsEntity) -> Unit)?
) {
    // A null or empty subject list adds no items at all.
    subject.value?.let { subjects ->
        if (subjects.isNotEmpty()) itemsIndexed(subjects) { index, subject ->
            Box(
                modifier = (if (subIdTemp.value != subject.testSubjectId.subjectStructureId) Modifier.clip(
                        RoundedCornerShape(25.dp)
                    ).border(
                        border = BorderStroke(1.dp, Color(0xFFB8C2CC)),
                        shape = RoundedCornerShape(25.dp)
                    ) else Modifier.clip(
                        RoundedCornerShape(25.dp)
                    ).background(
                        Color(0xFF263643))).selectable(
                        selected = (subIdTemp.value == subject.testSubjectId.subjectStructureId),
                        onClick = {
                            subIdTemp.value = subject.testSubjectId.subjectStructureId
                            sectionsId.value = sections.value[0].id.sectionId
                            onSubjectChange?.invoke(subject)
                        })
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // White text on the dark fill marks the selected subject, while unselected
                // subjects use dark text on the bordered pill.
                Text(
                    text = subject.subjectName,
                    color =  if(subIdTemp.value == subject.testSubjectId.subjectStructureId) Color.White
                        else Color(0xFF324452),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W500
                )
            }
        }
    }

}
