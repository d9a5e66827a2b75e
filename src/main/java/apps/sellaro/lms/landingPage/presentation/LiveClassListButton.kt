/*
 * Fills a row with a call-to-action label and a right-arrow icon for a live-class item, both in
 * the same dark colour.
 */
package apps.sellaro.lms.landingPage.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.R
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData
import apps.sellaro.lms.ui.theme.appFontFamily

internal class LiveClassListButton(private val item: ScheduleData?) {
    @Composable
    operator fun invoke(scope: RowScope) {
        with(scope) {
            // Uses the same "ongoing" test as LiveClassItemClick, so "JOIN NOW" shows exactly when
            // a click goes straight to the payment check. Any other or null status reads "VIEW
            // DETAILS", which matches the bottom-sheet branch.
            Text(
                text = if (item?.classStatus.equals("ongoing")) "JOIN NOW" else "VIEW DETAILS",
                color = Color(0xFF1E2A36),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_sharp_arrow_right),
                contentDescription = "Right icon",
                tint = Color(0xFF1E2A36)
            )
        }

    }

}
