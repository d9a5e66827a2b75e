/*
 * Draws the action strip under a searched flashcard: a dislike button and a like button side by
 * side, each a circular icon over a small label. Both icons and the like label are read from the
 * flashcard in the given UI state. Taps are turned into SearchFlashCardEvents and sent through the
 * supplied event function. While a progress update is loading, taps are ignored, so a second
 * toggle cannot be sent before the first one finishes.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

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
import apps.sellaro.selflearnv21.flashcardSearch.modal.SearchFlashcardUiState
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ImageVector
import kotlin.reflect.KFunction1

/**
 * Any missing flashcard or flag is treated as false. The caller's modifier is applied to the outer
 * row before its own padding and sizing. The dislike tap also reports the expected new dislike
 * state through the optional isDisLiked callback.
 */
@Composable
fun BottomOfFlashCard(
    modifier: Modifier = Modifier,
    flashCardUIState: SearchFlashcardUiState,
    flashcardEvents: KFunction1<SearchFlashCardEvents, Unit>,
    isDisLiked : (Boolean)-> Unit = {}
) {


    // The trailing weighted Spacer takes up all leftover width, so the two buttons stay packed at
    // the start of the row.
    Row(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .wrapContentHeight()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The 24.dp spacing sets the gap between the dislike and like columns. Top alignment keeps
        // their icons level even if the labels differ in height.
        Row(modifier = Modifier
            .padding(top = 16.dp, bottom = 20.dp)
            .wrapContentSize(),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.Top) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Clipping comes first so the background, border and tap ripple that follow are
                // all drawn inside the 40.dp circle.
                ImageVector(

                    Modifier
                        .clip(CircleShape)
                        .size(40.dp)
                        .background(color = Color(0xFFFCFCFC))
                        .border(width = 1.dp, color = Color(0xFFD9DBE9), shape = CircleShape)
                        .clickable {
                            // This loading flag is the only guard against repeat taps. Without it,
                            // fast taps could send several toggle events while the first is still
                            // pending.
                            if (!flashCardUIState.isUpdateFlashcardProgressIsLoading) {
                                // The event carries the current dislike flag, not the toggled one,
                                // so the receiver works out the flip itself.
                                flashcardEvents(SearchFlashCardEvents.FlashcardDisliked(flashCardUIState.flashcardResponse?.flashcards?.isDisLiked ?: false))
                                // The callback gets the negated flag, which is the state the
                                // caller should expect next. For example, if the card is not yet
                                // disliked, the event carries false and the callback gets true. It
                                // runs right after the event is sent, not after the update
                                // completes.
                                isDisLiked.invoke(!(flashCardUIState.flashcardResponse?.flashcards?.isDisLiked ?: false))

                            }
                        },
                    Modifier.size(21.dp),
                    when {
                        // A null flashcard or a null flag falls through to the outline thumbs-down
                        // icon, the same as false.
                        flashCardUIState.flashcardResponse?.flashcards?.isDisLiked == true -> {
                            R.drawable.ic_dislike
                        }

                        else -> {
                            R.drawable.ic_thumbsdown
                        }
                    },
                    contentDescription = "Like Feedback",
                )

                Text(
                    text = "Dislike",

                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                    color = Color(0xFF4E4B66),
                    fontSize = 11.sp,
                    lineHeight = 14.sp,
                    letterSpacing = 0.1.em,

                    )
            }

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                ImageVector(

                    Modifier
                        .clip(CircleShape)
                        .size(40.dp)
                        .background(color = Color(0xFFFCFCFC))
                        .border(width = 1.dp, color = Color(0xFFD9DBE9), shape = CircleShape)
                        .clickable {
                            if (!flashCardUIState.isUpdateFlashcardProgressIsLoading) {

                                // This mirrors the dislike tap, sending the current liked flag,
                                // but it makes no callback to the caller.
                                flashcardEvents(SearchFlashCardEvents.FlashcardLiked(flashCardUIState.flashcardResponse?.flashcards?.isLiked ?: false))
                            }
                        },
                    Modifier.size(21.dp),
                    when {
                        flashCardUIState.flashcardResponse?.flashcards?.isLiked == true -> {
                            R.drawable.ic_like
                        }

                        else -> {
                            R.drawable.ic_thumbsup
                        }
                    },
                    contentDescription = "Dislike Feedback",
                )
                Text(
                    text = flashCardUIState.flashcardResponse?.flashcards?.likedCount?.takeIf { it > 0 }?.toString() ?: "Like",

                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                    color = Color(0xFF4E4B66),
                    fontSize = 11.sp,
                    lineHeight = 14.sp,
                    letterSpacing = 0.1.em,

                    )
            }


        }

        Spacer(modifier = Modifier.weight(1f))


    }

}
