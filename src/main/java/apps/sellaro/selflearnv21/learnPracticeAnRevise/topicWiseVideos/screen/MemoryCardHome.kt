/*
 * Draws a tappable promo card for flashcards: a rounded gradient panel holding an icon, a title, a
 * fixed description and a "Read Flashcards" button, all placed with ConstraintLayout. The card's
 * onClick modifier and the button both call the same goToMemoryCardOnClick lambda, so the caller
 * handles one callback whichever area is tapped. Only the title and outer modifier are
 * configurable; the colours, text sizes and copy are fixed here.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.onClick

@Composable
fun MemoryCardHomeScreen(
    modifier: Modifier = Modifier,
    titleOfTheCard: String ="Memory Card",
    goToMemoryCardOnClick:()->Unit = {}
) {
    val context = LocalContext.current

    // The caller's modifier comes first, so its spacing sits outside the card. The background is
    // painted before padding, so the gradient fills the whole card, with the 16/13/16/20 dp inset
    // applying only to the content inside it.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        Color(0xFFEB0055).copy(alpha = 0.2f),
                        Color(0xFFFFFA80).copy(alpha = 0.2f),
                    )
                ),
                shape = RoundedCornerShape(16.dp)
            )
            .clip(RoundedCornerShape(16.dp))
            .padding(start = 16.dp, top = 13.dp, end = 16.dp, bottom = 20.dp)
            .onClick { goToMemoryCardOnClick() }
    ) {
        // Each of the four references must be bound by exactly one constrainAs below, since the
        // other elements' links point at them.
        val (memoryImage,memoryCardTitle,content,goToMemoryCardsButton) =createRefs()
        ImageVector(
            modifier = Modifier
                .constrainAs(memoryImage){
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    // The icon and title link to each other with the same 16 dp margin, so the
                    // horizontal gap between them is 16 dp.
                    end.linkTo(memoryCardTitle.start,margin = 16.dp)
                    bottom.linkTo(content.top,margin = 8.dp)
                },
            imageVector = R.drawable.ic_memory_card
        )
        Text(
            text = titleOfTheCard,
            modifier = Modifier
                .constrainAs(memoryCardTitle){
                    start.linkTo(memoryImage.end,margin = 16.dp)
                    // Linking the title's top and bottom to the icon's top and bottom centres the
                    // title vertically against the icon.
                    top.linkTo(memoryImage.top)
                    bottom.linkTo(memoryImage.bottom)
                },
            color = Color(0xFFD84D4E),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 28.sp,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Left
        )

        Text(
            text= "Say goodbye to hours of studying - read flashcards that make memorization effortless!",
            modifier = Modifier
                .constrainAs(content){
                    // These links give a vertical stack of icon, description and button, with 8 dp
                    // above and below the description. The description stretches between the
                    // parent's start and end edges.
                    top.linkTo(memoryImage.bottom,margin = 8.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(goToMemoryCardsButton.top, margin = 8.dp)
                },
            color = Color(0xFF14142B),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 24.sp,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Left
        )
        // All five elevation states are zero, so the button stays flat on the card even when
        // pressed or focused.
        Button(

            onClick = goToMemoryCardOnClick,
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation =0.dp,
                disabledElevation = 0.dp,
                focusedElevation = 0.dp,
                hoveredElevation = 0.dp
            ),
            shape = RoundedCornerShape(40.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color(0xFFD84D4E),
                contentColor = Color(0xFFFCFCFC)
            ),
            contentPadding = PaddingValues(20.dp,16.dp),
            modifier = Modifier
                .constrainAs(goToMemoryCardsButton){
                    // Only the start edge is linked horizontally, so the button stays left-aligned
                    // rather than centred.
                    top.linkTo(content.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                }
        ) {
            // This explicit colour overrides the button's contentColor for the label only. The
            // arrow icon still takes its tint from contentColor.
            Text(
                text = "Read Flashcards",
                color = Color(0xFFEEF1E9),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )

            // Adds a 16 dp gap between the label and the arrow inside the button's row.
            Spacer(modifier = Modifier.width(16.dp))

            // A null contentDescription makes the arrow decorative for accessibility, leaving the
            // label to describe the button.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_forward),
                contentDescription = null
            )

        }

    }

}
