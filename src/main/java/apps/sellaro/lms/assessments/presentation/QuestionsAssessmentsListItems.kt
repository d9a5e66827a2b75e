/*
 * Adds one chip per test subject to a lazy list, as a function object that a lazy list content
 * block can call. A chip counts as selected when selectedSubjectId equals the subject's
 * subjectStructureId. That one comparison drives the fill or border, the selectable state and the
 * text colour. Clicks go to QuestionSelectionClickAction, which receives the subject together with
 * the selected subject state, the selected section state and the sections list.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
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
 * Lists the test subjects as selectable chips: the selected subject is filled, the others are outlined.
 */
internal class QuestionsAssessmentsListItems(
    private val subject: State<List<TestSubjectsEntity>?>,
    private val selectedSubjectId: MutableState<Int>,
    private val selectedSectionId: MutableState<Int>,
    private val sections: State<List<TestSectionsEntity>?>,
) : (LazyListScope) -> Unit {
    /**
     * Must be called from inside a LazyListScope builder, because it emits items straight into
     * that scope.
     */
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            // A null or empty subject list emits no items at all.
            subject.value?.takeIf { it.isNotEmpty() }?.let {
                // The index is ignored. For example, with selectedSubjectId at 3, the subject
                // whose subjectStructureId is 3 gets the dark filled chip, and every other subject
                // gets the grey outline.
                itemsIndexed(it) { _, item ->
                    Box(
                        modifier = (if (selectedSubjectId.value == item.testSubjectId.subjectStructureId) Modifier
                            .clip(RoundedCornerShape(25.dp))
                            .background(Color(0xFF263643)) else
                            Modifier
                                .clip(RoundedCornerShape(25.dp))
                                .border(BorderStroke(1.dp, Color(0xFFB8C2CC)),
                                    shape = RoundedCornerShape(25.dp)))
                            .selectable(
                                selected = selectedSubjectId.value == item.testSubjectId.subjectStructureId,
                                onClick = remember(
                                    selectedSubjectId,
                                    item,
                                    selectedSectionId,
                                    sections
                                ) {
                                    // remember rebuilds the action only when one of its four keys
                                    // changes, not on every recomposition. The MutableState
                                    // holders are passed, not their values, so the action can read
                                    // and write them after this point.
                                    QuestionSelectionClickAction(item, selectedSubjectId, sections, selectedSectionId)
                                }
                            )
                            .padding(horizontal = 16.dp, vertical = 10.dp),
                        contentAlignment = Alignment.TopStart) {
                        // The text colour uses the same selection check: white on the dark fill,
                        // dark grey on the outlined chips.
                        Text(
                            text = item.subjectName,
                            color = if (selectedSubjectId.value == item.testSubjectId.subjectStructureId) Color.White else Color(
                                0xFF324452),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W500)
                    }
                }
            }
        }
    }
}
