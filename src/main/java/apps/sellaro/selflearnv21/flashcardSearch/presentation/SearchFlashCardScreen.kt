/*
 * Composes the search flashcard screen around a single modal sheet whose content switches between
 * the feedback form and the quit prompt, depending on one boolean flag. View-model state is
 * collected once and handed to the card, the sheet contents and the image dialog. A lifecycle
 * observer asks the view model for data on every resume. Small handler objects built from the
 * shared state holders are passed as the card's, sheet's and back button's callbacks.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.flashcard.screen.DynamicImage
import apps.sellaro.selflearnv21.flashcard.screen.QuitFlashCardScreen
import apps.sellaro.selflearnv21.practiceInRevise.screen.ReportError
import kotlinx.coroutines.launch

/**
 * The flashcard opened from search: the card with its like, dislike and bookmark bar, the feedback
 * sheet a dislike opens, and the quit sheet that back opens. Quitting saves the card's progress
 * and closes the activity.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SearchFlashCardScreen(
    navController: NavController,
    searchFlashcardViewModel: SearchFlashcardViewModel = hiltViewModel()
) {
    // Safe cast: context is null when the host is not an Activity, and that null is what the quit
    // handler receives.
    val context = LocalContext.current as? Activity
    val lifecycleOwner = LocalLifecycleOwner.current
    val coroutineScope = rememberCoroutineScope()
    // Each new uiState emission recomposes the readers of flashCardUiState.value.
    val flashCardUiState = searchFlashcardViewModel.uiState.collectAsState()
    // One sheet state serves both sheet contents, so showing it reveals whichever content the flag
    // below selects.
    val modalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // True selects the feedback form, false the quit prompt; it starts false.
    val isFeedbackBottomSheetOpen = remember { mutableStateOf(false) }
    // Drives the full-size image dialog at the bottom of the screen.
    val dialogState = remember { mutableStateOf(false) }
    // Starts at IntSize.Zero until LearningCards reports a size through its setter.
    val cardBottomPadding = remember { mutableStateOf(IntSize.Zero) }

    // The card and its progress are (re)loaded each time the screen resumes
    DisposableEffect(lifecycleOwner) {
        // Only ON_RESUME triggers a load. The coroutine runs in the composition's scope, so it is
        // cancelled when the screen leaves composition.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                coroutineScope.launch { observeFlashCardsOnResume(searchFlashcardViewModel) }
            }
        }
        // Registered once per lifecycleOwner; the effect restarts if the owner changes.
        lifecycleOwner.lifecycle.addObserver(observer)
        // The returned object is the effect's dispose result, run when the effect leaves
        // composition or restarts.
        ObserverDisposable(lifecycleOwner, observer)
    }

    // Back is routed through the same coroutine scope, feedback flag and sheet state that the
    // sheet uses.
    BackHandler(onBack = FeedbackSheetDismissAction(coroutineScope, isFeedbackBottomSheetOpen, modalBottomSheetState))

    // Top corners are rounded 16dp and bottom corners are square, since the sheet rises from the
    // bottom.
    ModalBottomSheetLayout(
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
        sheetContent = {
            if (isFeedbackBottomSheetOpen.value) {
                // Built again each time the feedback content composes, capturing the current state
                // holders.
                val submitFeedback = SubmitFeedbackHandler(
                    searchFlashcardViewModel, coroutineScope, flashCardUiState,
                    modalBottomSheetState, isFeedbackBottomSheetOpen
                )
                // Missing feedback options become an empty list, and a null message becomes an
                // empty string before submission.
                ReportError(
                    getFeedbackDetailReportOptions = flashCardUiState.value.getFeedbackOptions ?: ArrayList(),
                    onCancel = DismissFeedbackSheetClick(coroutineScope, modalBottomSheetState, isFeedbackBottomSheetOpen),
                    onSubmit = { options, message -> submitFeedback(options, message.orEmpty()) },
                    modalBottomSheetState = modalBottomSheetState
                )
            } else {
                // Quit receives the possibly null activity together with the view model.
                QuitFlashCardScreen(
                    closeBottomSheet = HideBottomSheetClick(coroutineScope, modalBottomSheetState),
                    quit = FlashcardUpdateAndFinish(searchFlashcardViewModel, context),
                    resume = HideSheetAction(coroutineScope, modalBottomSheetState),
                    modalBottomSheetState = modalBottomSheetState
                )
            }
        }
    ) {
        // A dislike reaches the sheet through FeedbackLikeHandler, the image tap through
        // DialogOpener, and every other card event goes to the view model's onEvent.
        LearningCards(
            setCardBottomPadding = CardBottomPaddingSetter(cardBottomPadding),
            cardBottomPadding = cardBottomPadding,
            dialogState = dialogState.value,
            dialogOpenRequest = DialogOpener(dialogState),
            isDisLiked = FeedbackLikeHandler(coroutineScope, modalBottomSheetState, isFeedbackBottomSheetOpen),
            flashCardUIState = flashCardUiState.value,
            flashcardEvents = searchFlashcardViewModel::onEvent
        )
    }

    // The card's image, full size and zoomable, over the screen
    if (dialogState.value) {
        // Closing the dialog goes through DialogClose, which holds the same dialogState.
        Dialog(onDismissRequest = DialogClose(dialogState)) {
            // A missing title media URL is passed on as an empty string.
            DynamicImage(url = flashCardUiState.value.flashcardResponse?.flashcards?.titleMedia ?: "")
        }
    }
}
