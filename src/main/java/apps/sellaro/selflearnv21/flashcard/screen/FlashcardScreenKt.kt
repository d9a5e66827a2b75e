/*
 * Renders a horizontal pager of flashcards above a floating bar of reaction and navigation
 * buttons. Page data comes from the view model's collected flashCardState, while like, dislike and
 * like-count state live with the caller and are reached through the lambda parameters. Next and
 * previous taps from either a card or the bottom bar go through the same two callbacks: they
 * scroll the shared PagerState and, past the last card, send a navigation or pop-back event to the
 * view model. The bar's measured size is fed back through setCardBottomPadding so the pager can be
 * padded clear of it.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import kotlin.jvm.internal.Ref
import androidx.compose.material.ExperimentalMaterialApi
import com.google.accompanist.pager.ExperimentalPagerApi
import androidx.compose.material.SwipeableState
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.rememberSwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.flashcard.model.FlashCards
import apps.sellaro.selflearnv21.flashcard.model.FlashCardsProgress
import apps.sellaro.selflearnv21.flashcard.presentation.FlashCardEvents
import apps.sellaro.selflearnv21.flashcard.presentation.FlashcardViewModel
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.utils.toHeightDp
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

// Shows the pager of flashcards with its like, dislike, bookmark and navigation controls.

@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
@Composable
fun LearningCards(
    setCardBottomPadding: (IntSize) -> Unit = {},
    cardBottomPadding: MutableState<IntSize>,
    coroutineScope: CoroutineScope,
    flashcardViewModel: FlashcardViewModel,
    dialogState: Boolean,
    dialogOpenRequest: (Boolean) -> Unit,
    navController: NavController,
    flashCardPagerState: PagerState,
    resumeFlashcardOrder: Int,
    modalBottomSheetState: ModalBottomSheetState,
    progress: FlashCardsProgress?,
    isLiked: () -> Boolean,
    isLikedFun: () -> Unit,
    pagingLike: (Boolean) -> Unit,
    isDisLiked: () -> Boolean,
    isDisLikedFun: () -> Unit,
    pagingDisLike: (Boolean) -> Unit,
    likedCount: () -> Long,
    pagingLikedCount: (Long) -> Unit,
) {
    val context = LocalContext.current
    val flashCardUIState by flashcardViewModel.flashCardState.collectAsState()
    // With no loaded data the list is empty, so the pager has zero pages; checkRelatedQuestion is
    // true only when questionIds is non-null and has at least one entry.
    val list = flashCardUIState.flashCardState?.flashCardData?.flashCards ?: emptyList()
    val count = flashCardUIState.flashCardState?.flashCardData?.questionIds
    val checkRelatedQuestion = count?.isNotEmpty() == true

    var currentPagePutProgressTrigger by remember {
        mutableStateOf<Int?>(null)
    }
    var trigger by remember {
        mutableStateOf<Int?>(null)
    }

    // Keyed on the pager state, so the collector starts once per PagerState; distinctUntilChanged
    // makes it act only on real page changes, not on every snapshot read of currentPage.
    LaunchedEffect(flashCardPagerState) {
        snapshotFlow { flashCardPagerState.currentPage }.distinctUntilChanged()
            .collect { page ->

                if (page == resumeFlashcardOrder){
                    flashcardViewModel.sendFlashCardViewedApiOnResume =true
                    flashcardViewModel.sendFlashCardViewedApiOnImmediate =false
                } else {
                    flashcardViewModel.sendFlashCardViewedApiOnResume =false
                    flashcardViewModel.sendFlashCardViewedApiOnImmediate =true
                }
                currentPagePutProgressTrigger = page
                trigger = page
                Log.d("pageNumber-", "" + page)
            }
    }
    LaunchedEffect(currentPagePutProgressTrigger, list.isNotEmpty()) {
        currentPagePutProgressTrigger?.takeIf { list.isNotEmpty() }?.let { flashcardViewModel.onEvent(FlashCardEvents.SwipeFlashCard(it)) }
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(
                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
            .background(Color(0xFFEFF0F6)),
        contentAlignment = Alignment.TopStart
    ) {

        // Shared by the cards and the bottom bar, so both move through the deck the same way and
        // end it the same way on the last card.
        val nextPageCallback = {
            Log.d("progressPageCount", flashCardPagerState.pageCount.toFloat().toString())
            Log.d("progressCurrentPage", flashCardPagerState.currentPage.toFloat().toString())
            if (flashCardPagerState.currentPage < list.size - 1) {
                coroutineScope.launch {
                    flashCardPagerState.animateScrollToPage(flashCardPagerState.currentPage + 1)
                }
            } else {
                val checkRelatedQuestionSuggestion =
                    flashcardViewModel.flashCardState.value.flashCardState?.flashCardData?.questionIds?.isNotEmpty() == true
                if (checkRelatedQuestionSuggestion) {
                    val event = FlashCardEvents.NavigateEvent(
                        route = Screen.QuestionScreenLoading.route,
                        flashCardPagerState.currentPage
                    )
                    flashcardViewModel.onEvent(event)

                } else {
                    // Picks the screen to pop back to from the view model's flashcardFromHistory
                    // string; a null or unlisted value falls back to the learn, practice and
                    // revise route, the same as its own explicit case.
                    val route = when (flashcardViewModel.flashcardFromHistory) {
                        "fromMy_Lab" -> Screen.MyLibraryScreen.route
                        "fromMy_Bookmark" -> Screen.BookMarkScreen.route
                        "fromMy_His" -> Screen.HistoryViewAllScreen.route
                        "viewAllScreen" -> Screen.ViewAllScreen.route
                        "learnPracticeAnReviseScreen" -> Screen.LearnPracticeAnReviseScreen.route
                        else -> Screen.LearnPracticeAnReviseScreen.route
                    }

                    flashcardViewModel.onEvent(
                        FlashCardEvents.PopBackStackEvent(
                            route = route
                        )
                    )
                }
            }

        }

        // Jumps back one page without animation; on page 0 nothing is scrolled and only the
        // progress ratio is logged.
        val previousPageCallback = {
            if (flashCardPagerState.currentPage > 0) {
                coroutineScope.launch {
                    flashCardPagerState.scrollToPage(flashCardPagerState.currentPage - 1)
                }
            }
            Log.d(
                "progress-",
                ((flashCardPagerState.currentPage.toFloat() / flashCardPagerState.pageCount.toFloat()).toString())
            )
        }

        // One page per flashcard, so page index and list index always match, which the list[index]
        // lookup below relies on.
        HorizontalPager(
            count = list.size,
            state = flashCardPagerState,
            modifier = Modifier
                .padding(bottom = cardBottomPadding.toHeightDp())
                .clip(
                    RoundedCornerShape(16.dp)
                )
                .fillMaxSize()
                .background(Color.White)
                .align(Alignment.TopCenter)
        ) { index ->
            val swipeableState = rememberSwipeableState(initialValue = States.MIDDLE)
            val cards = list[index]
            // Reruns whenever progress or either reaction flag changes. When progress holds likes,
            // the count is reset to their number; otherwise it is set to zero.
            LaunchedEffect(progress, isLiked(), isDisLiked()) {
                // For example, with no progress and a count of 3 the count becomes 0.
                pagingLikedCount((progress?.likedCount ?: 0L).coerceAtLeast(0L))
            }

            // Sets the reaction flags from this page's index: page 2 counts as liked only if
            // progress.likeCount contains 2L, and a null progress clears both flags.
            LaunchedEffect(index, progress) {
                pagingLike(
                    progress?.isLiked == true
                )


                pagingDisLike(
                    progress?.isDisLiked == true
                )

            }
            // These states are remembered inside the page content, so each page keeps its own
            // expand state, and every one of them starts out true.
            val answerExpandSate = remember {
                mutableStateOf(true)
            }
            val exampleExpandSate = remember {
                mutableStateOf(true)
            }

            val aiExpandSate = remember {
                mutableStateOf(true)
            }

            val examplesCardHeight = remember {
                mutableStateOf(IntSize.Zero)
            }

            // While aiExpandSate is true the button reads "view more " with the down arrow; false
            // switches it to "view less" with the up arrow.
            val aiButtonText = if (aiExpandSate.value) {
                "view more "
            } else {
                "view less"
            }

            val aiArrowIcon = if (aiExpandSate.value) {
                R.drawable.ic_down_arrow_sl
            } else {
                R.drawable.ic_up_arrow
            }

            // On toggle, scroll the accordion back to the top
            val scrollState = rememberLazyListState()
            LaunchedEffect(aiExpandSate.value) {
                if (aiExpandSate.value) {
                    scrollState.scrollToItem(0)
                }
            }


            // True only when the update progress has flashcards and the entry at this page's index
            // is bookmarked; any null along the way gives false.
            val flag = flashCardUIState.updateFlashCardProgress?.flashCards?.isNotEmpty() == true &&
                    (flashCardUIState.updateFlashCardProgress?.flashCards?.get(index))?.run {
                        this.isBookmarked
                    } ?: false


            // Keyed on flag, so a local toggle of isBookmarked survives recomposition until the
            // view model's bookmark value for this page changes, which then recreates the state
            // from it.
            val isBookmarked =
                remember(flag) {
                    mutableStateOf<Boolean>(
                        flashCardUIState.updateFlashCardProgress?.flashCards?.isNotEmpty() == true &&
                                (flashCardUIState.updateFlashCardProgress?.flashCards?.get(index))?.run {
                                    this.isBookmarked
                                } ?: false
                    )
                }
            // The page's constraints give the card its swipe anchors.
            BoxWithConstraints {
                LearningCardsBoxContent(
                    swipeableState = Ref.ObjectRef<SwipeableState<States>>().apply { element = swipeableState },
                    page = index,
                    flashCards = list,
                    next = nextPageCallback,
                    previous = previousPageCallback,
                    pagerScope = this@HorizontalPager,
                    lazyListState = scrollState,
                    isViewMoreEnabled = aiExpandSate,
                    flashCard = cards,
                    dialogOpenRequest = {
                        dialogOpenRequest(it)

                    },
                    dialogState = dialogState,
                    unusedChangedFlags = 0,
                    isSummaryLoaderTrue = answerExpandSate,
                    isDescriptionLoadingTrue = exampleExpandSate,
                    isBookmarkSelected = isBookmarked,
                    context = context,
                    flashcardViewModel = flashcardViewModel,
                    flashCardPagerState = flashCardPagerState,
                    flashCardUIState = flashcardViewModel.flashCardState.collectAsState(),
                    viewMoreButtonSize = examplesCardHeight,
                    text = aiButtonText,
                    arrow = aiArrowIcon
                )(this)
            }
        }

        // Aligned to the bottom over the pager; onGloballyPositioned reports the bar's size after
        // each layout, which the caller turns into the cardBottomPadding used above.
        BottomOfFlashCard(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .onGloballyPositioned {
                    setCardBottomPadding(it.size)
                },
            flashCardPagerState = flashCardPagerState,
            coroutineScope = coroutineScope,
            flashcardViewModel = flashcardViewModel,
            flashCards = list,
            isQuestionsExists = if (checkRelatedQuestion) 1 else 0,
            onClickLike = isLikedFun,
            onClickDisLike = isDisLikedFun,
            isLiked = isLiked(),
            isDisLiked = isDisLiked(),
            likedCount = likedCount(),
            next = {
                nextPageCallback()
            },
            previous = {
                previousPageCallback()
            }
        )
    }

}

/**
 * Draws the floating control bar; it keeps no state of its own and only shows the values and
 * forwards the taps passed in.
 */
@Composable
fun BottomOfFlashCard(
    modifier: Modifier,
    flashCardPagerState: PagerState,
    coroutineScope: CoroutineScope,
    flashcardViewModel: FlashcardViewModel,
    questionLengthList: List<FlashCards>,
    showDisliked: Boolean,
    onLike: () -> Unit,
    onDisLike: () -> Unit,
    showLiked: Boolean,
    onNext: () -> Unit,
    showDisLiked: Boolean,
    onLikedShow: Long,
    onPrevious: () -> Unit,
) {

    // The first padding acts as a margin outside the white rounded background, and the second
    // spaces the buttons inside it.
    Box(
        modifier = modifier
            .padding(16.dp)
            .background(
                Color.White,
                shape = RoundedCornerShape(
                    15.dp
                )
            )
            .padding(vertical = 16.dp, horizontal = 20.dp)
    ) {
        // SpaceBetween pushes the reaction group to the start edge and the previous/next pair to
        // the end edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Row {
                Row {
                    ImageCircleLayout(painterResource(id = R.drawable.ic_dislike_sl)) {
                        onDisLike()
                    }
                    Spacer(modifier = Modifier.width(3.dp))
                     Text(
                            text = onLikedShow.toString(),
                            style = CoolJazzSemiBold12,
                            color = Color(0xFF666666),
                        )
                }
                Spacer(modifier = Modifier.width(24.dp))
                ImageCircleLayout(painterResource(id = R.drawable.ic_share_sl)) {

                }
                Spacer(modifier = Modifier.width(24.dp))
                Row {
                    // showLiked chooses between the filled and outline like icons; the tap itself
                    // always goes to onLike whatever the current state.
                    ImageCircleLayout(
                        painterResource(
                            id = if (showLiked) R.drawable.ic_liked else R.drawable.ic_like_sl
                        )
                    ) {
                        onLike()
                    }
                    Spacer(modifier = Modifier.width(3.dp))
                    // Shows how many cards remain counting the current one: with 10 cards on page
                    // 3 it reads 7, and on the last page it reads 1.
                    Text(
                        text = (questionLengthList.size - flashCardPagerState.currentPage).toString(),
                        style = CoolJazzSemiBold12,
                        color = Color(0xFF666666),
                    )
                }
            }
            // These buttons call the same callbacks as the cards, so bar taps and card gestures
            // move the pager identically.
            Row {
                ImageCircleLayout(
                    image = painterResource(R.drawable.ic_prev_arrow_sl)
                ) {
                    onPrevious()
                }
                Spacer(modifier = Modifier.width(20.dp))
                ImageCircleLayout(
                    image = painterResource(R.drawable.ic_next_arrow_sl)
                ) {
                    onNext()
                }
            }
        }
    }
}

/**
 * The whole 24 dp image is the tap target, and onClick runs on each tap with no state kept here.
 */
@Composable
fun ImageCircleLayout(
    image: Painter,
    onClick: () -> Unit,
) {
    Image(
        painter = image, contentDescription = "ic_share_sl", modifier =
        Modifier
            .padding(0.dp)
            .size(24.dp)
            .clickable {
                onClick()
            }
            .clip(shape = CircleShape)
    )
}

/**
 * Chart axis formatter for MPAndroidChart that ignores the axis value and returns the same label
 * for every tick.
 */
class CustomItemFormatter(private val label: String) : IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        return label
    }
}

var States.isSelected: Boolean
    get() = true
    set(value) {}
