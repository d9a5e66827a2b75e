/*
 * Draws the white, top-rounded content of a modal bottom sheet that asks the user whether they
 * want to leave. It holds no state of its own: the close icon calls closeBottomSheet, the left
 * button calls quit and the right button calls resume, so hiding the sheet or ending anything is
 * left to those callers. The sheet state is only read, to pick the close icon's tint. The layout
 * stacks an animated emoji and two centred lines of text above a row of two equally wide buttons,
 * with the close icon placed at the top end over that stack.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.Loader

/**
 * All three callbacks default to empty lambdas, so a caller that passes none gets a sheet whose
 * taps do nothing. Only modalBottomSheetState has no default, and it is read solely through
 * isVisible.
 */
@Composable
fun QuitFlashCardScreenForBook(
    closeBottomSheet: () -> Unit = {},
    quit: () -> Unit = {},
    resume: () -> Unit = {},
    modalBottomSheetState: ModalBottomSheetState
) {


    // Clipping comes before the background, so the white fill follows the 16dp top corners while
    // the bottom corners stay square.
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp
                )
            )
            .background(color = Color.White)
    ) {
        // Padding is applied before clickable, so only the inner 24dp square reacts to taps, not
        // the 20dp margin around it.
        Box(modifier = Modifier
            .padding(20.dp)
            .clickable(onClick = closeBottomSheet)
            .size(24.dp)
            .align(Alignment.TopEnd), contentAlignment = Alignment.Center) {
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_close_sl),
                contentDescription = "close",
                colorFilter = ColorFilter.tint(
                    if (modalBottomSheetState.isVisible) {
                        Color(0xFF6E7191)
                    } else {
                        Color.White
                    }
                )
            )
        }

        // The 56dp gap separates the emoji-and-text group from the button row.
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(56.dp)
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 50dp top padding starts the emoji below the close icon, whose padded square
                // spans 20dp to 44dp from the top edge. The padding comes before size, so this box
                // is 122dp tall in total, with a 72dp emoji area.
                Box(modifier = Modifier.padding(top = 50.dp).size(72.dp), contentAlignment = Alignment.TopStart) {
                    //Quit emoji
                    Loader(
                        modifier = Modifier.fillMaxSize(),
                        res = R.raw.ic_quit_practice_emoji_sl,
                        alignment = Alignment.Center,
                        iterations = Int.MAX_VALUE
                    )
                }
                Text(
                    text = "You are doing well!",
                    fontFamily = appFontFamily,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 24.sp,
                    color = Color(0xFF3C8DCB),
                    textAlign = TextAlign.Center
                )
                Text(
                    text = "Are you sure you want to leave?",
                    fontFamily = appFontFamily,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 18.sp,
                    color = Color(0xFF4E4B66),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(top = 4.dp)
                )
            }
            // Both buttons take weight 1f, so after the 16dp side padding they split the remaining
            // width equally. With all the width taken by the weights, Arrangement.End leaves no
            // visible gap to place.
            Row(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 40.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
            ) {
                // The quit button is 46dp tall, against 56dp for resume, and the row centres it
                // vertically, leaving 5dp above and below it. Its white background and zero
                // elevation make it look flat on the white sheet. Because enabled is fixed to
                // true, its disabled colours never apply.
                Button(
                    onClick = quit,
                    enabled = true,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.White,
                        contentColor = Color(0xFF14142B),
                        disabledBackgroundColor = Color.White,
                        disabledContentColor = Color.White,
                    ),
                    modifier = Modifier
                        .height(46.dp)
                        .weight(1f),
                    shape = RoundedCornerShape(50.dp),
                    elevation = ButtonDefaults.elevation(
                        defaultElevation = 0.dp,
                        disabledElevation = 0.dp,
                        pressedElevation = 0.dp
                    ),
                    content = {
                        QuitFlashCardScreenForBookComposables.lambda_1(this)
                    }
                )

                // Resume keeps the default enabled state, and its filled blue background marks it
                // as the main action.
                Button(
                    onClick = resume,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color(0xFF3C8DCB)
                    ),
                    modifier = Modifier
                        .height(56.dp)
                        .weight(1f),
                    shape = RoundedCornerShape(50.dp),
                    elevation = ButtonDefaults.elevation(
                        defaultElevation = 0.dp,
                        disabledElevation = 0.dp,
                        pressedElevation = 0.dp
                    ),
                    content = {
                        QuitFlashCardScreenForBookComposables.lambda_2(this)
                    }
                )
            }
        }
    }
}
