/*
 * Draws one subject chip in the lazy row and wires its click to subject selection. A chip counts
 * as selected when the shared subIdDelegate equals its subject's subjectStructureId. That single
 * comparison picks the background style, the text colour and the selectable state, so all three
 * change together. A click hands off to CyotSubjectSelectAction, which updates the same state the
 * comparison reads.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleOwner
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel

/**
 * items is the whole subject list, so an index from the lazy row can be resolved here; the states
 * are shared with the row and with every other chip.
 */
internal class CyotSubjectItemContent(
    private val items: List<TestSubjectsEntity>,
    private val subIdDelegate: MutableState<Int>,
    private val onlineAssessmentsViewmodel: CYOTOnlineAssessmentsViewmodel,
    private val lifecycleOwner: LifecycleOwner,
    private val questionNumberDelegate: MutableState<Int>
) {
    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // index comes from a lazy row whose count is items.size, so it stays within bounds for the
        // list the row was built from.
        val item = items[index]
        // A selected chip gets a filled dark pill with 25.dp corners and no border.
        val selectedModifier = Modifier
            .clip(
                shape = RoundedCornerShape(
                    25
                        .dp
                )
            )
            .background(
                color = Color(
                    0xff263643
                )
            )
        // An unselected chip stays transparent with a 1.dp outline; the border uses the same 25.dp
        // shape as the clip, so the outline follows the rounded corners.
        val unselectedModifier = Modifier
            .clip(
                shape = RoundedCornerShape(
                    25
                        .dp
                )
            )
            .border(
                border = BorderStroke(
                    width = 1
                        .dp,
                    color = Color(
                        0xffB8C2CC
                    )
                ),
                shape = RoundedCornerShape(
                    25
                        .dp
                )
            )
        // Order matters: clip and fill or outline come first, then selectable so the touch area
        // covers the whole pill, and padding comes last so the text sits 16.dp by 10.dp inside it.
        Box(
            modifier = Modifier
                .then(
                    other = if (subIdDelegate.value == item.testSubjectId.subjectStructureId)
                        selectedModifier
                    else
                        unselectedModifier
                )
                .selectable(
                    selected = subIdDelegate.value == item.testSubjectId.subjectStructureId,
                    onClick = CyotSubjectSelectAction(
                        item = item,
                        onlineAssessmentsViewmodel = onlineAssessmentsViewmodel,
                        lifecycleOwner = lifecycleOwner,
                        subIdDelegate = subIdDelegate,
                        questionNumberDelegate = questionNumberDelegate
                    )
                )
                .padding(
                    horizontal = 16
                        .dp,
                    vertical = 10
                        .dp
                ),
            contentAlignment = Alignment
                .TopStart
        ) {
            Text(
                text = item.subjectName,
                color = if (subIdDelegate.value == item.testSubjectId.subjectStructureId)
                    Color.White
                else
                    Color(
                        0xff324452
                    ),
                fontSize = 16
                    .sp,
                fontWeight = FontWeight
                    .W500
            )
        }
    }
}
