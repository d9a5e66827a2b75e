/*
 * Builds the empty-state card for the schedule screen with Jetpack Compose: a rounded card holding
 * an image, two captions and a full-width button. The button's click handler is the only logic. It
 * reads `feePaid` and `userDto` from the `ScheduleViewModel`, and asks `MetaSharedPreference`
 * whether action type "1" is allowed. Depending on the answer, it calls back to the caller through
 * either `slearn` or `openSheet`. The card never navigates on its own.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.utils.MetaSharedPreference

// Empty-state card shown when no events are scheduled: a celebration image, two captions
// and a button that opens learning, or the fee sheet when the user may not learn yet.
@Composable
fun NoMajorEvents(
    navController: NavController,
    slearn: () -> Unit,
    openSheet: (BottomSheetScreen) -> Unit,
    scheduleViewModel: ScheduleViewModel,
) {
    // Padding comes before clip and background, so the 16dp margin stays transparent outside the
    // rounded yellow card. Reordering these modifiers would paint the margin yellow too.
    Box(
        modifier = Modifier
            .padding(16.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(Color(0xFFFFF2BF)),
        contentAlignment = Alignment.Center
    ) {
        // This 12dp padding is inside the clipped card, so it insets the content from the card's
        // rounded edges.
        Column(
            modifier = Modifier
                .padding(12.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image is drawn at a fixed 28 by 39 dp, whatever size the drawable has.
            Image(
                painter = painterResource(R.drawable.ic_celebrate2_img),
                contentDescription = "Celebration Image",
                modifier = Modifier
                    .width(28.dp)
                    .height(39.dp)

            )
            Text(
                text = "No events scheduled for now!",
                modifier = Modifier
                    .padding(vertical = 10.dp),
                color = Color(0xFF1E2A36),
                fontSize = 14.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
            // The 28dp side padding narrows this caption, and text that wraps past two lines is
            // cut at `maxLines`.
            Text(
                text = "Learn concepts & improve your scores",
                modifier = Modifier
                    .padding(horizontal = 28.dp),
                color = Color(0xFF1E2A36),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 18.sp,
                maxLines = 2
            )
            // This spacer puts a 9dp gap between the second caption and the button.
            Spacer(modifier = Modifier.height(9.dp))
            // A paid fee always leads straight to `slearn`. Without a paid fee, the click falls
            // through to the allowed-actions check below.
            Button(
                onClick = {
                    if (scheduleViewModel.feePaid) {
                        slearn()
                    } else {
                        // For example, if `feePaid` is false and action "1" is not allowed for
                        // `userDto`, the fee sheet opens. If the action is allowed, `slearn` runs
                        // just as it would for a paid user.
                        if (!MetaSharedPreference.getAllowedActionsByType("1", scheduleViewModel.userDto)) {
                            openSheet(BottomSheetScreen.FeePaidScreen)
                        } else {
                            slearn()
                        }
                    }
                },
                modifier = Modifier
                    .height(39.dp).fillMaxWidth(),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    disabledElevation = 0.dp,
                    pressedElevation = 0.dp
                ),
                shape = RoundedCornerShape(50.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.Black, contentColor = Color.White)
            ) {
                // White is set here and also as the button's `contentColor`. The colour on this
                // Text is the one that applies to the label.
                Text(
                    "Go to learn",
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                )
            }
        }
    }
}
