/*
 * Builds the list of subject chips for the assessment screen as content for a lazy list. It reads
 * the subjects and sections from State holders and writes the chosen subject and section ids back
 * into MutableState holders. Because of this, a click changes shared state, and the caller
 * recomposes the list to move the highlight.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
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
 * Returns a lambda instead of emitting items directly, so the caller passes it as the content of a
 * lazy row or column. A null or empty subject list emits no items.
 */
fun SubjectsLazyListContent(subjectDelegate : State<List<TestSubjectsEntity>?>, subIdDelegate : MutableState<Int>, sectionsIdDelegate: MutableState<Int>, sectionsDelegate: State<List<TestSectionsEntity>>): LazyListScope.() -> Unit = {
    subjectDelegate.value?.let { subjectList ->
        if (subjectList.isNotEmpty()) {
            itemsIndexed(subjectList) {index, it ->
                val isSelected = subIdDelegate.value == it.testSubjectId.subjectStructureId
                val baseModifier = Modifier
                    .clip(RoundedCornerShape(25.dp))
                    .background(Color(0xff263643))
                val outLineModifier = Modifier
                    .clip(RoundedCornerShape(25.dp))
                    .border(BorderStroke(1.dp, color = Color(0xffb8c2cc)), RoundedCornerShape(25.dp))

                // A selected chip gets a dark filled background, while the others get a 1dp light
                // outline. Both are clipped to the same 25dp rounded shape, so the two states keep
                // the same size.
                val finalModifier = if (isSelected) {
                    baseModifier
                } else {
                    outLineModifier
                }
                // Clicking selects this subject and resets the section to the first entry of
                // sectionsDelegate, or to 0 (none chosen) while it is empty.
                Box(
                    modifier = finalModifier
                        .selectable(
                            selected = isSelected,
                            onClick = {
                                subIdDelegate.value = it.testSubjectId.subjectStructureId
                                sectionsIdDelegate.value = sectionsDelegate.value.firstOrNull()?.id?.sectionId ?: 0

                            }
                        )
                        .padding(horizontal = 16.dp, vertical = 10.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The text colour follows the same selection flag: white on the dark fill,
                    // dark grey on the outlined chip.
                    Text(
                        text = it.subjectName,
                        color = if (isSelected) Color.White else Color(0xff324452),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W500,
                    )
                }
            }
        }
    }
}
