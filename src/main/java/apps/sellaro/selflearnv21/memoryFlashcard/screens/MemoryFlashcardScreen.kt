/*
 * Draws a flashcard screen with Jetpack Compose. The root composable records its own height after
 * layout and derives the card height and the title-media height as fixed shares of it. It then
 * draws a top bar with a cross icon and a centered card over a blue background. The card appears
 * only when the view model's state holds non-null flashcards, but its text, counter and image are
 * fixed in the layout and not read from that data. Both heights are zero until the first layout
 * pass writes the measured height, which triggers a recomposition with real sizes.
 */
package apps.sellaro.selflearnv21.memoryFlashcard.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.memoryFlashcard.presentation.MemoryFlashcardViewModel
import apps.sellaro.selflearnv21.ui.theme.PreviewPixel
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.gifLoader
import apps.sellaro.selflearnv21.utils.toDp

@PreviewPixel
@Composable
fun MemoryFlashcardScreen(
    model: MemoryFlashcardViewModel = hiltViewModel()
) {
    // collectAsState turns the view model's state into Compose state, so reading .value further
    // down makes this composable recompose whenever that state changes.
    val memoryFlashcard = model.memoryFlashcardState.collectAsState()
    val context = LocalContext.current

    // Holds the root Box's height in pixels, taken from its layout size. It stays at zero until
    // onGloballyPositioned writes it, so the first frame computes zero heights.
    val screenHeight = remember {
        mutableStateOf(0)
    }

    // Height of the Card, as a share of the screen height
    val heightOfTheCard = remember(screenHeight) {
        // Recomputes only when screenHeight.value changes and truncates toward zero, e.g. a height
        // of 2000 px gives 2000 * 0.7216 = 1443.2, which becomes 1443. The remember key is the
        // state object itself, which keeps the same instance, so the derived state is created
        // once.
        derivedStateOf { (screenHeight.value * 0.7216).toInt() }
    }
    // Reading .value here subscribes this composable to the derived height, and toDp converts the
    // integer before it is used as a modifier height.
    val cardHeight = heightOfTheCard.value.toDp()

    // Height of the title media, as a share of the screen height
    val heightOfTheTitleMedia = remember(screenHeight) {
        // With the same 2000 px height this gives 2000 * 0.2524 = 504.8, truncated to 504.
        derivedStateOf { (screenHeight.value * 0.2524).toInt() }
    }
    val titleMediaHeight = heightOfTheTitleMedia.value.toDp()


    Box(modifier = Modifier
        .fillMaxSize()
        .background(Color(0xFF96C2E5))
        .onGloballyPositioned {
            // Runs after each layout. Writing a new height schedules a recomposition that resizes
            // the card, while writing an equal value does not, because mutableStateOf compares
            // values structurally.
            screenHeight.value = it.size.height
        },
        contentAlignment = Alignment.TopStart){

        // Box stacks its children in order, so this bar is drawn beneath the card if the two
        // overlap.
        TopAppBar(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.TopStart)
        )

        // Card
        memoryFlashcard.value.data?.flashcards?.let {
            // The flashcards list itself is never passed in; it only decides whether the card is
            // shown. Centering a card of 72.16% of the height leaves about 13.9% of the height
            // above it and below it.
            Card(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .height(cardHeight)
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(16.dp))
                    .clip(RoundedCornerShape(16.dp))
                    .align(Alignment.Center),
                heightOfTheTitleMedia = titleMediaHeight
            )
        }

    }

}

/**
 * The outer column pins the "Tap to see answer" hint to the bottom. The inner weighted column
 * takes the remaining height and spreads the header, the question and the image apart with
 * SpaceBetween.
 */
@Composable
fun Card(
    modifier: Modifier = Modifier,
    heightOfTheTitleMedia: Dp
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceBetween
    ){
        // weight(1f) gives this column all the height left after the hint text is measured, which
        // gives SpaceBetween room to distribute.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceBetween
        ){
            Column(
                modifier = Modifier,
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Row(
                    modifier = Modifier
                        .padding(top = 35.dp, bottom = 26.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "Question",
                        color = Color(0xFF4E4B66),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Left
                    )
                    Text(
                        text = "2/10",
                        color = Color(0xFF6E7191),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Right
                    )

                }
                Divider(
                    modifier = Modifier.background(Color(0xFFD0AB9D)),
                    thickness = 1.dp
                )
            }
            Text(
                text = "Large transformers, become hot and are cooled by circulating oil?",
                color = Color(0xFF4E4B66),
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            )
            // The width is fixed at 311 dp, while the height comes from the root's measured share.
            // The painter for the drawable resource is supplied by gifLoader.
            Image(
                painter = gifLoader(R.drawable.ic_header_biology),
                contentDescription = "Title Media",
                modifier = Modifier.size(311.dp, heightOfTheTitleMedia)
            )
        }
        Text(
            text = "Tap to see answer",
            modifier = Modifier
                .padding(top = 30.dp, bottom = 32.dp),
            color = Color(0xFF3C8DCB),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 16.sp
        )
    }
}
/**
 * A row that holds only a black-tinted cross icon, with no click handler attached here.
 */
@Composable
private fun TopAppBar(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ){
        ImageVector(
            imageVector = R.drawable.ic_cross,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 19.dp)
                .padding(5.41.dp),
            alignment = Alignment.Center,
            colorFilter= ColorFilter.tint(Color.Black)
        )

    }
}
