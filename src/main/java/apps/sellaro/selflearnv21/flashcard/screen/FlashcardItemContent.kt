/*
 * Renders one flashcard as a lazy-list item: a tappable image, a title row with a bookmark toggle,
 * summary and description blocks, and a view-more button laid over the bottom of the card. The
 * class receives the card data, callbacks, the view model and several MutableState objects from
 * its caller, and its invoke extension builds the layout from them. Click handlers are built from
 * those values and passed as onClick. viewMoreButtonSize sets the height of a bottom spacer, and
 * isViewMoreEnabled controls whether the overlay is shown.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.flashcard.model.FlashCards
import apps.sellaro.selflearnv21.flashcard.presentation.FlashCardState
import apps.sellaro.selflearnv21.flashcard.presentation.FlashcardViewModel
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.toHeightDp
import com.google.accompanist.pager.PagerState

/**
 * The MutableState parameters are shared with the caller rather than owned here, so a write by any
 * holder, including the bookmark handler, recomposes every reader of that state.
 */
internal class FlashcardItemContent(
    private val cards: FlashCards,
    private val dialogOpenRequest: (Boolean) -> Unit,
    private val dialogState: Boolean,
    private val unusedChangedFlags: Int,
    private val isSummaryLoaderTrue: MutableState<Boolean>,
    private val isDescriptionLoadingTrue: MutableState<Boolean>,
    private val isBookmarkSelected: MutableState<Boolean>,
    private val context: Context,
    private val viewModel: FlashcardViewModel,
    private val pagerState: PagerState,
    private val uiState: State<FlashCardState>,
    private val viewMoreButtonSize: MutableState<IntSize>,
    private val isViewMoreEnabled: MutableState<Boolean>,
    private val text: String,
    private val arrow: Int,
) {
    /**
     * This is a member extension on LazyItemScope, so it can only be called where both this object
     * and a lazy item scope are receivers, such as inside an items block wrapped in with(content).
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        // A Box is used so the view-more button can be aligned over the bottom of the column
        // instead of being placed after it.
        Box(modifier = Modifier.wrapContentSize()) {
            Column(
                modifier = Modifier.padding(bottom = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null titleMedia is passed on as an empty URL. The card still gets its 16:9
                // image slot, because the aspect ratio comes from the modifier and not from the
                // image.
                OnlineImage(
                    imageURL = cards.titleMedia ?: "",
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 20.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .aspectRatio(ratio = 16f / 9f)
                        .fillMaxWidth(),
                    contentDescription = "FlashCard Image",
                    contentScale = ContentScale.Fit,
                    imageModifier = Modifier.fillMaxSize().clickable(onClick = remember(dialogOpenRequest, dialogState) {
                        // The handler is remembered with dialogOpenRequest and dialogState as
                        // keys, so it is rebuilt only when one of them changes. It never captures
                        // an out-of-date dialogState, and it is not recreated on every
                        // recomposition.
                        DialogOpenRequest(
                            dialogOpenRequest = dialogOpenRequest,
                            dialogState = dialogState
                        )
                    })
                )
                Spacer(modifier = Modifier.height(20.dp))
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1f) gives the title the width left after the 40dp bookmark circle and
                    // the 12dp gap, so a long title wraps instead of pushing the icon off the row.
                    Text(
                        text = cards.title.toString(),
                        modifier = Modifier.weight(1f),
                        color = Color(0xFF4E4B66),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily,
                        lineHeight = 26.sp,
                        textAlign = TextAlign.Left
                    )
                    // Modifier order matters here. The clip and size come first, so the
                    // background, border and click area all fill the 40dp circle. The padding is
                    // applied last and only insets the icon: 40 − 24 leaves 16dp of width and 40 −
                    // 14 leaves 26dp of height, which holds the 16 × 19.5dp image.
                    ImageVector(
                        modifier = Modifier
                            .clip(CircleShape)
                            .size(40.dp)
                            .background(color = Color(0xFFFCFCFC))
                            .border(width = 1.dp,
                                color = Color(0xFFD9DBE9),
                                shape = CircleShape
                            )
                            .clickable(onClick = BookmarkToggle(
                                context = context,
                                flashcardViewModel = viewModel,
                                flashCard = cards,
                                flashCardPagerState = pagerState,
                                flashCardUiState = uiState,
                                bookmarkSelected = isBookmarkSelected
                            ))
                            .padding(horizontal = 12.dp, vertical = 7.dp),
                        imageModifier = Modifier.size(width = 16.dp, height = 19.5.dp),
                        contentDescription = "Bookmark",
                        imageVector = (if (isBookmarkSelected.value) {
                            // Reading isBookmarkSelected.value here subscribes this item to that
                            // state, so when the toggle writes to it the icon switches between the
                            // two drawables.
                            R.drawable.bookmark_icon
                        } else {
                            R.drawable.ic_bookmark_2
                        }),
                        colorFilter = ColorFilter.tint(Color(0xFF4E4B66))
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                // The loader-update wrapper is remembered with the state object as its key, so a
                // new wrapper is created only when a different MutableState instance is passed in.
                StableComposeForFlashcardsSummary(
                    summaryText = cards.summary,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    isSummaryLoaderTrue = remember(isSummaryLoaderTrue) { SummaryLoaderUpdate(isSummaryLoaderTrue) },
                    isScrollable = false
                )
                StableComposeForFlashcardsDescription(
                    descriptionText = cards.description,
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 36.dp),
                    isDescriptionLoadingTrue = remember(isDescriptionLoadingTrue) { DescriptionLoadingUpdate(isDescriptionLoadingTrue) },
                    isScrollable = false
                )
                // The spacer height is taken from viewMoreButtonSize, so the column keeps room at
                // its bottom for the overlaid button. The space is zero while the stored size is
                // zero.
                Spacer(modifier = Modifier.height(viewMoreButtonSize.toHeightDp()))
            }
            // The button is visible only while isViewMoreEnabled is false. On exit it scales up
            // toward 200× while its bounds shrink to 0 × 0 around the center. No enter transition
            // is given, so AnimatedVisibility uses its default enter.
            AnimatedVisibility(
                modifier = Modifier.align(alignment = Alignment.BottomCenter),
                visible = !isViewMoreEnabled.value,
                exit = scaleOut(targetScale = 200f) + shrinkOut(
                    shrinkTowards = Alignment.Center,
                    targetSize = { IntSize(0, 0) }
                ),
            ) {
                // Inside AnimatedVisibility the implicit receiver is AnimatedVisibilityScope, so
                // the outer BoxScope is passed explicitly through the labeled this@Box.
                ViewMoreButtonContent(
                    box = this@Box,
                    viewMoreButtonSize = viewMoreButtonSize,
                    isViewMoreEnabled = isViewMoreEnabled,
                    text = text,
                    arrow = arrow,
                )
            }
        }
    }
}
