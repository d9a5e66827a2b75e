/*
 * Draws one subject chip in a horizontal lazy list and makes it selectable. The chip whose subject
 * structure id equals the shared subId gets a dark filled background and white text, while every
 * other chip gets a grey outline and dark text. Tapping a chip runs a remembered
 * SubjectSelectAction, which writes the new subject id and resets the section id. Because subId is
 * Compose state, every chip that reads it recomposes and the highlight moves to the tapped chip.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity

internal class SubjectItemContent(
    private val items: List<TestSubjectsEntity>,
    private val subId: MutableState<Int>,
    private val sectionsId: MutableState<Int>,
    private val sections: State<List<TestSectionsEntity>>
) {
    @Composable
    fun invoke(item: LazyItemScope, index: Int) {
        val data = items[index]
        val selected = Modifier
            .clip(RoundedCornerShape(25.dp))
            .background(Color(0xFF263643))

        val defaultState = Modifier
            .clip(RoundedCornerShape(25.dp))
            .border(
                border = BorderStroke(1.dp, Color(0xFFB8C2CC)),
                shape = RoundedCornerShape(25.dp)
            )

        // Selection compares the shared subId with this item's subjectStructureId; for example,
        // subId 7 and structure id 7 pick the filled style, and any other id picks the outline.
        val row = if (subId.value == data.testSubjectId.subjectStructureId) {
            selected
        } else {
            defaultState
        }
        val isSelected = subId.value == data.testSubjectId.subjectStructureId
        // The action is remembered with all four inputs as keys, so it is rebuilt only when the
        // item or one of the state holders changes, not on every recomposition.
        val rowSelect = remember(subId, data, sectionsId, sections) {
            SubjectSelectAction(entity = data, subId = subId, sections = sections, sectionsId = sectionsId)
        }

        Box(
            modifier = row
                .selectable(
                    selected = isSelected,
                    onClick = rowSelect
                )
                .padding(horizontal = 16.dp, vertical = 10.dp)
        ) {
            Text(
                data.subjectName,
                color = if (subId.value == data.testSubjectId.subjectStructureId) {
                    Color.White
                } else {
                    Color(0xFF324452)
                },
                fontSize = 16.sp,
                fontWeight = FontWeight.W500
            )
        }
    }
}
