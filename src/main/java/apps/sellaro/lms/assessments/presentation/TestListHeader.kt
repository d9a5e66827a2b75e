/*
 * Draws one header row, with the group title on the left and, for scheduled list types, a
 * clickable "View All Tests" label on the right. The background is applied before the padding, so
 * the colour covers the padded area as well. The click handler is whatever NoContentViewAllTests
 * returns for the given navController.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * Sticky header of a group of test cards: the group's title, and for scheduled tests (list types
 * other than COMPLETED and MISSED) the link to all tests.
 */
@Composable
fun TestListHeader(title: String, testListType: String, navController: NavController) {
    // SpaceBetween pushes the link to the far edge. The opaque background keeps the cards from
    // showing through while the header is pinned.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFF6FFFC))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            color = Color(0xFF1E2A36)
        )
        // The comparison is exact and case-sensitive. Any other value, an empty string included,
        // shows the link.
        if (testListType != "COMPLETED" && testListType != "MISSED") {
            // NoContentViewAllTests(navController) is evaluated during composition, and its result
            // becomes the onClick handler.
            Text(
                "View All Tests",
                modifier = Modifier.clickable(onClick = NoContentViewAllTests(navController)),
                color = Color(color = 0xFF5BB2F9),
                fontSize = 10.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily
            )
        }
    }
}
