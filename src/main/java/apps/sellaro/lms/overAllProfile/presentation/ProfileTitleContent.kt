/*
 * Renders the user's name as the top bar title in a fixed dark color, 14 sp semi-bold text with a
 * 21 sp line height, using the app font family.
 */
package apps.sellaro.lms.overAllProfile.presentation

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

internal class ProfileTitleContent(
    private val profileViewModel: ProfileViewModel
) {
    @Composable
    operator fun invoke() {
        // A null userName falls back to an empty string, so Text always gets a non-null value and
        // the title stays blank instead of failing. The name is read from the view model on each
        // composition.
        Text(
            text = profileViewModel.userName ?: "",
            color = Color(0xFF263643),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Left,
            lineHeight = 21.sp
        )
    }
}
