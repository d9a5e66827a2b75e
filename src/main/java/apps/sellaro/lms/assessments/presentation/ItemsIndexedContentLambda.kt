/*
 * Renders one section tab of a lazy list as clickable text that shows the section name and its
 * question count. The tab is blue and underlined when its index matches the selected-index state.
 * A click passes the item, its index and both shared states to SectionSelectAction, and the
 * resulting state change restyles the tabs on recomposition.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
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

public class ItemsIndexedContentLambda(
    private val list: List<SectionsIDData>,
    private val sectionsIdRef: MutableState<Int>,
    private val selSecIndexRef: MutableState<Int>
) {
    @Composable
    public operator fun invoke(scope: LazyItemScope, index: Int) {
        // Index comes from items(list.size), so it stays in range while the list is unchanged.
        val sectionsIDData = list[index]
        val modifier = Modifier.clickable(
            onClick = SectionSelectAction(sectionsIDData, index, sectionsIdRef, selSecIndexRef)
        )
        // A section named "Physics" with 3 questions yields "Physics( 3)".
        val string = sectionsIDData.sectionDetails.sectionName + "( " + sectionsIDData.questions.size + ")"
        // Reading the state here subscribes this item to recomposition whenever the selection
        // changes.
        val color = if (selSecIndexRef.value == index) {
            Color(0xFF1279C8)
        } else {
            Color(0xFF263643).copy(alpha = 0.7f)
        }
        val decoration = if (selSecIndexRef.value == index) TextDecoration.Underline else null
        Text(
            text = string,
            modifier = modifier,
            style = TextStyle(
                color = color,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                textDecoration = decoration
            )
        )
    }
}
