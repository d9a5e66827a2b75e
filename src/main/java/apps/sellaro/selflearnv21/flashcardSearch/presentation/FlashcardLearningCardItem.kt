/*
 * Renders one flashcard's detail view as a lazy-list item: a tappable image, a title row with a
 * bookmark toggle, the summary and description, and a "view more" button laid over the bottom of
 * the content. Every displayed field comes from flashCardUIState.flashcardResponse?.flashcards,
 * and a missing title or image URL falls back to an empty string. Two MutableState values are
 * shared with the caller. The button writes its measured size into viewMoreButtonSize, which the
 * bottom spacer reads. A tap flips isViewMoreEnabled, and the button is composed only while that
 * value is false.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

import android.content.Context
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.flashcard.screen.StableComposeForFlashcardsDescription
import apps.sellaro.selflearnv21.flashcard.screen.StableComposeForFlashcardsSummary
import apps.sellaro.selflearnv21.flashcardSearch.modal.SearchFlashcardUiState
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.flashcard.screen.OnlineImage
import apps.sellaro.selflearnv21.utils.onClickWithoutRipple
import androidx.compose.ui.platform.LocalDensity

import kotlin.reflect.KFunction1

/**
 * The MutableState parameters belong to the caller, so writes made here also recompose any caller
 * code that reads them.
 */
class FlashcardLearningCardItem(private val viewMoreButtonSize: MutableState<IntSize>, private val isViewMoreEnabled: MutableState<Boolean>, private val arrow: Int, private val text: String, private val flashCardUIState: SearchFlashcardUiState, private val dialogOpenRequest: (Boolean) -> Unit, private val dialogState: Boolean, private val unusedChangedFlags: Int, private val flashcardEvents: KFunction1<SearchFlashCardEvents, Unit>, private val context: Context) {
  @Composable
  public fun LazyItemScope.Content() {
    // Box stacks its children, so the button drawn after the Column overlaps it and can be pinned
    // with BottomCenter alignment.
    Box(modifier = Modifier.wrapContentSize()) {
      Column {
        var titleMedia: String = flashCardUIState.flashcardResponse?.flashcards?.titleMedia ?: ""
        // The ratio 1.7777778 is 16/9. Tapping requests the opposite of the current dialogState,
        // and the remember keys rebuild that lambda whenever either input changes.
        OnlineImage(modifier =
            Modifier.padding(horizontal = 16.dp, vertical = 20.dp).clip(shape =
            RoundedCornerShape(8.dp)).aspectRatio(ratio = 1.7777778f).fillMaxWidth(), imageModifier =
            Modifier.fillMaxSize().clickable(onClick = remember(dialogOpenRequest, dialogState) {
              { dialogOpenRequest(!dialogState) }
            }), imageURL = titleMedia, contentScale = ContentScale.Fit, contentDescription = "FlashCard Image")
        Spacer(modifier = Modifier.height(height = 20.dp))
        Row(modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().wrapContentHeight(),
            horizontalArrangement = Arrangement.spacedBy(space = 12.dp)) {
          var title: String = flashCardUIState.flashcardResponse?.flashcards?.title ?: ""
          // Weight 1f gives the title all of the row's width left over after the 40dp bookmark
          // button and the 12dp gap.
          Text(text = title, color = Color(4283321190), fontSize = 20.sp, fontFamily =
              appFontFamily, fontWeight = FontWeight.SemiBold, textAlign =
              TextAlign.Left, modifier = Modifier.weight(weight = 1f), lineHeight = 26.sp)
          // Padding comes after size, so a 40dp circle leaves 16dp by 26dp for the 16 by 19.5dp
          // icon. isBookmarked == true selects bookmark_icon, while false or null selects
          // ic_bookmark_2.
          ImageVector(modifier =
              Modifier.clip(shape = CircleShape).size(40.dp).background(Color(4294769916)).border(width =
              1.dp, color = Color(4292467689), shape = CircleShape).clickable(onClick = LearningCardsBookmarkAction(flashCardUIState, flashcardEvents, context)).padding(horizontal =
              12.dp, vertical = 7.dp), imageModifier =
              Modifier.size(width = 16.dp, height = 19.5.dp), imageVector =
              if (flashCardUIState.flashcardResponse?.flashcards?.isBookmarked == true) {
                R.drawable.bookmark_icon
              } else {
                R.drawable.ic_bookmark_2
              }, colorFilter = ColorFilter.tint(Color(4283321190)), contentDescription = "Bookmark")
        }
        Spacer(modifier = Modifier.height(height = 16.dp))
        // The summary is passed through as nullable, and the loader callback is a no-op.
        val summary = flashCardUIState.flashcardResponse?.flashcards?.summary
        StableComposeForFlashcardsSummary(summaryText = summary,
            modifier =
            Modifier.padding(horizontal = 16.dp).fillMaxWidth().wrapContentHeight(), isSummaryLoaderTrue =
            {})
        // The bottom padding of 36dp separates the description from the reserved spacer below it.
        val description = flashCardUIState.flashcardResponse?.flashcards?.description
        StableComposeForFlashcardsDescription(descriptionText = description,
            modifier =
            Modifier.padding(start = 16.dp, end = 16.dp, bottom =
            36.dp), isDescriptionLoadingTrue = {})
        // Leaves room below the text for the overlaid "view more" button
        Spacer(modifier = Modifier.height(height = with(LocalDensity.current) { (viewMoreButtonSize.value.height *
            2).toDp() }))
      }
      // Tapping sets the flag to true, which removes the button, so this item cannot toggle it
      // back. The stored size remains afterwards, so the spacer keeps reserving the same space.
      // For example, a measured height of 48px reserves 96px, converted to dp.
      if (!isViewMoreEnabled.value) {
        // Background is applied before padding, so the white fill also covers the padded margins.
        // onGloballyPositioned records the size at its point in the chain, and the remembered
        // lambdas supply the arrow and text values, refreshed whenever those values change.
        ViewMoreLessButton(Modifier.background(Color.White).padding(bottom =
            16.dp, start = 16.dp, end = 16.dp).fillMaxWidth().onGloballyPositioned(onGloballyPositioned =
            remember(viewMoreButtonSize) {
              { viewMoreButtonSize.value = it.size }
            }).clip(shape = RoundedCornerShape(8.dp)).border(width =
            0.6.dp, color = Color(4292467689), shape =
            RoundedCornerShape(8.dp)).onClickWithoutRipple(onClick = remember(isViewMoreEnabled) {
              { isViewMoreEnabled.value = !isViewMoreEnabled.value }
            }).padding(vertical =
            8.dp).align(alignment = Alignment.BottomCenter),
            remember(arrow) { { arrow } },
            remember(text) { { text } })
      }
    }
  }
}
