/*
 * Compose helpers for a screen: a grid built inside a lazy list, a fixed-height text display box
 * and a check on question counts. The index-based grid turns the count into a list of indices and
 * passes it to the generic grid. The generic grid emits one lazy item per row and fills each row
 * with equally weighted cells. The box and the check hold no state.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

// Grid over the indices 0 until count.
fun LazyListScope.gridItem(
    count: Int,
    nColumns: Int,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    itemContent: @Composable BoxScope.(Int) -> Unit,
) {
    // Passes no key function, so cells in this grid are not keyed by item.
    gridItem(
        data = (0 until count).map { it },
        nColumns = nColumns,
        horizontalArrangement = horizontalArrangement,
        itemContent = itemContent,
    )
}

// Lays the data out in rows of nColumns equally weighted cells; cells past the end get a spacer.
fun <T> LazyListScope.gridItem(
    data: List<T>,
    nColumns: Int,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    key: ((item: T) -> Any)? = null,
    itemContent: @Composable BoxScope.(item: T) -> Unit,
) = items(
    count = if (data.isEmpty()) 0 else (data.size - 1) / nColumns + 1,
) { rowIndex: Int ->
    Row(
        horizontalArrangement = horizontalArrangement,
    ) {
        // For example, 7 items in 3 columns give (7 - 1) / 3 + 1 = 3 rows. Row 2 holds item 6 and
        // then two spacers.
        for (columnIndex in 0 until nColumns) {
            val itemIndex = rowIndex * nColumns + columnIndex
            if (itemIndex < data.size) {
                val item = data[itemIndex]
                // Groups the cell under the caller's key so Compose can match it to its item
                // across recompositions. Without a key function this is key(null).
                androidx.compose.runtime.key(key?.invoke(item)) {
                    Box(
                        Modifier.weight(1f),
                        propagateMinConstraints = true,
                    ) { itemContent(item) }
                }
            } else {
                // The spacer takes the same weight as a real cell, so cells in a short last row
                // stay the same width as the cells above.
                Spacer(Modifier.weight(1f))
            }
        }
    }
}


@Composable
fun InputBoxe(
    input: String?,
) {
    // Only an empty string gets the first border and the white fill. Null fails the isEmpty check,
    // so it gets the other border and the tinted fill while showing empty text.
    val textInputModifier = Modifier
        .clip(RoundedCornerShape(8.dp))
        .border(1.dp, if (input?.isEmpty() == true) Color(0xFFC6CFD6) else Color(0xFF6BBAFA), RoundedCornerShape(8.dp))
        .background(
            if (input?.isEmpty() == true) Color(0xFFFFFFFF) else Color(0xFFC7E1F7).copy(0.2f)
        )
        .height(56.dp)
        .fillMaxWidth()
    Column(
        modifier = textInputModifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = input ?: "",
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFF556575),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center
        )
    }
}

fun isCompulsorysAttempted(compulsoryQuestions: Int, respondedQuestionsCount: Int): Boolean {
    // True when there are no compulsory questions or when responses do not exceed the compulsory
    // count. For example, 3 compulsory with 2 responded gives true, and with 4 responded gives
    // false.
    return compulsoryQuestions == 0 || respondedQuestionsCount <= compulsoryQuestions
}
