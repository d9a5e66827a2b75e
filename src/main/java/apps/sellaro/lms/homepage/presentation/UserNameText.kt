/*
 * Renders the user name held by the assignments view model as one styled Text composable, exposed
 * as a composable lambda.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.assignments.offline.presentation.AssignmentsViewModel
import apps.sellaro.lms.ui.theme.appFontFamily

private class UserNameText(
    private val assignmentsViewModel: AssignmentsViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A null userName shows as empty text. The 21sp line height is 1.5 times the 14sp font
        // size.
        Text(
            text = assignmentsViewModel.userName ?: "",
            color = Color(0xFF263643),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Left,
            lineHeight = 21.sp
        )
    }
}
