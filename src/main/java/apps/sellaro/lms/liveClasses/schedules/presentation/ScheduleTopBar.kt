/*
 * Draws the schedule screen's top app bar as a composable that callers invoke like a function. The
 * title is the view model's user name, and a null name shows an empty title. The menu button calls
 * the openDrawer callback passed in. The notification button navigates with the NavHostController.
 * Colours, fonts and the zero elevation are fixed in the code.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Menu
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily

internal class ScheduleTopBar(
    private val scheduleViewModel: ScheduleViewModel,
    private val openDrawer: () -> Unit,
    private val navController: NavHostController,
){

    /**
     * The expression body returns the result of the TopAppBar call, so the bar is drawn wherever
     * scheduleTopBar() is called inside composable content.
     */
    @Composable
    operator fun invoke() =
        TopAppBar(
            title = { Text(text = scheduleViewModel.userName ?: "",
                fontSize = 14.sp, lineHeight = 21.sp, fontFamily = appFontFamily,
                fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Left, color = Color(0xFF263643)
            ) },
            navigationIcon = {
                IconButton(onClick = openDrawer) {
                    // The empty content description leaves the menu icon without a spoken label
                    // for accessibility services.
                    Icon(Icons.Rounded.Menu, contentDescription = "", tint = Color(0xFF394B45))
                }
            },
            actions = {
                IconButton(
                    onClick = {
                        navController.navigate("/notifications")
                    }
                ) {
                    // The notification icon comes from the ic_notification drawable. Its button
                    // navigates to the "/notifications" route, which must exist in the navigation
                    // graph.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_notification),
                        contentDescription = "notification",
                        tint = Color(0xFF394B45)
                    )
                }
            },
            backgroundColor = Color.White,
            elevation = 0.dp
        )
}
