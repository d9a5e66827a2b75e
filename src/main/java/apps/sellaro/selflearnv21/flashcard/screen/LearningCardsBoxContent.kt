/*
 * Lays out one flashcard page inside a box that can be swiped horizontally between three anchors.
 * When invoked with a BoxWithConstraintsScope, it derives half the box width in pixels and uses
 * that distance for both the swipe anchors and swipeEdgeCheck. swipeEdgeCheck is relaunched
 * whenever the swipe state's settled value or animation flag changes, and it receives next,
 * previous and the pager scope. Inside the box, a LazyColumn renders LearningCardsContent, with a
 * loading screen layered over it and a view-more overlay at the bottom. The swipe state is always
 * read through the Ref.ObjectRef's element, so every use sees the object the ref currently holds.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import android.content.Context
import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import apps.sellaro.selflearnv21.flashcard.model.FlashCards
import apps.sellaro.selflearnv21.flashcard.presentation.FlashCardState
import apps.sellaro.selflearnv21.flashcard.presentation.FlashcardViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState
import kotlin.jvm.internal.Ref

@OptIn(
    ExperimentalPagerApi::class, ExperimentalMaterialApi::class
)
/**
 * Holds every input one page needs as fields, so that invoke can run as composable content for
 * BoxWithConstraints. The three MutableState flags and viewMoreButtonSize are shared with
 * LearningCardsContent, which can change what this box shows next.
 */
internal class LearningCardsBoxContent(
    private val swipeableState: Ref.ObjectRef<SwipeableState<States>>,
    private val page: Int,
    private val flashCards: List<FlashCards>,
    private val next: () -> Any,
    private val previous: () -> Int,
    private val pagerScope: PagerScope,
    private val lazyListState: LazyListState,
    private val isViewMoreEnabled: MutableState<Boolean>,
    private val flashCard: FlashCards,
    private val dialogOpenRequest: (Boolean) -> Unit,
    private val dialogState: Boolean,
    private val unusedChangedFlags: Int,
    private val isSummaryLoaderTrue: MutableState<Boolean>,
    private val isDescriptionLoadingTrue: MutableState<Boolean>,
    private val isBookmarkSelected: MutableState<Boolean>,
    private val context: Context,
    private val flashcardViewModel: FlashcardViewModel,
    private val flashCardPagerState: PagerState,
    private val flashCardUIState: State<FlashCardState>,
    private val viewMoreButtonSize: MutableState<IntSize>,
    private val text: String,
    private val arrow: Int,
) {

    /**
     * Must run inside BoxWithConstraints, because the anchors depend on boxScope.maxWidth. For
     * example, a 360.dp box at density 2.0 gives 180.dp, which is 360f px, so the anchors sit at
     * -360f, 0f and 360f.
     */
    @Composable
    operator fun invoke(boxScope: BoxWithConstraintsScope) {
        // The same pixel distance goes to swipeEdgeCheck, so the edge check and the anchors agree
        // on where LEFT and RIGHT lie.
        val halfScreenWidthPx =
            with(LocalDensity.current) { (boxScope.maxWidth / 2).toPx() }
        // Reacts to the swipe settling or starting to animate
        LaunchedEffect(
            swipeableState.element.currentValue,
            swipeableState.element.isAnimationRunning,
            block = {
                swipeEdgeCheck(
                    page,
                    flashCards,
                    swipeableState,
                    halfScreenWidthPx,
                    next,
                    previous,
                    pagerScope,
                )
            },
        )
        // These logs run on every recomposition of invoke and report the animation flag, the
        // offset and the target value of the current swipe state.
        Log.d(
            "isAnimationRunning",
            swipeableState.element.isAnimationRunning.toString()
        )
        Log.d(
            "swipeableState.offset",
            swipeableState.element.offset.value.toString()
        )
        Log.d(
            "swipeableState.targetValue",
            swipeableState.element.targetValue.toString()
        )

        // SwipeThreshold decides how far a drag must go before the card settles on the next
        // anchor.
        val threshold = SwipeThreshold
        // Swiping is enabled only when page equals flashCards.lastIndex. For an empty list,
        // lastIndex is -1, so no page can be swiped.
        Box(
            modifier = Modifier
                // Use the wrapContentSize modifier to enable the Composable to
                // wrap its content, rather than taking up as much space as possible.
                .wrapContentSize()
                .then(
                    Modifier.swipeable(
                        state = swipeableState.element,
                        // Anchors half a screen width to either side of the resting position
                        anchors = mapOf(
                            -halfScreenWidthPx to States.LEFT,
                            0.0f to States.MIDDLE,
                            halfScreenWidthPx to States.RIGHT,
                        ),
                        orientation = Orientation.Horizontal,
                        enabled = page == flashCards.lastIndex,
                        reverseDirection = false,
                        interactionSource = null,
                        thresholds = threshold,
                    )
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // User scrolling is off while view-more is enabled, so the list stays still while the
            // bottom overlay is visible.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = lazyListState,
                contentPadding = PaddingValues(
                    start = 0.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 0.dp
                ),
                reverseLayout = false,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                flingBehavior = ScrollableDefaults.flingBehavior(),
                userScrollEnabled = !isViewMoreEnabled.value,
                content = LearningCardsContent(
                    flashCard,
                    dialogOpenRequest,
                    dialogState,
                    unusedChangedFlags,
                    isSummaryLoaderTrue,
                    isDescriptionLoadingTrue,
                    isBookmarkSelected,
                    context,
                    flashcardViewModel,
                    flashCardPagerState,
                    flashCardUIState,
                    viewMoreButtonSize,
                    isViewMoreEnabled,
                    text,
                    arrow,
                ),
            )
            // The loading screen is drawn after the LazyColumn, so it sits above it in the Box. It
            // appears only when the summary flag, the description flag and the UI state's
            // isFlashCardDataLoading are all true.
            if (isSummaryLoaderTrue.value) {
                if ((isDescriptionLoadingTrue.value && flashCardUIState.value.isFlashCardDataLoading)) {
                    FlashcardLoadingScreen()
                }
            }

            // On exit the overlay scales toward 200 times its size while shrinking toward its
            // centre to IdentityIntSize. Entry uses AnimatedVisibility's default transition. The
            // Box scope is passed on so that LearningCardsAnimatedContent can align within this
            // box.
            AnimatedVisibility(
                visible = isViewMoreEnabled.value,
                modifier = Modifier.align(Alignment.BottomCenter),
                exit = scaleOut(
                    targetScale = 200.0f
                ).plus(
                    shrinkOut(
                        shrinkTowards = Alignment.Center,
                        targetSize = IdentityIntSize
                    )
                ),
                content = {
                    LearningCardsAnimatedContent(
                        this@Box, isViewMoreEnabled, text, arrow
                    )(this)
                },
            )
        }
    }
}
