/*
 * Draws the control bar under a flashcard pager, with feedback buttons on the left and page
 * navigation on the right. It holds no state of its own: the liked and disliked flags and the like
 * count come from the caller, and every tap is passed back through the onClickLike,
 * onClickDisLike, previous and next callbacks. The page counter is read from the pager's
 * currentPage and from the card count plus isQuestionsExists. The caller must change its own flags
 * and the pager page after these callbacks for the icons and counter to update.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.flashcard.model.FlashCards
import apps.sellaro.selflearnv21.flashcard.presentation.FlashcardViewModel
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.onClick
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

//Bottom bar of the flashcard: the like and dislike buttons, the like count,
// the page counter and the previous and next arrows.
@Composable
fun BottomOfFlashCard(
    modifier: Modifier = Modifier,
    flashCardPagerState: PagerState,
    coroutineScope: CoroutineScope,
    flashcardViewModel: FlashcardViewModel,
    flashCards: List<FlashCards>,
    isQuestionsExists: Int,
    onClickLike: () -> Unit,
    onClickDisLike: () -> Unit,
    isLiked: Boolean,
    next: () -> Unit,
    isDisLiked: Boolean,
    likedCount: Long,
    previous: () -> Unit
) {

    // Page counter values, zero-padded to two digits
    val totalSize = if (flashCards.size + isQuestionsExists <= 9) "0${(flashCards.size + isQuestionsExists)}" else "${(flashCards.size + isQuestionsExists)}"
    // The pager's page index starts at zero, so one is added before padding. For example,
    // currentPage 0 gives "01" and currentPage 10 gives "11". With 7 cards and isQuestionsExists
    // 1, totalSize is "08", so the first page reads "01/08". Values of 100 or more are shown
    // without padding or truncation.
    val indexOfCurrentPage = if ((flashCardPagerState.currentPage + 1) < 10) "0${flashCardPagerState.currentPage + 1}" else "${flashCardPagerState.currentPage + 1}"
    // The outer row fills the full width, which lets the weighted spacer push the navigation group
    // to the right edge.
    Row(
        modifier = modifier
            .padding(horizontal = 20.dp, vertical = 0.dp)
            .wrapContentHeight()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This is the feedback group, with dislike first and like second, spaced 24dp apart and
        // aligned at the top so both labels start on the same baseline row.
        Row(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 20.dp)
                .wrapContentSize(),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.Top
        ) {

            // The icon sits over its label, centred horizontally with a 6dp gap.
            Column(
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The clip comes before the background and border, so the fill, outline and click
                // feedback all stay within the 40dp circle. The drawable swaps to the filled
                // dislike icon only while isDisLiked is true, and a tap only calls onClickDisLike.
                ImageVector(
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(40.dp)
                        .background(color = Color(0xFFFCFCFC))
                        .border(
                            color = Color(0xFFD9DBE9),
                            width = 1.dp,
                            shape = CircleShape
                        )
                        .clickable(onClick = onClickDisLike),
                    imageVector = if (isDisLiked) R.drawable.ic_dislike
                    else R.drawable.ic_thumbsdown,
                    contentDescription = "Dislike Feedback",
                    imageModifier = Modifier.size(21.dp)
                )


                // The dislike label is a fixed word and, unlike the like label, never shows a
                // count.
                Text(
                    text = "Dislike",
                    color = Color(0xFF4E4B66),
                    fontSize = 11.sp,
                    fontFamily = appFontFamily,
                    letterSpacing = 0.1.em,
                    textAlign = TextAlign.Center,
                    lineHeight = 14.sp,
                    fontWeight = FontWeight.Medium
                )


            }
            // The like column mirrors the dislike column's layout, so both buttons line up.
            Column(
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon shows the filled like drawable only when isLiked is true. A tap
                // forwards to onClickLike without changing anything here.
                ImageVector(
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(40.dp)
                        .background(color = Color(0xFFFCFCFC))
                        .border(
                            color = Color(0xFFD9DBE9),
                            width = 1.dp,
                            shape = CircleShape
                        )
                        .clickable(onClick = onClickLike),
                    imageVector = if (isLiked) R.drawable.ic_like
                    else R.drawable.ic_thumbsup,
                    contentDescription = "Like Feedback",
                    imageModifier = Modifier.size(21.dp)
                )


                // The word "Like" replaces the number while the count is zero. For example, 0
                // shows "Like" and 25 shows "25".
                Text(
                    text = if (likedCount == 0L) "Like" else "${likedCount}",
                    color = Color(0xFF4E4B66),
                    fontSize = 11.sp,
                    fontFamily = appFontFamily,
                    letterSpacing = 0.1.em,
                    textAlign = TextAlign.Center,
                    lineHeight = 14.sp,
                    fontWeight = FontWeight.Medium
                )

            }


        }

        // The weighted spacer takes all leftover width between the feedback group and the
        // navigation group.
        Spacer(modifier = Modifier.weight(1f))
        // The navigation group is sized to its content and holds the left arrow, the counter and
        // the right arrow, spaced 16dp apart.
        Row(
            modifier = Modifier.wrapContentSize(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The click modifier is placed after size and before padding, with the padding
            // insetting the arrow inside its 24dp box. A tap only calls previous, so moving the
            // pager is up to the caller.
            ImageVector(
                modifier = Modifier
                    .size(24.dp)
                    .onClick(onClick = previous)
                    .padding(horizontal = 8.5.dp, vertical = 5.dp),
                imageVector = R.drawable.ic_left_arrow,
                contentDescription = "Left Arrow",
                imageModifier = Modifier.size(21.dp)
            )
            // The counter is limited to one line so larger totals never wrap under the arrows.
            Text(
                text = "$indexOfCurrentPage/$totalSize",
                color = Color(0xFF4E4B66),
                fontSize = 18.sp,
                fontFamily = appFontFamily,
                lineHeight = 24.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1
            )
            // The right arrow forwards taps to next, using the same sizing and padding as the left
            // arrow so both sides stay symmetric.
            ImageVector(
                modifier = Modifier
                    .size(24.dp)
                    .onClick(onClick = next)
                    .padding(horizontal = 8.5.dp, vertical = 5.dp),
                imageVector = R.drawable.ic_right_arrow_sll,
                contentDescription = "Right Arrow",
                imageModifier = Modifier.size(21.dp)
            )
        }

    }
}
