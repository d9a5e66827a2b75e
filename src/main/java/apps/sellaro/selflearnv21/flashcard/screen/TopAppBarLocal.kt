/*
 * Builds the header of the flashcard screen. A dark column stacks a spacer, a row holding the
 * close icon, a centred one-line title and an empty slot, and then the progress line. The value
 * from the progress lambda is animated before it reaches the indicator. Control leaves the header
 * through two callbacks: popBackStack when the icon is tapped, and cardTopPadding each time the
 * indicator is laid out, so a caller can place content relative to it.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ImageVector
import com.google.accompanist.pager.PagerState

// Top bar with a close button, the topic title and an animated progress line.
// The measured size of the progress line is reported through cardTopPadding.
@Composable
fun TopAppBarLocal(
    modifier: Modifier = Modifier,
    popBackStack: () -> Unit = {},
    cardTopPadding: (IntSize) -> Unit = {},
    pagerState: PagerState,
    progress: () -> Float,
    topicName: String
) {
    // The background is chained after the caller's modifier, so any size or padding the caller
    // passes is applied before the colour is drawn.
    Column(
        modifier = modifier.background(Color(0xFF4E4B66)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This fixed 20dp gap sits above the row, inside the coloured area.
        Spacer(modifier = Modifier.height(20.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically)
        ) {
            // SpaceBetween with a weighted middle child leaves the two side slots at their own
            // width. Each slot is 16 + 24 + 16 = 56dp wide, and the title column takes the rest.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(Alignment.CenterVertically),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // clickable comes after size, so only the 24dp icon area responds to taps, not the
                // padding around it.
                ImageVector(
                    Modifier
                        .padding(horizontal = 16.dp, vertical = 19.dp)
                        .size(24.dp)
                        .clickable { popBackStack() },
                    Modifier,
                    R.drawable.ic_cross,
                    Alignment.Center,
                    colorFilter = ColorFilter.tint(Color(0xFFFCFCFC))
                )

                // The weight makes this column fill the width left between the side slots. A long
                // topic name is cut to one line and ends with an ellipsis.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentHeight()
                        .padding(vertical = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = topicName,
                        modifier = Modifier,
                        fontSize = 18.sp,
                        color = Color(0xFFFCFCFC),
                        maxLines = 1,

                        textAlign = TextAlign.Left,
                        lineHeight = 18.sp,
                        fontFamily = appFontFamily,
                        fontWeight = FontWeight(600),
                        overflow = TextOverflow.Ellipsis
                    )
                }
                // This empty box has the same padding and size as the close icon. It balances the
                // row, so the title is centred across the full bar. Without it, the title would
                // shift toward the right edge.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 19.dp)
                        .size(24.dp)
                )
            }
        }

        // progress is read during composition. When it changes, for example from 0.2 to 0.4, the
        // indicator sweeps through the values in between using the standard progress animation
        // instead of jumping.
        val flashCardProgress by animateFloatAsState(
            targetValue = progress.invoke(),
            animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec
        )

        // onGloballyPositioned follows the padding in the chain. The IntSize it reports is
        // therefore the bar itself in pixels, without the 20dp and 12dp margins. It can fire again
        // whenever the layout changes.
        LinearProgressIndicator(
            progress = flashCardProgress,
            color = Color(0xFFFBD323),
            backgroundColor = Color(0xFFFCFCFC),
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 12.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .onGloballyPositioned { cardTopPadding.invoke(it.size) }
        )
    }
}
