/*
 * Shows a bottom-sheet warning before logging out while downloaded tests exist. A ConstraintLayout
 * stacks a warning icon, a title, a message, a "NO, GO BACK" button and a "YES, LOGOUT FROM THIS
 * DEVICE" link, each anchored to the items above and below it. A close icon is pinned to the
 * top-right corner. The close icon and the button only dismiss the sheet; only the bottom link
 * calls logOut, and it then dismisses the sheet too.
 */
package apps.sellaro.lms.offlineTestAttempt

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.screens.SettingsViewModel
import apps.sellaro.lms.ui.theme.appFontFamily
import com.google.accompanist.insets.LocalWindowInsets

@Composable
fun LogoutWarningForDownloadedTest(
    settingsViewModel: SettingsViewModel,
    closeSheet: () -> Unit,
    logOut: () -> Unit
) {

    val insets = LocalWindowInsets.current
    // Keeps the sheet content above the system bars
    val bottomInset = remember(insets) { insets.systemBars.bottom }
    // The bottom padding turns the pixel inset into dp; for example, 48px at density 2.0 gives
    // 24dp. Clip and background use the same 20dp top-rounded shape, so the fill stops at the
    // rounded corners.
    val modifier = Modifier
        .padding(bottom = with(LocalDensity.current) { bottomInset.toDp() })
        .clip(
            RoundedCornerShape(
                topStart = 20.dp, topEnd = 20.dp
            )
        )
        .fillMaxWidth()
        .background(
            Color(0xFFFCFCFC), RoundedCornerShape(
                topStart = 20.dp, topEnd = 20.dp
            )
        )

    val context = LocalContext.current
    ConstraintLayout(
        modifier = modifier
    ) {

        // createRefs hands out references in declaration order, so the names on the left decide
        // which reference each child constrains to.
        val (closeButton, warningIcon, warningTitle, bodyContent, okButton, bottomText) = createRefs()


        // Remembered so the same interaction source survives recomposition. With indication =
        // null, the icon shows no ripple when tapped.
        val closeButtonInteractionSource = remember { MutableInteractionSource() }
        Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_bottom_drawer_close),
            "Close Button",
            modifier = Modifier
                .clickable(
                    interactionSource = closeButtonInteractionSource,
                    indication = null,
                    onClick = {
                        closeSheet()
                    })
                .constrainAs(closeButton) {
                    // The close icon is constrained only to the top and end, 38dp down and 22dp
                    // in. It sits outside the vertical stack and does not move it.
                    top.linkTo(parent.top, 38.dp)
                    end.linkTo(parent.end, 22.dp)
                })

        Box(modifier = Modifier
            .width(67.dp)
            .height(69.dp)
            .constrainAs(warningIcon) {
                // The 67 by 69dp box sits 48dp below the top and 16dp above the title, and centres
                // the 59.56dp image inside it.
                top.linkTo(parent.top, 48.dp)
                bottom.linkTo(
                    warningTitle.top,
                    16.dp
                )
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }, contentAlignment = Alignment.Center) {
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_login_error),
                "Warning Image",
                modifier = Modifier.size((59.56).dp)
            )
        }

        Text(
            text = "Warning!", textAlign = TextAlign.Center, lineHeight = 27.sp, modifier = Modifier
                .constrainAs(warningTitle) {
                    top.linkTo(warningIcon.bottom)
                    bottom.linkTo(bodyContent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }, color = Color(0xFF1E2A36), fontFamily = appFontFamily, fontSize = 18.sp, maxLines = 1, fontWeight = FontWeight.SemiBold
        )


        // Padding comes before fillMaxWidth, so the text gets the full width minus 43dp. On a
        // 360dp-wide sheet it is 317dp wide, and it can take up to five lines.
        Text(
            text = "Your app data will be deleted which contain downloaded tests and your responses to the test not saved to system. Are you sure?",
            textAlign = TextAlign.Center,
            lineHeight = (21).sp,
            modifier = Modifier
                .padding(start = (23.5).dp, end = (19.5).dp)
                .fillMaxWidth()
                .constrainAs(bodyContent) {
                    top.linkTo(warningTitle.bottom, 16.dp)
                    bottom.linkTo(okButton.top, 40.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            color = Color(0xFF1E2A36),
            fontFamily = appFontFamily,
            fontSize = 14.sp,
            maxLines = 5,
            fontWeight = FontWeight(500)
        )
        // Although it holds the main button slot, this button only dismisses the sheet. Its 22dp
        // and 18dp padding come before fillMaxWidth, so it is 40dp narrower than the sheet, 37dp
        // tall and flat with zero elevation.
        Button(
            onClick = {
                closeSheet()
            },
            modifier = Modifier
                .padding(start = 22.dp, end = 18.dp)
                .fillMaxWidth()
                .height(37.dp)
                .constrainAs(okButton) {
                    top.linkTo(bodyContent.bottom)
                    bottom.linkTo(bottomText.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            elevation = ButtonDefaults.elevation(
                0.dp,
                0.dp,
                0.dp
            ),
            shape = RoundedCornerShape(size = 32.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color(0xFF263643),
                contentColor = Color.White
            )
        ) {
            // noGoBackButtonLabel is a RowScope extension, so it can be called directly inside the
            // Button's RowScope content.
            noGoBackButtonLabel()
        }
        val bottomTextInteractionSource = remember { MutableInteractionSource() }

        // Padding comes before clickable, so the 23.5dp and 19.5dp side padding is not part of the
        // tap area. A tap calls logOut first and then closeSheet, both in the same handler.
        Text(
            text = "YES, LOGOUT FROM THIS DEVICE",
            textAlign = TextAlign.Center,
            lineHeight = (17).sp,
            modifier = Modifier
                .padding(start = (23.5).dp, end = (19.5).dp)
                .clickable(
                    interactionSource = bottomTextInteractionSource,
                    indication = null,
                    onClick = {
                        logOut()
                        closeSheet()
                    }
                )
                .constrainAs(bottomText) {
                    // The 16dp margins above and below tie the link to the button and to the
                    // bottom of the sheet, which gives the stack its bottom edge.
                    top.linkTo(okButton.bottom, 16.dp)
                    bottom.linkTo(parent.bottom, 16.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            color = Color(0xFF1279C8),
            fontFamily = appFontFamily,
            fontSize = 14.sp,
            maxLines = 5,
            fontWeight = FontWeight(600),
        )
    }
}
