/*
 * Draws one section label in a row of assessment sections as Compose text, using the section's
 * name and question count. A click runs SectionSelectAction with the section, its index and both
 * shared states. Highlighting depends only on whether selSecIndexState holds this index.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.assessments.domain.entity.SectionsIDData
import apps.sellaro.lms.ui.theme.appFontFamily

// One clickable section label of the sections row; the selected section is highlighted and underlined.
class ItemsIndexedContent(
    private val items: List<SectionsIDData>,
    private val sectionsIdState: MutableState<Int>,
    private val selSecIndexState: MutableState<Int>
) {

    @Composable
    operator fun invoke(index: Int) {
        // The index must lie within items, or the list lookup throws.
        val section = items[index]
        val modifier = Modifier.clickable(
            onClick = SectionSelectAction(section, index, sectionsIdState, selSecIndexState)
        )
        val questions = section.questions
        val sectionName = section.sectionDetails.sectionName
        // A section named "Physics" with 3 questions gives "Physics( 3)".
        val text = sectionName + "( " + questions.size + ")"

        // Reading selSecIndexState here makes this label recompose when the selected index
        // changes, so the highlight follows clicks.
        val color = if (selSecIndexState.value == index) {
            Color(0xFF1279C8)
        } else {
            Color(0xFF263643).copy(0.7f)
        }

        var style = TextStyle(
            color = color,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily
        )
        // The same index check as the color, so a selected label is both blue and underlined.
        if (selSecIndexState.value == index) {
            style = style.copy(textDecoration = TextDecoration.Underline)
        }
        Text(
            text = text,
            modifier = modifier,
            style = style
        )
    }
}
