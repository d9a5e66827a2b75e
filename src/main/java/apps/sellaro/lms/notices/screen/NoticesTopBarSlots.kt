/*
 * Holds three private composable slots for the notices top bar: the title text
 * "Notices/Circulars", a back-arrow icon and a calendar icon.
 */
package apps.sellaro.lms.notices.screen

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily

    private val noticesTitle = @Composable {
        Text(
            text = "Notices/Circulars",
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily
        )
    }


private val  backArrowIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_arrow_back),
        contentDescription = "back arrow"
    )
}

/**
 * Draws the calendar icon from a drawable resource, with a content description for accessibility.
 */
private val calendarIcon:@Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_calender_icon),
        contentDescription = "calender icon"
    )
}
