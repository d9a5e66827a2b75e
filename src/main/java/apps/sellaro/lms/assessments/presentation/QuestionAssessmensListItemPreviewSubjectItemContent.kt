/*
 * Draws one subject pill in a lazy row of subjects, chosen by position from the list given at
 * construction. The pill counts as selected when the shared subject id state equals that subject's
 * structure id. A selected pill has a dark fill and white text, and any other pill gets a grey
 * outline and dark text. The three shared states are handed to the click action, so a tap on any
 * pill can change the selection that every pill reads on its next recomposition.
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

class QuestionAssessmensListItemPreviewSubjectItemContent(
    private val items: List<TestSubjectsEntity>,
    private val subIdDelegate : MutableState<Int>,
    private val sectionsIdDelegate:MutableState<Int>,
    private val sectionsDelegate: State<List<TestSectionsEntity>?> ) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int){
        // The index must be a valid position in items, or this throws; callers should pass indices
        // from the same list this object holds.
        val item = items[index]

        val backdrop = Modifier
            .clip(
                RoundedCornerShape(25.dp)
            )
            .background(Color(0xFF263643))

        // This uses the same 25dp shape as the selected look but has no fill, only a 1dp outline
        // drawn in that shape.
        val unselectedBackdrop = Modifier
            .clip(
                RoundedCornerShape(25.dp)
            )
            .border(
                BorderStroke(1.dp, Color(0xFFB8C2CC)), shape = RoundedCornerShape(25.dp)
            )

        // The pill compares the subject's structure id, not its position in the list. For example,
        // if subIdDelegate holds 12, only the subject whose subjectStructureId is 12 is drawn as
        // selected.
        val isSelectedBackdrop =
            (subIdDelegate.value == item.testSubjectId.subjectStructureId)

        val backdropDisplay = if (isSelectedBackdrop)
            backdrop
        else
            unselectedBackdrop

        // Keep the click action stable across recompositions unless its inputs change
        val onClick = remember(subIdDelegate, item, sectionsIdDelegate, sectionsDelegate) {
            // The keys are the state holders and the item, not the values the holders contain. A
            // new selected id stored in subIdDelegate leaves the holder unchanged, so the same
            // action instance is reused.
            QuestionSelectionClickAction(item, subIdDelegate, sectionsDelegate, sectionsIdDelegate)
        }

        // Clip and background or border come before selectable, so the touch ripple stays inside
        // the rounded shape. Padding comes after it, so the padded area is also part of the tap
        // target.
        val customisedBackdrop = backdropDisplay
            .selectable(
                selected = isSelectedBackdrop,
                onClick = onClick
            )
            .padding(
                horizontal = 16.dp,
                vertical = 10.dp
            )

            Box(
                contentAlignment = Alignment.TopStart,
                modifier = customisedBackdrop
            ) {

                // The text colour follows the same selection test as the backdrop, so white text
                // always sits on the dark fill.
                Text(
                 text = item.subjectName,
                 color = if(isSelectedBackdrop) Color.White else Color(0xFF324452),
                 fontSize = 16.sp, fontWeight = FontWeight(500)
                )

            }
            
        

    }

}
