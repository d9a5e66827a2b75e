/*
 * Renders the homepage greeting as two left-aligned lines stacked at the top of a padded column.
 * The first line is personalised from the view model's userName, and the second is a fixed line of
 * text that takes nothing from the view model.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.assignments.offline.presentation.AssignmentsViewModel
import apps.sellaro.lms.ui.theme.appFontFamily

// Greeting block shown at the top of the homepage.
@Composable
fun Greetings(assignmentsViewModel: AssignmentsViewModel) {
    // The padding is 16dp on each side and 23dp above and below, and Alignment.Start keeps both
    // lines flush left.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 23.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title uses 20sp text at weight 500, and its 4dp bottom padding is the only gap
        // between the two lines.
        Text(
            text = "Hello ${assignmentsViewModel.userName}",
            modifier = Modifier.padding(bottom = 4.dp),
            color = Color(0xFF263643),
            fontSize = 20.sp,
            fontWeight = FontWeight(500),
            fontFamily = appFontFamily,
            textAlign = TextAlign.Left,
            lineHeight = 26.sp,
        )
        // The subtitle uses smaller 14sp text at weight 400 in a slightly different colour.
        Text(
            text = "Take the first step to your goal today",
            color = Color(0xFF324452),
            fontSize = 14.sp,
            fontWeight = FontWeight(400),
            fontFamily = appFontFamily,
            textAlign = TextAlign.Left,
            lineHeight = 21.sp,
        )
    }
}
