/*
 * Draws one tappable subject chip for a lazy list of test subjects. A chip counts as selected when
 * its subject structure id equals the shared subId, and the fill, border and text colour all
 * follow that test. Tapping runs ObserveSubjectQuestionNumber, which writes the new id into subId.
 * Every chip reading subId then recomposes, and the highlight moves to the tapped one.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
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
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel

class SubjectItem(
    val items: List<TestSubjectsEntity>,
    val subId: MutableState<Int>,
    val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    val lifecycleOwner: LifecycleOwner,
    val questionNumber: MutableState<Int>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items, otherwise get throws.
        val item = items.get(index)
        // filled chip for the selected subject
        val selectedModifier = Modifier
            .clip(RoundedCornerShape(25.dp))
            .background(Color(0xFF263643))
        // outlined chip for the other subjects
        val unselectedModifier = Modifier
            .clip(RoundedCornerShape(25.dp))
            .border(
                border = BorderStroke(1.dp, Color(0xFFB8C2CC)),
                shape = RoundedCornerShape(25.dp)
            )
        // For example, with subId 7 the chip whose id is 7 gets the filled style, and a chip with
        // id 3 gets the outlined one.
        var modifier =
            if (subId.value != item.testSubjectId.subjectStructureId) unselectedModifier else selectedModifier
        // selectable is applied after clip so its touch ripple stays inside the rounded shape.
        modifier = modifier.selectable(
            selected = subId.value == item.testSubjectId.subjectStructureId,
            role = null,
            onClick = ObserveSubjectQuestionNumber(
                item = item,
                onlineAssessmentsViewmodel = onlineAssessmentsViewmodel,
                lifecycleOwner = lifecycleOwner,
                subId = subId,
                questionNumber = questionNumber
            )
        )
        // Padding comes after selectable, so the tappable area spans the whole chip including its
        // padding.
        modifier = modifier.padding(
            horizontal = 16.dp,
            vertical = 10.dp
        )

        androidx.compose.foundation.layout.Box(

            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // Text colour uses the same id comparison as the chip style and is white only for the
            // selected subject.
            androidx.compose.material.Text(

                text = item.subjectName,
                color = if (subId.value == item.testSubjectId.subjectStructureId) Color.White else Color(
                    0xFF324452
                ),
                fontSize = 16.sp,
                fontWeight = FontWeight.W500
            )
        }
    }
}
