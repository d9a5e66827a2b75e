/*
 * Lays out a games section as a composable. The caller passes a header flag, a user id, an integer
 * profile picture value, a schedule view model and a callback for opening bottom sheets. The
 * function arranges layout only and computes nothing from these inputs. Control flows top-down
 * into a padded column, and its last child, LearnGames, receives four of the inputs unchanged.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import apps.sellaro.lms.liveClasses.schedules.presentation.ScheduleViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen

// Transparent full-width box holding an animated header block and the games section.
@Composable
fun LearnWithGames(
    headerVisibility: Boolean,
    userId: Int,
    userProfilePic: Int,
    scheduleViewModel: ScheduleViewModel,
    openSheet: (BottomSheetScreen) -> Unit
) {
    val context = LocalContext.current

    Box(
        modifier = Modifier
            .background(Color.Transparent)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        // The four-value padding form is start, top, end, bottom, so content is inset 16dp on each
        // side with no vertical padding.
        Column(
            modifier = Modifier.padding(16.dp, 0.dp, 16.dp, 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // The header flag drives an enter/exit animation rather than a plain conditional, so
            // toggling it animates the block in and out.
            AnimatedVisibility(headerVisibility) {

            }

            // Arguments are passed positionally in the order LearnGames expects, and
            // headerVisibility is not forwarded to it.
            LearnGames(userId, userProfilePic, scheduleViewModel, openSheet)
        }
    }

}
