/*
 * Draws the content of a modal bottom sheet that asks the user whether to quit or resume a
 * practice session, with a close icon, an animated emoji, two lines of encouragement and two
 * buttons. It holds no state; the sheet state is only read for its visibility, and each tap is
 * handed to the caller's callbacks. The caller owns opening and hiding the sheet and what quitting
 * or resuming means.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.Loader

/**
 * The three callbacks default to no-ops, so a caller may leave any of them out. The sheet state is
 * required and is read only for isVisible, which sets the close icon's tint.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun QuitePYQBottomSheet(
    closeBottomSheet: () -> Unit = {},
    quit: () -> Unit = {},
    resume: () -> Unit = {},
    modalBottomSheetState: ModalBottomSheetState
) {
    // clip comes before background, so the white fill takes the 16dp rounded top corners; with the
    // order swapped the corners would be painted square.
    Box(
        Modifier
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .wrapContentHeight()
            .fillMaxWidth()
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // The modifier order matters here. The 20dp padding sits outside clickable, so only the
        // inner 24dp square responds to taps, and that square sits 20dp in from the sheet's
        // top-right corner.
        Box(
            modifier = Modifier
                .padding(20.dp)
                .clickable {
                    // This only calls the caller's callback; this composable does not hide the
                    // sheet itself.
                    closeBottomSheet()
                }
                .size(24.dp)
                .align(Alignment.TopEnd),
            contentAlignment = Alignment.Center,
        ) {
            // The tint is grey only while the sheet state reports it is visible. Otherwise it is
            // white, which matches the sheet background, so the icon is not seen against it.
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_close_sl),
                contentDescription = "close",
                colorFilter = ColorFilter.tint(
                    if (modalBottomSheetState.isVisible) Color(
                        0XFF6E7191
                    ) else Color.White
                )
            )
        }
        // The 56dp spacing is the gap between the emoji-and-text group and the button row.
        Column(
            verticalArrangement = Arrangement.spacedBy(56.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Two gaps of 8dp apply here. The subtitle's own 4dp top padding widens the gap above
            // it to 12dp, while the gap between the emoji and the title stays 8dp.
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 50dp top padding pushes the emoji down below the close icon row. The box
                // takes 122dp of height in total: 50dp of padding plus the 72dp emoji.
                Box(
                    Modifier
                        .padding(top = 50.dp)
                        .size(72.dp), contentAlignment = Alignment.TopStart
                ) {
                    // Loader plays the raw resource at the full 72dp size and is asked for
                    // Int.MAX_VALUE iterations, the largest Int.
                    Loader(
                        res = R.raw.ic_quit_practice_emoji_sl,
                        modifier = Modifier.fillMaxSize(),
                        alignment = Alignment.Center,
                        iterations = Int.MAX_VALUE
                    )
                }
                Text(
                    text = "You are doing well!",
                    color = Color(0XFF3C8DCBL),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp
                )
                Text(
                    text = "Just a few steps away from learning the chapter",
                    modifier = Modifier.padding(top = 4.dp),
                    color = Color(0XFF4E4B66L),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp
                )
            }
            // Both buttons are given weight 1F, so they split the row width evenly after the 16dp
            // side padding. The 40dp bottom padding keeps the buttons off the sheet's bottom edge.
            Row(
                modifier = Modifier.padding(
                    start = 16.dp, end = 16.dp, bottom = 40.dp
                ),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The white background and zero elevation for every state make this button blend
                // into the sheet, so it looks like a text action. It is also 10dp shorter than the
                // resume button.
                Button(
                    onClick = {
                        quit()
                    },
                    modifier = Modifier
                        .height(46.dp)
                        .weight(1F),
                    enabled = true,
                    elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
                    shape = RoundedCornerShape(50.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.White,
                        contentColor = Color(0XFF14142B),
                        disabledBackgroundColor = Color.White,
                        disabledContentColor = Color.White
                    )
                ) {
                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        Text(
                            text = stringResource(id = R.string.quit_practice),
                            modifier = Modifier,
                            fontSize = 13.sp,
                            fontFamily = appFontFamily,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
                // At 56dp tall and with a filled background, this is the emphasised choice of the
                // two. Only the background colour is set, so the content colour comes from
                // ButtonDefaults.
                Button(
                    onClick = {
                        resume()
                    },
                    modifier = Modifier
                        .height(56.dp)
                        .weight(1F),
                    elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
                    shape = RoundedCornerShape(50.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color(0XFF3C8DCBL)
                    )
                ) {
                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        Text(
                            text = stringResource(id = R.string.resume_practice),
                            modifier = Modifier,
                            fontSize = 13.sp,
                            fontFamily = appFontFamily,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }
        }
    }
}
