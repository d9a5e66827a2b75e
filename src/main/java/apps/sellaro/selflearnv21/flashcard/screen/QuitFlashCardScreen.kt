/*
 * Draws the body of a bottom sheet that asks the user to confirm leaving a flashcard session. A
 * white box with rounded top corners lays a close icon in its top-right corner over a centred
 * column holding a 72dp Loader, two lines of text and a row of two buttons. Every action goes back
 * through the callback parameters: the icon calls closeBottomSheet, the first button quit and the
 * second resume. The screen holds no state and reads only modalBottomSheetState.isVisible, which
 * picks the icon's tint.
 */
package apps.sellaro.selflearnv21.flashcard.screen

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
 * The callbacks default to no-ops, so a caller passes only the ones it handles, but the sheet
 * state has no default and must always be given.
 */
@Composable
fun QuitFlashCardScreen(
    closeBottomSheet:()->Unit = {},
    quit:()->Unit = {},
    resume:()->Unit = {},
    modalBottomSheetState: ModalBottomSheetState,

    ) {
    // clip comes before background so the white fill takes the rounded top corners; with the two
    // swapped, the fill would be painted square.
    Box(modifier = Modifier
        .wrapContentHeight()
        .fillMaxWidth()
        .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
        .background(Color.White), contentAlignment = Alignment.TopStart) {
        // padding comes before clickable, so the 20dp margin lies outside the touch target and
        // only the inner 24dp square responds to taps.
        Box(modifier = Modifier
            .padding(20.dp)
            .clickable {
                closeBottomSheet()
            }
            .size(24.dp)
            .align(Alignment.TopEnd), contentAlignment = Alignment.Center) {
            // Grey while the sheet is visible and white otherwise, so when the sheet is not
            // visible the icon matches the white background.
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_close_sl), contentDescription = "close",
                colorFilter = ColorFilter.tint(color = if (modalBottomSheetState.isVisible) Color(0xFF6E7191) else Color.White)
            )
        }
        // Places the text block and the button row 56dp apart.
        Column(modifier = Modifier, verticalArrangement = Arrangement.spacedBy(56.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Column(modifier = Modifier, verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // Padding is applied before size, so this slot takes 50 + 72 = 122dp of height
                // while the Loader itself fills only the inner 72dp square.
                Box(modifier = Modifier
                    .padding(top = 50.dp)
                    .size(72.dp), contentAlignment = Alignment.TopStart) {
                    Loader(modifier = Modifier.fillMaxSize(), res = R.raw.ic_quit_practice_emoji_sl, alignment = Alignment.Center, iterations = Int.MAX_VALUE)

                }
                Text(text = "You are doing well!", fontSize = 16.sp, fontWeight = FontWeight.W600, fontFamily = appFontFamily, color = Color(0xFF3C8DCB), textAlign = TextAlign.Center, lineHeight = 24.sp)
                Text(text = "Are you sure you want to leave?", fontSize = 14.sp, fontWeight = FontWeight.W500, fontFamily = appFontFamily, color = Color(0xFF4E4B66), textAlign = TextAlign.Center, lineHeight = 18.sp, modifier = Modifier.padding(top = 4.dp))
            }
            // Both buttons have weight 1f, so each takes half the width left after 16dp of padding
            // on each side. Centred vertically, the 46dp quit button sits 5dp inside the 56dp
            // resume button at top and bottom.
            Row(modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 40.dp), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
                // enabled is always true, so the disabled colours here never take effect.
                Button(
                    onClick = { quit() },
                    modifier = Modifier
                        .height(46.dp)
                        .weight(1f),
                    enabled = true,
                    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp, disabledElevation = 0.dp),
                    shape = RoundedCornerShape(50.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.White, contentColor = Color(0xFF14142B), disabledBackgroundColor = Color.White, disabledContentColor = Color.White)
                ) {

                }
                // Uses the same blue as the headline and, like quit, has all elevations set to
                // zero, so it renders flat.
                Button(
                    onClick = { resume() },
                    modifier = Modifier
                        .height(56.dp)
                        .weight(1f),
                    enabled = true,
                    shape = RoundedCornerShape(50.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF3C8DCB)),
                    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp, disabledElevation = 0.dp),
                ) {

                }
            }
        }
    }
}
