/*
 * Draws the fixed "My Profile" heading as a composable. It uses the app font family, semi-bold
 * weight, 14sp size and a fixed colour, and takes no parameters.
 */
package apps.sellaro.lms.profile.presentation

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.ui.theme.appFontFamily

@Composable
fun MyProfileTitle() {
    // Text that runs past two lines is cut off and ends with an ellipsis.
    Text(
        text = "My Profile",
        fontSize = 14.sp,
        fontFamily = appFontFamily,
        fontWeight = FontWeight.SemiBold,
        color = Color(0xFF263643),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}
