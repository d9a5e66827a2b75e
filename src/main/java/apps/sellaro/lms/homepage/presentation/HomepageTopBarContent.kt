/*
 * Renders the homepage top app bar from two view models plus callbacks supplied by the caller. The
 * title takes the user name from AssignmentsViewModel, and the menu icon calls openDrawer. The
 * notification icon navigates through navController. The profile image picks its drawable from
 * selectedProfileImageId and ScheduleViewModel's gender. Clicking the profile image depends on
 * ScheduleViewModel.feePaid: it either navigates or opens the fee-paid sheet via openSheet.
 * Because selectedProfileImageId is a MutableState read during composition, the bar recomposes
 * when a new profile image is chosen.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController

import apps.sellaro.lms.R
import apps.sellaro.lms.assignments.offline.presentation.AssignmentsViewModel
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.theme.appFontFamily

import java.util.Locale

/**
 * The top bar has three parts: the drawer menu on the left, the user name as the title, and
 * notification and profile actions on the right.
 */
@Composable
internal fun HomepageTopBarContent(
    assignmentsViewModel: AssignmentsViewModel,
    scheduleViewModel: ScheduleViewModel,
    navController: NavHostController,
    openSheet: (BottomSheetScreen) -> Unit,
    selectedProfileImageId: MutableState<Int>,
    openDrawer: () -> Unit
) {
    // The first character is title-cased with the device's default locale, and a space is always
    // appended. An empty name shows only that space.
    TopAppBar(title = {
        Text(
            text = (assignmentsViewModel.userName ?: "").replaceFirstChar { it.titlecase(Locale.getDefault()) } + " ",
            fontFamily = appFontFamily,
            fontWeight = FontWeight.SemiBold,
            fontSize = 14.sp
        )
    }, navigationIcon = {
        Icon(
            imageVector = Icons.Filled.Menu,
            contentDescription = "Menu Icon ",
            modifier = Modifier
                .clickable { openDrawer() }
                .size(24.dp))

    }, actions = {
        Row(
            modifier = Modifier.padding(start = 0.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The notification action uses a drawable resource with a fixed dark tint. On click it
            // navigates to the notifications route with no fee-paid check, unlike the profile
            // image.
            Icon(
                painterResource(id = R.drawable.ic_notifications),
                modifier = Modifier
                    .size(24.dp)
                    .clickable {
                        navController.navigate(Screen.Notifications.route)
                    },
                contentDescription = "Notification Icon",
                tint = Color(0xFF263643)
            )
            // Fixed 16dp gap separating the notification icon from the profile image.
            Spacer(
                modifier = Modifier.width(16.dp)
            )
            // The value -1 in selectedProfileImageId means no image was chosen, and the gender
            // comparison ignores case. Example: with -1 and gender "f", the female drawable is
            // shown. Any other id is used directly as the drawable resource, whatever the gender.
            // If the id is -1 and the gender is neither M nor F, the generic person icon is shown.
            // The image is clipped to a circle before clickable is applied, so the click
            // indication is clipped too.
            Image(
                painterResource(
                    id =
                        if ((selectedProfileImageId.value == -1) && (scheduleViewModel.userGender.value).equals(
                                "M",
                                ignoreCase = true
                            )
                        )
                            R.drawable.ic_profile_male
                        else if ((selectedProfileImageId.value == -1) && (scheduleViewModel.userGender.value).equals(
                                "F", ignoreCase = true
                            )
                        )
                            R.drawable.ic_profile_female
                        else if (selectedProfileImageId.value != -1)
                            selectedProfileImageId.value
                        else
                            R.drawable.ic_person
                ),
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .clickable {
                        // Only feePaid decides the outcome here. A paid user reaches the profile
                        // screen; otherwise the fee-paid bottom sheet opens through openSheet and
                        // no navigation happens.
                        if (scheduleViewModel.feePaid) {
                            navController.navigate(Screen.Profile.route)
                        } else {
                            openSheet(BottomSheetScreen.FeePaidScreen)
                        }
                    },
                contentDescription = "profile icon",
                contentScale = ContentScale.Fit
            )
        }

    }, backgroundColor = Color.White, elevation = 0.dp)
}
