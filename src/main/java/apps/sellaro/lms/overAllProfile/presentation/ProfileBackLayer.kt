/*
 * Lays out four equal-width tappable tiles in a row: academic report, attendance, homework and the
 * student's own profile. Each tile's click handler is built by its own Profile…Click helper from
 * the view model, the nav controller and openSheet. Checks and navigation therefore happen in
 * those helpers, and this file handles only the layout.
 */
package apps.sellaro.lms.overAllProfile.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * The back layer of the profile: the ways to the academic report, the attendance, the homework and
 * the student's profile. Each checks the fee and the allowed actions first and opens the sheet
 * (openSheet) when the way is closed.
 */
@Composable
fun ProfileBackLayer(model: ProfileViewModel, navController: NavController, openSheet: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The order of these calls is the left-to-right order of the tiles on screen.
        ProfileBackLayerItem("Academic Report", ProfileAcademicReportClick(model, navController, openSheet))
        ProfileBackLayerItem("Attendance", ProfileAttendanceClick(model, navController, openSheet))
        ProfileBackLayerItem("Homework", ProfileHomeWorkClick(model, navController, openSheet))
        ProfileBackLayerItem("My Profile", ProfileMyProfileClick(model, navController, openSheet))
    }
}

/**
 * The RowScope receiver is what makes weight available. Each tile takes an equal share of the
 * row's width that remains after the 8dp gaps.
 */
@Composable
private fun androidx.compose.foundation.layout.RowScope.ProfileBackLayerItem(text: String, onClick: () -> Unit) {
    // Clickable sits after the background and before the padding, so the whole tinted tile,
    // padding included, responds to taps.
    Box(
        modifier = Modifier
            .weight(1f)
            .background(Color(0xFFF6FFFC), RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp, horizontal = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        // The text is centred and wraps within the tile's width when a label is too long for one
        // line.
        Text(
            text = text,
            color = Color(0xFF263643),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center
        )
    }
}
