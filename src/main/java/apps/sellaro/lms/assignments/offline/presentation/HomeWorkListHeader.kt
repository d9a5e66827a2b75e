/*
 * Lays out a full-width white header whose fixed-height inner row puts the given date text on the
 * left and a thin rule filling the rest of the width.
 */
package apps.sellaro.lms.assignments.offline.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

// Header row of the homework list: the assignment date followed by a divider.
@Composable
fun HomeWorkListHeader(
    assignmentDate: String,
) {
    // The background comes before the padding in the chain, so the white fill also covers the 16dp
    // side insets and the 6dp top inset, and no bottom inset is added.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Color(0xFFFFFFFF),
            )
            .padding(
                start = 16.dp,
                top = 6.dp,
                end = 16.dp,
                bottom = 0.dp,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed 34dp height with vertical centring keeps the text and the rule on one shared
        // midline.
        Row(
            modifier = Modifier.height(34.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The date string is shown exactly as passed in, with no parsing or formatting.
            Text(
                text = assignmentDate,
                color = Color(4280166966),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
            )
            // weight(1f) gives the rule whatever width the date leaves, then the 98dp end padding
            // ends the line before the row's right edge.
            Divider(
                modifier = Modifier
                    .height(0.5.dp)
                    .weight(1f)
                    .padding(
                        start = 8.dp,
                        top = 0.dp,
                        end = 98.dp,
                        bottom = 0.dp,
                    ),
            )
        }
    }
}
