/*
 * Shows a two-page horizontal pager in a box that spans the full width and 70% of the available
 * height. The first page is a rounded card with a puzzle image and a "Coming soon.." button on top
 * of it. A page indicator is laid over the bottom of the box. The pager and the indicator share
 * one pager state, so the indicator follows whichever page is showing.
 */
package apps.sellaro.lms.homepage.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.tea
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import apps.sellaro.selflearnv21.utils.onClickWithoutRipple

// Horizontal pager of play-games pages with a page indicator at the bottom.
@OptIn(ExperimentalPagerApi::class)
@Composable
fun PlayGamesHorizantalPager() {
    // Remembered across recompositions and passed to both the pager and the indicator. Both must
    // get this same instance, or the indicator will not track swipes.
    val pagerState = rememberPagerState()
    val autoScroll = remember { mutableStateOf(Unit) }


    // The Box stacks its children in order, so the indicator Row, declared after the pager, draws
    // over it. With 800dp of available height, fillMaxHeight(0.7f) gives 560dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.7f)

    ) {
        // A count of 2 gives page indices 0 and 1. The indicator reads this count from the shared
        // state, so it shows two dots.
        HorizontalPager(
            count = 2,
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
        ) { pageNumber ->

            when (pageNumber) {
                0 -> {
                    // The 30dp rounded shape clips the image at the card's corners.
                    Card(
                        modifier = Modifier
                            .fillMaxSize()
                            .onClickWithoutRipple {

                            },
                        shape = RoundedCornerShape(30.dp)
                    ) {
                        Box {
                            // ContentScale.Fit keeps the drawable's aspect ratio, so it may leave
                            // empty bands instead of cropping.
                            Image(
                                painter = painterResource(id = R.drawable.puzzle_icon),
                                contentDescription = "Play Puzzles",
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Fit

                            )
                            // Declared after the Image in the same Box, so the button draws above
                            // it, centred and raised 25dp from the bottom.
                            ElevatedButton(modifier = Modifier
                                .align(alignment = Alignment.BottomCenter)
                                .padding(bottom = 25.dp),
                                onClick = {

                                }) {
                                Row(
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Center


                                ) {
                                    Text(text = "Coming soon..") }
                            }






                        }
                    }
                }
                1-> {
                }

            }



        }
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top

        ) {
            // The current page's dot is white and the other dot uses the theme's tea colour.
            HorizontalPagerIndicator(
                pagerState = pagerState,
                activeColor = Color.White,
                inactiveColor = tea

            )

        }
    }
}
