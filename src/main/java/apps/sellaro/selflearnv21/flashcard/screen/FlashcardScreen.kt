/*
 * Renders the flashcard study screen: a pager of cards under a top bar with a progress value,
 * inside a modal bottom sheet that shows either a quit confirmation or an error-report form. The
 * resume position and published card count are copied from the view model on lifecycle events.
 * They drive both the pager's starting page and a later animated scroll. Navigation events from
 * the view model's event flow go to onNavigate. Like/dislike flags and the liked count live here
 * and reach LearningCards as getter/setter lambdas, so a dislike can open the feedback form.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import android.app.Activity
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandIn
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.flashcard.presentation.FlashcardViewModel
import apps.sellaro.selflearnv21.practiceInRevise.screen.ReportError
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
@Composable
fun FlashCardScreen(
    onPopBack: (route: String) -> Unit,
    onNavigate: (route: String) -> Unit,
    lifeCycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    flashcardViewModel: FlashcardViewModel,
    navController: NavController,
    resumeFlashcardOrderTwo: Int = 0,
    publishedFlashcardCountTwo: Int = 0
) {
    // resumeOrder is a 1-based card order; 0 means there is nothing to resume. Both values start
    // at 0 and are filled in by the lifecycle observer below.
    val resumeOrderHolder = remember { mutableStateOf(0) }
    var resumeOrder by resumeOrderHolder
    val publishedCountHolder = remember { mutableStateOf(0) }
    var publishedCount by publishedCountHolder
    // The cast requires this composable to be hosted in an Activity context; the activity is later
    // handed to the view model's onQuit.
    val activity = LocalContext.current as Activity
    Log.d("destination", flashcardViewModel.pageDest.value.toString())

    val systemUiController = rememberSystemUiController()
    // SideEffect runs after every successful recomposition, so the transparent status bar with
    // light icons is reapplied each time. The identity transform leaves the colour unchanged.
    SideEffect {
        systemUiController.setStatusBarColor(
                Color.Transparent,
                darkIcons = false,
                transformColorForLightContent = { it }
        )
    }
    // Keyed on lifeCycleOwner, so the observer is re-registered if the owner changes. onDispose
    // removes it so it does not outlive the composition.
    DisposableEffect(lifeCycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                // Writing these state values triggers recomposition and restarts the resume
                // LaunchedEffect below.
                resumeOrder = flashcardViewModel.resumeFlashcardCount
                publishedCount = flashcardViewModel.publishFlashcardCount
                Log.d("flashcardParam", "resumeFlashcardOrder: $resumeOrder")
                Log.d("flashcardParam", "publishedFlashcardCount: $publishedCount")
            }
            if (event == Lifecycle.Event.ON_START) {
                runBlocking {
                    // The same values are read again on every ON_START, so returning to the screen
                    // picks up whatever the view model holds at that point.
                    resumeOrder = flashcardViewModel.resumeFlashcardCount
                    publishedCount = flashcardViewModel.publishFlashcardCount
                }

            }
            if (event == Lifecycle.Event.ON_RESUME) {
                loadFlashcardsOnResume(flashcardViewModel, resumeOrderHolder, publishedCountHolder)
            }
            if (event == Lifecycle.Event.ON_DESTROY) {
                // The view model's timer is cancelled when the owner is destroyed. The safe call
                // covers a timer that was never started.
                flashcardViewModel.timerJob?.cancel()
            }
        }

        // A newly added observer receives the events up to the owner's current state. So ON_CREATE
        // and ON_START still fire here even if the owner is already started.
        lifeCycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifeCycleOwner.lifecycle.removeObserver(observer)
        }

    }

    // The constant key starts this collector once and keeps it running while the screen is
    // composed. collectLatest cancels an unfinished handler when a newer event arrives.
    LaunchedEffect(true) {
        flashcardViewModel.eventFlow.collectLatest { event -> handleFlashCardUiEvent(event, onNavigate, onPopBack) }
    }

    val coroutineScope = rememberCoroutineScope()
    val flashCardUIStateHolder = flashcardViewModel.flashCardState.collectAsState()
    val flashCardUIState by flashCardUIStateHolder
    val flashCardState = flashCardUIState.flashCardState
    val flashCards = flashCardState?.flashCardData?.flashCards
    val flashCardCurrentPositionHolder = flashcardViewModel.flashCardCurrentPosition.collectAsState()
    val flashCardCurrentPosition by flashCardCurrentPositionHolder

    // Example: resumeOrder 3 with 5 published gives page 2. Resume 7 with 5 published clamps to
    // page 4, the last published card. Resume 0 gives page 0.
    val initialPage =
            if (resumeOrder in 1..publishedCount) {
                resumeOrder - 1// Use resume card
            } else if (resumeOrder > 0 && publishedCount > 0) {
                publishedCount - 1 // Use last published card
            } else {
                0
            }

    // initialPage is only read when the pager state is first created, usually before the lifecycle
    // values arrive. A later change is applied by the effect below.
    val pagerState = rememberPagerState(initialPage = initialPage)
    // This effect restarts when resumeOrder or the page count changes. The scroll therefore waits
    // until cards exist (pageCount > 0) and uses the same mapping as initialPage.
    LaunchedEffect(resumeOrder , key2 = pagerState.pageCount ) {
        // Scroll to the appropriate page if resume is needed
        if (resumeOrder > 0 && pagerState.pageCount > 0) {
            Log.d("launchResume", "$resumeOrder")
            val destinationPage =
                    when {
                        resumeOrder > 0 &&
                                resumeOrder <= publishedCount -> resumeOrder - 1
                        resumeOrder > 0 && publishedCount > 0 -> publishedCount - 1
                        else -> 0
                    }
            pagerState.animateScrollToPage(destinationPage)
        }
    }
    Log.d("pagecurrent2",pagerState.currentPage.toString())

    // These hold the sizes reported by the top bar and the card area through their onSizeChanged
    // callbacks. bottomBarSize is passed into LearningCards.
    val topBarSize = remember { mutableStateOf(IntSize.Zero) }
    val bottomBarSize = remember { mutableStateOf(IntSize.Zero) }


    var showDialog by remember { mutableStateOf(false) }
    // With skipHalfExpanded, show() goes straight to the fully expanded sheet.
    val state = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
    )
    // This flag selects what the single shared sheet displays: ReportError when true,
    // QuitFlashCardScreen when false.
    val feedbackSheetOpenHolder = remember { mutableStateOf(false) }
    var feedbackSheetOpen by feedbackSheetOpenHolder

    // Enabled is always true, so the system back gesture never leaves the screen directly. When
    // the feedback form is open, back switches the sheet to the quit content and keeps it shown.
    // Otherwise back only hides the sheet.
    BackHandler(true) {
        if (feedbackSheetOpen) {
            coroutineScope.launch { state.show() }
            feedbackSheetOpen = false
        } else {
            coroutineScope.launch { state.hide() }
        }
    }

    // Like and dislike are kept mutually exclusive by the toggle lambdas passed to LearningCards.
    val isLikedHolder = remember { mutableStateOf(false) }
    var isLiked by isLikedHolder
    val isDisLikedHolder = remember { mutableStateOf(false) }
    var isDisLiked by isDisLikedHolder
    var likedCount by remember { mutableStateOf(0L) }

    Box(
            modifier = Modifier
                    .fillMaxSize()
                    .navigationBarsPadding()
    ) {
        ModalBottomSheetLayout(
                sheetContent = {
                    if (feedbackSheetOpen) {
                        // Both dismiss and submit hide the sheet and reset the flag, so the next
                        // opening shows the quit content.
                        val submitFeedback = FeedbackSubmitAction(flashcardViewModel, coroutineScope, flashCardUIStateHolder,
                                flashCardCurrentPositionHolder, state, feedbackSheetOpenHolder)
                        ReportError(
                                Modifier,
                                "What didn\u2019t you like?",
                                "Add error details (if any)",
                                flashCardUIState.getFeedbackOptions ?: ArrayList(),
                                onCancel = {
                                    coroutineScope.launch { state.hide() }
                                    feedbackSheetOpen = false
                                },
                                onSubmit = { listOfSelectedOptions, userMessage ->
                                    submitFeedback(listOfSelectedOptions, userMessage ?: "")
                                }, modalBottomSheetState = state
                        )
                    } else {
                        // Stay and cancel only hide the sheet; quitting is delegated to the view
                        // model with the activity and navController.
                        QuitFlashCardScreen(
                                resume = { coroutineScope.launch { state.hide() } },
                                quit = {
                                    flashcardViewModel.onQuit(activity = activity,navController)
                                },
                                closeBottomSheet = { coroutineScope.launch { state.hide() } },
                                modalBottomSheetState = state
                        )
                    }
                },
                modifier = Modifier,
                sheetState = state,
                sheetShape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
        ) {
            Column(
                    modifier = Modifier.background(Color(0xFF4E4B66)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
            ) {

                // This is true only when questionIds is non-null and non-empty.
                val hasQuestions = !flashCardUIState.flashCardState?.flashCardData?.questionIds.isNullOrEmpty()

                        // onBack clears feedbackSheetOpen before showing the sheet, so the top
                        // bar's back button always opens the quit confirmation.
                        TopAppBarLocal(
                            modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                            popBackStack = {
                                feedbackSheetOpen = false
                                coroutineScope.launch { state.show() }
                            },
                            cardTopPadding = { size -> topBarSize.value = size },
                            pagerState = pagerState,
                            progress = {
                                if (hasQuestions && !flashCards.isNullOrEmpty()) {
                                    (pagerState.currentPage + 1).toFloat() / flashCards.size
                                } else {
                                    // Progress is (current page + 1) / card count, e.g. page 2 of
                                    // 10 cards gives 0.3. It is 0 when there are no question ids
                                    // or no cards.
                                    0f
                                }
                            },
                            topicName = flashcardViewModel.topicName
                        )


                // The arguments are positional, so their order must match LearningCards' parameter
                // list. The like and dislike flags and likedCount are each passed as getter,
                // toggle and setter lambdas over this screen's state.
                LearningCards(
                        { size -> bottomBarSize.value = size },
                        bottomBarSize,
                        coroutineScope,
                        flashcardViewModel,
                        showDialog,
                        { showDialog = it },
                        navController,
                        pagerState,
                        resumeOrder,
                        state,
                        flashCardUIState.getCurrentFlashcardLikeDislikeState(),
                        { isLiked },
                        LikeFlashcardAction(flashcardViewModel, pagerState, flashCardUIStateHolder, isLikedHolder, isDisLikedHolder),
                        { isLiked = it },
                        { isDisLiked },
                        DisLikeFlashcardAction(coroutineScope, flashcardViewModel, pagerState, flashCardUIStateHolder,
                                isDisLikedHolder, feedbackSheetOpenHolder, state, isLikedHolder),
                        { isDisLiked = it },
                        { likedCount },
                        { likedCount = it }
                )
            }
            // The tinted overlay is visible while showDialog is true, which LearningCards sets
            // through its callback. Both scales are 1, so only the expand and shrink from the
            // centre animate.
            AnimatedVisibility(
                    visible = showDialog,
                    modifier = Modifier.background(Color.Black.copy(alpha = 0.1f)),
                    enter = scaleIn(
                            animationSpec = tween(durationMillis = 1000),
                            initialScale = 1f,
                            transformOrigin = TransformOrigin.Center
                    ) + expandIn(expandFrom = Alignment.Center),
                    exit = scaleOut(
                            animationSpec = tween(durationMillis = 600),
                            targetScale = 1f,
                            transformOrigin = TransformOrigin.Center
                    ) + shrinkOut(shrinkTowards = Alignment.Center)
            ) {
                // fillMaxSize makes the overlay fill the space available to it, covering the
                // whole screen.
                Box(modifier = Modifier.fillMaxSize())
            }
        }
    }
}
