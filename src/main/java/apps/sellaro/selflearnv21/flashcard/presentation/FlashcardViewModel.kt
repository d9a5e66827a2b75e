/*
 * Runs a topic's flashcards and the revise questions after them. Each FlashCardEvents value sent
 * to onEvent starts its own coroutine in viewModelScope, so two events can overlap and finish in
 * any order. Cards, saved progress, like counts and loading flags live in _flashCardState; answers
 * live in _questionProgress. Both progress objects are changed in place and then sent back whole
 * through FlashCardsUseCase. A single counter, temporaryTimer, run by runTimer, gives the seconds
 * credited to a card on swipe and to a question on submit or skip. One-off navigation, snackbars
 * and errors go out on eventFlow. GetFlashCardsAndQuestionProgressEvent must come first: it
 * fetches saved progress and then chains into GetFlashCardsEvent, which merges that progress with
 * the fetched cards.
 */
package apps.sellaro.selflearnv21.flashcard.presentation

import android.app.Activity
import android.content.SharedPreferences
import android.util.Log
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.feedbackReport.usecase.FeedbackReportUseCase
import apps.sellaro.selflearnv21.flashcard.model.FlashCardsProgress
import apps.sellaro.selflearnv21.flashcard.model.QuestionIds
import apps.sellaro.selflearnv21.flashcard.model.UpdateFlashCardProgress
import apps.sellaro.selflearnv21.flashcard.model.UpdateQuestionProgress
import apps.sellaro.selflearnv21.flashcard.model.questionsPayload.GetQuestions
import apps.sellaro.selflearnv21.flashcard.usecase.FlashCardsUseCase
import apps.sellaro.selflearnv21.session.SessionManager
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

var questionIds = arrayListOf(
    "ILQ-1403553",
    "ILQ-846751",
    "ILQ-1031156",
    "ILQ-1152025",
    "ILQ-143866",
    "ILQ-479057",
    "ILQ-837387"
)

fun main() {
    var list= arrayListOf("1","2","3")
    var reversedList= arrayListOf("3","2","1")
    System.out.println(list.sorted() == reversedList.sorted())


}

/**
 * Flashcards of a topic and the revise questions that follow them: loads the cards with the
 * learner's progress, records swipes, likes and bookmarks, then runs the revise questions and
 * stores their answers. Nav creates one instance that the flashcard, revise-loading and revise
 * screens share. The topic comes from the self-learn preferences the opening screen writes.
 */
@HiltViewModel
class FlashcardViewModel @Inject constructor(
    val feedbackReportUseCase: FeedbackReportUseCase,
    private val flashCardsUseCase: FlashCardsUseCase,
    @Named("slPref") val sharedPreferences: SharedPreferences,
    savedStateHandle: SavedStateHandle,
    val sessionManager: SessionManager
) : ViewModel() {

    /**
     * These are lambdas, so every call reads the preference again and sees later writes; a missing
     * key gives 0.
     */
    val cmsExamId: () -> Int = { sharedPreferences.getInt("cms_exam_id", 0) }
    val cmsGradeId: () -> Int = { sharedPreferences.getInt("cms_grade_id", 0) }

    val subjectId: String get() = SLSharedPreference.slSubjectId
    val chapterId: String get() = SLSharedPreference.slChapterId
    val chapterName: String get() = SLSharedPreference.slChapterName
    /**
     * Each of these getters reads on every access, so they track the current topic; topicId falls
     * back to "0" and topicName to an empty string.
     */
    val topicId: String get() = sharedPreferences.getString("topic_id", "0") ?: "0"
    val topicName: String get() = sharedPreferences.getString("topic_name", "") ?: ""

    /** 1-based order of the card to resume at; 0 when there is none. */
    val resumeFlashcardCount: Int
        get() = sharedPreferences.getString("resumeFlashcardOrder", "0")?.toIntOrNull() ?: 0
    /**
     * The count is stored as a string; a missing or non-numeric value reads as 0.
     */
    val publishFlashcardCount: Int
        get() = sharedPreferences.getString("publishedFlashcardCount", "0")?.toIntOrNull() ?: 0

    /** Where the flashcard screen returns to ("viewAll", "ViewAllBookMARk" ...). */
    val backDestFlashcard: String get() = SLSharedPreference.flashcardBackDest ?: ""

    /** The screen that opened the flashcards, as history_dest names it. */
    val flashcardFromHistory: String? get() = sharedPreferences.getString("history_dest", "")

    /**
     * Read once when the view model is built; later writes to revise_end_dest are not picked up
     * here.
     */
    private val _pageDest = mutableStateOf(sharedPreferences.getString("revise_end_dest", ""))
    val pageDest: State<String?> = _pageDest

    fun from(): String = sharedPreferences.getString("FROM", "") ?: ""

    fun getBackDestRevise(): String = sharedPreferences.getString("revise_back_dest", "") ?: ""

    /**
     * Asset ids are stored under their own names, such as "flashcard"; an unknown name gives 0.
     */
    fun getAssetIdByName(assetName: String): Int = sharedPreferences.getInt(assetName, 0)

    /** Set by the pager: the viewed card is stored on resume, or at once on a new page. */
    var sendFlashCardViewedApiOnResume = false
    var sendFlashCardViewedApiOnImmediate = true

    /**
     * Only the latest counting coroutine is kept here, so runTimer and PopBackStackEvent can
     * cancel it.
     */
    var timerJob: Job? = null
    /**
     * Whole seconds on the current card or question; read by the swipe, submit and skip handlers.
     */
    private var temporaryTimer = 0L

    private val _eventFlow = MutableSharedFlow<FlashCardUIEvents>()
    val eventFlow = _eventFlow.asSharedFlow()

    /**
     * The position is a MutableStateFlow nested in the state, so page changes write it directly
     * without replacing the outer state.
     */
    internal val _flashCardState = MutableStateFlow(
        FlashCardState(currentQuestionIndex = 0, flashCardCurrentPosition = MutableStateFlow(0))
    )
    val flashCardState: StateFlow<FlashCardState> = _flashCardState.asStateFlow()

    /**
     * Re-read on each access; clearFlashcardState swaps in a new nested flow, so a caller still
     * holding the old one stops seeing changes.
     */
    val flashCardCurrentPosition: StateFlow<Int> get() = _flashCardState.value.flashCardCurrentPosition

    internal val _currentQuestionIndex = MutableStateFlow(0)
    val currentQuestionIndex: StateFlow<Int> = _currentQuestionIndex.asStateFlow()

    internal val _questionProgress = MutableStateFlow(UpdateQuestionProgress())
    val questionProgress: StateFlow<UpdateQuestionProgress> = _questionProgress.asStateFlow()

    /**
     * Counts the seconds spent on the current card from milliSeconds on; a question screen reports
     * its own stopwatch here. Each call restarts the count.
     */
    fun runTimer(milliSeconds: Long) {
        // Cancelling first keeps a single counter running, so seconds are never counted twice.
        timerJob?.cancel()
        // Integer division drops the remainder, so 2500 ms starts the count at 2 seconds.
        temporaryTimer = milliSeconds / 1000
        timerJob = viewModelScope.launch {
            // Stops only when cancelled: by the next runTimer, by PopBackStackEvent, or when
            // viewModelScope is cleared.
            while (true) {
                delay(1000.milliseconds)
                temporaryTimer++
            }
        }
    }

    /** Drops the cards, progress and questions of the previous topic. */
    fun clearFlashcardState() {
        // A fresh nested position flow is created, so the new topic starts at card 0.
        _flashCardState.value = FlashCardState(currentQuestionIndex = 0, flashCardCurrentPosition = MutableStateFlow(0))
        _currentQuestionIndex.value = 0
        _questionProgress.value = UpdateQuestionProgress()
    }

    /** Stores the card in view, then closes the flashcards towards the screen that opened them. */
    fun onQuit(activity: Activity, navController: NavController) {
        // Credits the card in view with its time and marks it completed before leaving.
        onEvent(FlashCardEvents.SwipeFlashCard(flashCardCurrentPosition.value))
        // Inside guided learning the whole activity closes; anywhere else only the top destination
        // is popped.
        if (from() == "guidedLearning") {
            activity.finish()
        } else {
            navController.popBackStack()
        }
    }

    /**
     * Null when progress has not loaded or the index is out of range, so the like, bookmark and
     * swipe handlers then change nothing.
     */
    private fun progressOf(index: Int): FlashCardsProgress? =
        _flashCardState.value.updateFlashCardProgress?.flashCards?.getOrNull(index)

    /**
     * The loading flag is set and cleared even when there is no progress to send.
     */
    private suspend fun putFlashcardProgress() {
        _flashCardState.update { it.copy(isUpdateFlashcardProgressIsLoading = true) }
        // The whole topic progress is sent, every card and not only the one that changed.
        _flashCardState.value.updateFlashCardProgress?.let { flashCardsUseCase.putFlashcardProgress(it) }
        _flashCardState.update { it.copy(isUpdateFlashcardProgressIsLoading = false) }
    }

    private suspend fun putQuestionProgress() {
        _flashCardState.update { it.copy(isQuestionSubmitProgressLoading = true) }
        // Sends the full question progress list each time one question changes.
        flashCardsUseCase.putQuestionProgress(_questionProgress.value)
        _flashCardState.update { it.copy(isQuestionSubmitProgressLoading = false) }
    }

    /**
     * Copies the matching question before applying change and builds a new list, so the value
     * collectors already hold stays as it was. Every question with that id is changed; an unknown
     * id changes nothing.
     */
    private fun updateQuestion(questionId: String, change: (apps.sellaro.selflearnv21.flashcard.model.FlashCardQuestion) -> Unit) {
        _questionProgress.update { progress ->
            progress.copy(flashcardquestions = ArrayList(progress.flashcardquestions.map { question ->
                if (question.questionId == questionId) question.copy().also(change) else question
            }))
        }
    }

    fun onEvent(event: FlashCardEvents) {
        when (event) {
            is FlashCardEvents.GetFlashCardsAndQuestionProgressEvent -> {
                // Saved progress is loaded first so that GetFlashCardsEvent can merge it into the
                // cards.
                viewModelScope.launch {
                    _flashCardState.update { it.copy(isFlashcardQuestionProgressLoading = true) }
                    val result = flashCardsUseCase.getFlashCardAndQuestionDetailsUseCase(
                        cmsExamId(), cmsGradeId(), subjectId.toInt(), chapterId.toInt(), topicId.toInt()
                    ).getFlashCardQuestionsProgressResult
                    // On failure the earlier saved progress is kept, and the card load still goes
                    // ahead.
                    _flashCardState.update {
                        it.copy(
                            isFlashcardQuestionProgressLoading = false,
                            flashcardQuestionProgress = if (result is Resource.Success) result.data else it.flashcardQuestionProgress
                        )
                    }
                    // Called only after the update above, so the card load already sees the saved
                    // progress.
                    onEvent(FlashCardEvents.GetFlashCardsEvent(event.resumeFlashcardOrder, event.publishedFlashcardCount))
                }
            }

            is FlashCardEvents.GetFlashCardsEvent -> {
                viewModelScope.launch {
                    _flashCardState.update { it.copy(isFlashCardDataLoading = true) }
                    val result = flashCardsUseCase.getFlashCardUseCase(
                        1, topicId, SLSharedPreference.slSubTenantId()
                    ).flashCardResult
                    if (result is Resource.Success) {
                        // A missing payload gives empty lists rather than a failure.
                        val flashCards = result.data?.flashCardData?.flashCards ?: arrayListOf()
                        val questionIds = result.data?.flashCardData?.questionIds ?: arrayListOf()
                        // Cards without an id are left out of the like-count request.
                        val likes = flashCardsUseCase.getReviseLikeCountUseCase(
                            ArrayList(flashCards.mapNotNull { it.flashcardId }), questionIds, cmsExamId(), cmsGradeId()
                        ).getReviseLikeCount?.data
                        // Saved entries are matched to fetched cards by flashcardId, not by
                        // position.
                        val saved = _flashCardState.value.flashcardQuestionProgress?.dataFlashcard?.flashcardsObject
                        // Each card starts from what the learner stored for it before.
                        flashCards.forEach { card ->
                            card.isBookmarkSelected = saved?.find { it.flashcardId == card.flashcardId }?.isBookmarked ?: false
                        }
                        // Built fresh for each load. Completed, bookmarked, liked and disliked
                        // come from saved progress, the like count comes from the server counts (0
                        // if absent), and the time restarts at 0.
                        val progress = UpdateFlashCardProgress(
                            examId = cmsExamId(), gradeId = cmsGradeId(), subjectId = subjectId.toInt(),
                            chapterId = chapterId.toInt(), chapterName = chapterName, topicId = topicId.toInt(),
                            topicName = topicName,
                            flashCards = ArrayList(flashCards.map { card ->
                                val old = saved?.find { it.flashcardId == card.flashcardId }
                                FlashCardsProgress(
                                    flashCardId = card.flashcardId, flashCardName = card.title, flashCardTypeId = card.typeId,
                                    isCompleted = old?.isCompleted ?: false, isBookmarked = old?.isBookmarked ?: false,
                                    isLiked = old?.isLiked, isDisLiked = old?.isDisLiked,
                                    likedCount = likes?.flashcardLikeCount?.find { it.flashcardId == card.flashcardId }?.likedCount ?: 0,
                                    timeTakenInSecs = 0
                                )
                            })
                        )
                        // With resume 3 of 10 published, the index is 2. With resume 12 of 10, it
                        // is the last published card, 9. With no resume order, it is 0.
                        val position = when {
                            event.resumeFlashcardOrder in 1..event.publishedFlashcardCount -> event.resumeFlashcardOrder - 1
                            event.resumeFlashcardOrder > 0 && event.publishedFlashcardCount > 0 -> event.publishedFlashcardCount - 1
                            else -> 0
                        }
                        // Clamped to the cards actually fetched: index 9 with 5 cards becomes 4,
                        // and an empty list gives 0.
                        _flashCardState.value.flashCardCurrentPosition.value = position.coerceIn(0, (flashCards.size - 1).coerceAtLeast(0))
                        _flashCardState.update {
                            it.copy(
                                isFlashCardDataLoading = false, flashCardState = result.data,
                                getReviseLikeCount = likes, updateFlashCardProgress = progress
                            )
                        }
                        // Starts timing the first card shown.
                        runTimer(0L)
                        // Preloads the feedback options for flashcards once the cards are in.
                        onEvent(FlashCardEvents.GetFeedbackOptions(getAssetIdByName("flashcard"), "flashcard"))
                    } else {
                        _flashCardState.update { it.copy(isFlashCardDataLoading = false) }
                        // Shows the repository's error text, or a generic one when there is none.
                        _eventFlow.emit(FlashCardUIEvents.ShowSnackbar(result?.uiText ?: UiText.unknownError()))
                    }
                }
            }

            is FlashCardEvents.SwipeFlashCard -> {
                viewModelScope.launch {
                    // The card at event.index is marked completed and credited with the seconds
                    // since the last runTimer. The position then moves to it, and the timer
                    // restarts from event.returnTimer.
                    progressOf(event.index)?.apply {
                        isCompleted = true
                        // For example, 12 stored seconds plus 5 counted gives 17.
                        timeTakenInSecs = (timeTakenInSecs ?: 0) + temporaryTimer
                    }
                    _flashCardState.value.flashCardCurrentPosition.value = event.index
                    runTimer(event.returnTimer)
                    putFlashcardProgress()
                }
            }

            is FlashCardEvents.LikeFlashcard -> {
                viewModelScope.launch {
                    progressOf(event.flashCardIndex)?.apply {
                        // A like adds one. Withdrawing a like takes one away only if the card was
                        // liked, and never drops below 0: 4 becomes 3, and 0 stays 0.
                        if (event.isLiked) likedCount = (likedCount ?: 0) + 1
                        else if (isLiked == true) likedCount = ((likedCount ?: 0) - 1).coerceAtLeast(0)
                        isLiked = event.isLiked
                        isDisLiked = false
                    }
                    _flashCardState.update { it.copy(updateFlashCardProgress = it.updateFlashCardProgress) }
                    putFlashcardProgress()
                }
            }

            is FlashCardEvents.DisLikeFlashcard -> {
                viewModelScope.launch {
                    progressOf(event.flashCardIndex)?.apply {
                        // A dislike removes a like only from a card that was liked; disliking and
                        // liking always clear each other.
                        if (event.isDisLiked && isLiked == true) likedCount = ((likedCount ?: 0) - 1).coerceAtLeast(0)
                        isDisLiked = event.isDisLiked
                        isLiked = false
                    }
                    _flashCardState.update { it.copy(updateFlashCardProgress = it.updateFlashCardProgress) }
                    putFlashcardProgress()
                }
            }

            is FlashCardEvents.ToggleBookmark -> {
                viewModelScope.launch {
                    // The bookmark is stored in two places: in the progress by index, and in the
                    // loaded card by id.
                    progressOf(event.flashCardIndex)?.isBookmarked = event.isBookmarkSelected
                    _flashCardState.value.flashCardState?.flashCardData?.flashCards
                        ?.find { it.flashcardId == event.flashcardId }?.isBookmarkSelected = event.isBookmarkSelected
                    _flashCardState.update { it.copy(updateFlashCardProgress = it.updateFlashCardProgress) }
                    putFlashcardProgress()
                }
            }

            is FlashCardEvents.MemoryFlashCardProgress -> {
                viewModelScope.launch {
                    // Memory cards carry no topic fields. This progress replaces
                    // memoryFlashCardProgress and is sent on its own, not with the topic progress.
                    val progress = UpdateFlashCardProgress(
                        examId = cmsExamId(), gradeId = cmsGradeId(), subjectId = subjectId.toInt(),
                        chapterId = chapterId.toInt(), chapterName = chapterName,
                        isBookmarked = event.isBookMark, isCompleted = event.isComplete, memoryCardId = event.memorycardId
                    )
                    _flashCardState.update { it.copy(memoryFlashCardProgress = progress) }
                    flashCardsUseCase.memoryFlashCardProgress(progress)
                }
            }

            is FlashCardEvents.UpdateCardOfTheDayProgress -> {
                viewModelScope.launch {
                    // Card of the day takes its subject and chapter from the event rather than
                    // from preferences.
                    val progress = UpdateFlashCardProgress(
                        examId = cmsExamId(), gradeId = cmsGradeId(), subjectId = event.subjectId,
                        chapterId = event.chapterId, iremember = event.iremember,
                        isCompleted = event.isComplete, memoryCardId = event.memorycardId
                    )
                    _flashCardState.update { it.copy(memoryFlashCardProgress = progress) }
                    flashCardsUseCase.updateCardOfDay(progress)
                }
            }

            is FlashCardEvents.GetQuestionsEvent -> {
                viewModelScope.launch {
                    _flashCardState.update { it.copy(isListOfQuestionsLoading = true) }
                    // Question ids come from the loaded flashcard data; if no cards were loaded,
                    // an empty list is requested.
                    val questionIds = _flashCardState.value.flashCardState?.flashCardData?.questionIds ?: arrayListOf()
                    val result = flashCardsUseCase.getQuestionsUseCase(QuestionIds(questionIds))
                    val questions = result.questionsResult?.data
                    // Counts as success only when the call succeeded and returned data.
                    if (result.questionsResult is Resource.Success && questions != null) {
                        // Revise questions always start from the first one.
                        _currentQuestionIndex.value = 0
                        // Waits for the job the launch block returns, so navigation happens only
                        // after it has finished.
                        with(QuestionsLaunchBlock(this@FlashcardViewModel, questions, result, arrayListOf())) {
                            invoke().join()
                        }
                        _flashCardState.update { it.copy(isListOfQuestionsLoading = false) }
                        _eventFlow.emit(FlashCardUIEvents.Navigate(apps.sellaro.selflearnv21.navigation.Screen.ReviseQuestionScreen.route))
                    } else {
                        _flashCardState.update { it.copy(isListOfQuestionsLoading = false) }
                        // Covers both a failed call and a success without data.
                        _eventFlow.emit(FlashCardUIEvents.Error)
                    }
                }
            }

            is FlashCardEvents.SubmitQuestion -> {
                viewModelScope.launch {
                    // Submitting marks the question attempted and not skipped. Its time is
                    // replaced by the current count, not added to it.
                    updateQuestion(event.questionId) {
                        it.isAttempted = true
                        it.isSkipped = false
                        it.isCorrectAnswer = event.selectedAnsCorrectOrWrongTwo
                        it.userAnswers = event.requestAnswer
                        it.timeTakenInSecs = temporaryTimer
                    }
                    putQuestionProgress()
                }
            }

            is FlashCardEvents.SkipQuestion -> {
                viewModelScope.launch {
                    updateQuestion(event.questionId) {
                        // Skipping a question that was already attempted leaves it marked as not
                        // skipped.
                        it.isSkipped = !it.isAttempted
                        it.timeTakenInSecs = temporaryTimer
                    }
                    putQuestionProgress()
                }
            }

            is FlashCardEvents.NextQuestion -> viewModelScope.launch { NextQuestionBlock(event, this@FlashcardViewModel)() }

            is FlashCardEvents.PreviousQuestion -> viewModelScope.launch { PreviousQuestionBlock(event, this@FlashcardViewModel)() }

            is FlashCardEvents.LikeQuestion -> {
                viewModelScope.launch {
                    updateQuestion(event.questionId) {
                        // Same rule as for cards: unliking takes one only from a liked question,
                        // and never below 0.
                        if (event.isLiked) it.likedCount = (it.likedCount ?: 0) + 1
                        else if (it.isLiked) it.likedCount = ((it.likedCount ?: 0) - 1).coerceAtLeast(0)
                        it.isLiked = event.isLiked
                        it.isDisLiked = false
                    }
                    putQuestionProgress()
                }
            }

            is FlashCardEvents.DisLikeQuestion -> {
                viewModelScope.launch {
                    updateQuestion(event.questionId) {
                        // A dislike removes a like only from a question that was liked.
                        if (event.isDisLiked && it.isLiked) it.likedCount = ((it.likedCount ?: 0) - 1).coerceAtLeast(0)
                        it.isDisLiked = event.isDisLiked
                        it.isLiked = false
                    }
                    putQuestionProgress()
                }
            }

            is FlashCardEvents.GetFeedbackOptions -> {
                viewModelScope.launch {
                    val response = feedbackReportUseCase.getFeedbackDetailReportUseCase(event.assetId)
                    val options = response.getFeedbackDetailReportOptionsResult
                    // Failed requests are ignored and the earlier options stay.
                    if (options is Resource.Success) {
                        _flashCardState.update {
                            // "questionReport" fills the report options; any other asset name
                            // fills the feedback options.
                            if (event.assetName == "questionReport") it.copy(getReportOptions = options.data)
                            else it.copy(getFeedbackOptions = options.data)
                        }
                    }
                }
            }

            is FlashCardEvents.SubmitFeedbackOfFlashcardAndQuestion -> {
                // Runs in its own coroutine; the post result is not inspected here.
                viewModelScope.launch { SubmitFlashcardFeedbackAction(event, this@FlashcardViewModel)() }
            }

            is FlashCardEvents.GetReviseLikedCount -> {
                viewModelScope.launch {
                    val likes = flashCardsUseCase.getReviseLikeCountUseCase(
                        event.flashCardIds, event.questionIds, cmsExamId(), cmsGradeId()
                    ).getReviseLikeCount
                    // On failure the previous counts stay in place.
                    if (likes is Resource.Success) _flashCardState.update { it.copy(getReviseLikeCount = likes.data) }
                }
            }

            is FlashCardEvents.PopBackStackEvent -> {
                viewModelScope.launch {
                    // Stops the timer before leaving, so no seconds are counted while off screen.
                    timerJob?.cancel()
                    _eventFlow.emit(FlashCardUIEvents.PopBackStackUIEvent(event.route))
                }
            }

            is FlashCardEvents.NavigateEvent -> {
                viewModelScope.launch {
                    Log.d("flashcardNavigate", event.route)
                    _eventFlow.emit(FlashCardUIEvents.Navigate(event.route))
                }
            }
        }
    }
}
