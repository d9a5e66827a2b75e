/*
 * Draws a white top app bar for an online assignment, with the view model's assignmentName as the
 * title and a caller-supplied back icon inside an IconButton. Tapping the icon pops the navigation
 * back stack, then sets the shared isBackClickedEnable flag to false. The bar recomposes with the
 * button disabled, so quick repeated taps cannot pop further screens. Nothing here sets the flag
 * back to true, so its owner controls when back works again.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import apps.sellaro.lms.ui.screens.OnlineAssignmentViewmodel
import apps.sellaro.lms.ui.theme.appFontFamily

@Composable
internal fun TopAppBarContent(
    onlineAssignmentViewmodel: OnlineAssignmentViewmodel,
    isBackClickedEnable: MutableState<Boolean>,
    navController: NavController,
    navigationIconContent: @Composable () -> Unit,
) {
    // A null name gives a blank title, and long names stop at two lines with an ellipsis; zero
    // elevation drops the shadow, and the bar is at least 48 dp tall.
    TopAppBar(
        title = {
            Text(
                overflow = TextOverflow.Ellipsis,
                fontFamily = appFontFamily,
                text = onlineAssignmentViewmodel.assignmentName ?: "",
                fontSize = 18.sp,
                color = Color(0xFF263643),
                fontWeight = FontWeight.SemiBold,
                maxLines = 2,
            )
        },
        modifier = Modifier.defaultMinSize(minHeight = 48.dp),
        navigationIcon = {
            IconButton(
                onClick = {
                    navController.popBackStack()
                    // Disable the button so a second tap can't pop again
                    isBackClickedEnable.value = false
                },
                content = navigationIconContent,
                enabled = isBackClickedEnable.value,
            )
        },
        backgroundColor = Color.White,
        elevation = 0.dp,
    )
}
