/*
 * Loads one flashcard picked through shared preferences, together with its topic progress, like
 * count and feedback options, and publishes them as a single UI state. A load starts with
 * GetFlashCardsAndQuestionProgressEventFlashCard, which always chains into
 * GetFlashCardsEventFlashCard; that in turn requests feedback options and, on success, starts a
 * per-second timer. Bookmark, like, dislike and update events change the card and progress objects
 * held in the state in place, copy the state, then send the progress payload to the repository.
 * All ids come from preference reads at the moment each event runs, so the preferences must be set
 * before the first event.
 */
package apps.sellaro.selflearnv21.flashcardSearch.presentation

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.content.SharedPreferences
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apps.sellaro.selflearnv21.feedbackReport.modal.PostAssetFeedbackReport
import apps.sellaro.selflearnv21.feedbackReport.repository.FeedbackReportRepository
import apps.sellaro.selflearnv21.flashcard.model.FlashCardsProgress
import apps.sellaro.selflearnv21.flashcard.model.UpdateFlashCardProgress
import apps.sellaro.selflearnv21.flashcard.repository.FlashCardDetailsRepository
import apps.sellaro.selflearnv21.flashcardSearch.modal.SearchFlashcardUiState
import apps.sellaro.selflearnv21.session.SessionManager
import apps.sellaro.selflearnv21.utils.Resource
import javax.inject.Inject
import javax.inject.Named
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SearchFlashcardViewModel @Inject constructor(
    @Named("slPref") val sharedPreferences: SharedPreferences,
    private val flashCardDetailsRepository: FlashCardDetailsRepository,
    internal val feedbackReportRepository: FeedbackReportRepository,
    val sessionManager: SessionManager,
    val application: Application
) : ViewModel() {

    /**
     * Each call reads the preference again, so later changes to the stored exam or grade are
     * picked up; a missing key gives 0.
     */
    val cmsExamId: () -> Int = { sharedPreferences.getInt("cms_exam_id", 0) }
    val cmsGradeId: () -> Int = { sharedPreferences.getInt("cms_grade_id", 0) }

    /**
     * Holds the single running timer, so a restart or onCleared can cancel it.
     */
    var timerJob: Job? = null

    /**
     * Seconds spent on the card, kept as Compose state; the timer and the like, dislike, bookmark
     * and update events all read or write it.
     */
    private var temporaryTimerForFlashcard by mutableLongStateOf(0L)


    /**
     * Returns the stored subject id as a string; callers convert it with toInt, so a missing key
     * gives 0.
     */
    fun getSubjectId(): String {
        return sharedPreferences.getString("subject_id", "0") ?: "0"
    }

    /**
     * Stored chapter id, defaulting to "0" so that toInt at the call sites gives 0 when the key is
     * absent.
     */
    private fun getChapterId(): String {
        return sharedPreferences.getString("chapter_id", "0") ?: "0"
    }

    /**
     * The value "From_Bookmark" changes how the bookmark event sets the payload-level bookmark
     * flag; a missing key gives "".
     */
    private fun getBookmark(): String {
        return sharedPreferences.getString("bookmark", "") ?: ""
    }


    /**
     * Chapter name sent in the progress payload, empty when not stored.
     */
    private fun getChapterName(): String {
        return sharedPreferences.getString("chapter_name", "") ?: ""
    }


    /**
     * Stored topic id, defaulting to "0" for the toInt calls in the progress requests.
     */
    private fun getTopicId(): String {
        return sharedPreferences.getString("topic_id", "0") ?: "0"
    }

    /**
     * Topic name sent in the progress payload, empty when not stored.
     */
    fun getTopicName(): String {
        return sharedPreferences.getString("topic_name", "") ?: ""
    }


    /**
     * Looks up an asset id stored under the asset's name as the key, for example "flashcard";
     * returns 0 when no such key exists.
     */
    fun getAssetIdByName(assetName: String): Int {
        return sharedPreferences.getInt(assetName, 0)
    }

    /**
     * Returns the string stored under "FROM", or an empty string when it is absent.
     */
    fun from(): String {
        return sharedPreferences.getString("FROM", "") ?: ""
    }


    /**
     * The flashcard id is stored as a string and parsed here; a missing key gives 0, and a
     * non-numeric value makes toInt throw NumberFormatException.
     */
    private fun getFlashcardIdPref(): Int =
        (sharedPreferences.getString("flashcard_id", "0") ?: "0").toInt()

    fun getFlashcardName(): String {
        return sharedPreferences.getString("flashcard_name", "") ?: ""
    }

    // Counts the seconds spent on the current flashcard until the job is cancelled.
    private fun runTimerInFlashcard() {
        // Cancelling first keeps a single timer counting, so reloading a card does not add a
        // second counter.
        timerJob?.cancel()
        // Runs outside viewModelScope, which is why onCleared must cancel it explicitly.
        timerJob = CoroutineScope(Dispatchers.Default).launch {

            // Reset inside the job so each new card starts counting from zero.
            temporaryTimerForFlashcard = 0

            // The first increment happens only after one full second, so 3.5 seconds on a card
            // gives a value of 3.
            delay(1000.milliseconds)

            while (true) {
                temporaryTimerForFlashcard++
                Log.d("timer", temporaryTimerForFlashcard.toString())
                delay(1000.milliseconds)
            }
        }
    }


    /**
     * Stops the timer, whose scope is not tied to the ViewModel, before normal teardown.
     */
    override fun onCleared() {
        timerJob?.cancel()
        super.onCleared()
    }

    private val _uiState = MutableStateFlow(SearchFlashcardUiState())
    val uiState = _uiState.asStateFlow()


    fun onEvent(event: SearchFlashCardEvents) {


        when (event) {


            is SearchFlashCardEvents.GetFlashCardsAndQuestionProgressEventFlashCard -> {
                viewModelScope.launch {
                    // The progress request uses exam, grade, subject, chapter and topic ids read
                    // from preferences at this moment.
                    val result = flashCardDetailsRepository.getFlashcardAndQuestionProgress(
                        examId = cmsExamId(),
                        gradeId = cmsGradeId(),
                        subjectId = getSubjectId().toInt(),
                        chapterId = getChapterId().toInt(),
                        topicId = getTopicId().toInt()
                    )
                    // On success the progress list is stored so the card load below can find this
                    // card's bookmark and like flags in it.
                    if (result is Resource.Success) {
                        _uiState.update { currentState ->
                            currentState.copy(
                                flashcardProgress = result.data
                            )
                        }
                        onEvent(SearchFlashCardEvents.GetFlashCardsEventFlashCard)
                    } else {
                        // The card is still loaded when progress fails; flashcardProgress then
                        // keeps its previous value and the flags below fall back to their
                        // defaults.
                        onEvent(SearchFlashCardEvents.GetFlashCardsEventFlashCard)
                    }
                }
            }

            is SearchFlashCardEvents.GetFlashCardsEventFlashCard -> {
                viewModelScope.launch(Dispatchers.IO) {

                    // Like counts are asked for just this one card id, with an empty question id
                    // list.
                    val flashCardsIdList = arrayListOf<Int>()
                    val questionIdList = arrayListOf<String>()

                    flashCardsIdList.add(getFlashcardIdPref())

                    val likesCountResult =
                        flashCardDetailsRepository.getReviseLikeCount(
                            flashCardsIdList,
                            questionIdList,
                            cmsExamId(),
                            cmsGradeId()
                        )

                    // The card body is fetched by the same preference id used for the like count.
                    val result =
                        flashCardDetailsRepository.getFlashcard(getFlashcardIdPref())

                    // Finds this card's entry in the progress loaded earlier; it is null when
                    // progress has not loaded or has no matching id.
                    val selectedFlashcardObject =
                        uiState.value.flashcardProgress?.dataFlashcard?.flashcardsObject?.find {
                            it.flashcardId == getFlashcardIdPref()
                        }


                    // Builds a one-card progress payload: the card id and title come from the
                    // fetched card, the bookmark and like flags from the progress entry (bookmark
                    // defaults to false), and the liked count from the count result, defaulting to
                    // 0.
                    val updateFlashCardProgress: UpdateFlashCardProgress?

                    updateFlashCardProgress = UpdateFlashCardProgress(
                        cmsExamId(),
                        cmsGradeId(),
                        getSubjectId().toInt(),
                        getChapterId().toInt(),
                        getChapterName(),
                        getTopicId().toInt(),
                        getTopicName(),
                        flashCards = arrayListOf(
                            FlashCardsProgress(
                                result.data?.flashcards?.flashCardId,
                                result.data?.flashcards?.title,
                                1,
                                true,
                                selectedFlashcardObject?.isBookmarked ?: false,
                                selectedFlashcardObject?.isLiked,
                                selectedFlashcardObject?.isDisLiked,
                                likesCountResult.data?.flashcardLikeCount?.find { it.flashcardId == getFlashcardIdPref() }?.likedCount
                                    ?: 0,
                                0,
                                null
                            ),
                        )
                    )



                    // Copies the progress flags and liked count onto the fetched card object in
                    // place, but only when its id matches the preference id, so the UI shows the
                    // user's earlier choices.
                    result.data?.let {
                        if (it.flashcards?.flashCardId == getFlashcardIdPref()) {
                            it.flashcards?.isBookmarked =
                                selectedFlashcardObject?.isBookmarked ?: false
                            it.flashcards?.isLiked = selectedFlashcardObject?.isLiked
                            it.flashcards?.isDisLiked = selectedFlashcardObject?.isDisLiked
                            it.flashcards?.likedCount =
                                likesCountResult.data?.flashcardLikeCount?.find { it.flashcardId == getFlashcardIdPref() }?.likedCount
                        }
                    }

                    // Only a successful fetch publishes the card and the payload, clears isError
                    // and starts the timer; both branches still request feedback options.
                    if (result is Resource.Success) {
                        _uiState.update { currentState ->
                            currentState.copy(
                                flashcardResponse = result.data, isError = false,
                                updateFlashCardProgress = updateFlashCardProgress
                            )
                        }

                        onEvent(
                            SearchFlashCardEvents.GetFeedbackOptions(
                                assetId = getAssetIdByName("flashcard"),
                                assetName = "flashcard"
                            )
                        )

                        runTimerInFlashcard()
                    } else {
                        onEvent(
                            SearchFlashCardEvents.GetFeedbackOptions(
                                assetId = getAssetIdByName("flashcard"),
                                assetName = "flashcard"
                            )
                        )
                        _uiState.update { currentState ->
                            currentState.copy(
                                isError = true
                            )
                        }
                    }
                }
            }

            is SearchFlashCardEvents.UpdateFlashcard -> {

                // Saves the time spent and sends progress, with the loading flag raised for the
                // whole call.
                viewModelScope.launch(Dispatchers.IO) {

                    _uiState.update { currentState ->
                        currentState.copy(isUpdateFlashcardProgressIsLoading = true)
                    }

                    // Writes the elapsed seconds into the payload entry whose id matches the
                    // preference id, before the timer is stopped.
                    uiState.value.updateFlashCardProgress?.flashCards?.find { it.flashCardId == getFlashcardIdPref() }?.timeTakenInSecs =
                        temporaryTimerForFlashcard

                    // After cancelling, the counter stops changing, so any later event records
                    // this frozen value.
                    timerJob?.cancel()

                    _uiState.update { currentState ->
                        currentState.copy(updateFlashCardProgress = currentState.updateFlashCardProgress)
                    }


                    // Nothing is sent when no payload was built, for example when the card fetch
                    // failed.
                    uiState.value.updateFlashCardProgress?.let {
                        flashCardDetailsRepository.updateTopicSummaryProgress(
                            updateFlashCardProgress = it
                        )
                    }

                    _uiState.update { currentState ->
                        currentState.copy(isUpdateFlashcardProgressIsLoading = false)
                    }
                }
            }

            is SearchFlashCardEvents.FlashcardBookmark -> {
                viewModelScope.launch(Dispatchers.IO) {
                    _uiState.update { currentState ->
                        currentState.copy(isUpdateFlashcardProgressIsLoading = true)
                    }
                    uiState.value.flashcardResponse?.let {
                        // Flips the bookmark from the value the event reports as current: true
                        // becomes false, and false becomes true.
                        it.flashcards?.isBookmarked = !(event.isBookmarked)
                    }

                    // Copies the new bookmark flag and the current time into the matching payload
                    // entry; the result is null when no entry matches.
                    val flashcardProgressObject =
                        uiState.value.updateFlashCardProgress?.flashCards?.find { it.flashCardId == getFlashcardIdPref() }
                            ?.apply {
                                isBookmarked =
                                    uiState.value.flashcardResponse?.flashcards?.isBookmarked ?: false
                                timeTakenInSecs = temporaryTimerForFlashcard
                            }

                    _uiState.update { currentState ->
                        currentState.copy(
                            flashcardResponse = uiState.value.flashcardResponse,
                            updateFlashCardProgress = currentState.updateFlashCardProgress?.apply
                            {
                                // The payload-level flag is true unless the bookmark preference is
                                // "From_Bookmark"; in that case it follows the card, so
                                // un-bookmarking a card opened from bookmarks sends false.
                                isBookmarked =
                                    (getBookmark() != "From_Bookmark") ||
                                            (flashcardProgressObject?.isBookmarked == true)
                            }
                        )
                    }

                    uiState.value.updateFlashCardProgress?.let {
                        flashCardDetailsRepository.updateTopicSummaryProgress(
                            updateFlashCardProgress = it
                        )
                    }
                    _uiState.update { currentState ->
                        currentState.copy(isUpdateFlashcardProgressIsLoading = false)
                    }
                }
            }

            is SearchFlashCardEvents.FlashcardLiked -> {
                viewModelScope.launch(Dispatchers.IO) {

                    _uiState.update { currentState ->
                        currentState.copy(isUpdateFlashcardProgressIsLoading = true)
                    }

                    // If the event says the card is not liked, the count goes up, for example from
                    // 5 to 6. If it says the card is liked and the card is marked liked, the count
                    // goes down to 4 and never below 0. A dislike is cleared either way.
                    uiState.value.flashcardResponse?.flashcards?.let {
                        if (!event.isLiked) {
                            it.likedCount = (it.likedCount ?: 0).plus(1)
                        } else if (it.isLiked == true) {
                            it.likedCount = (it.likedCount ?: 0).minus(1).coerceAtLeast(0)
                        }
                        it.isDisLiked = false
                        it.isLiked = !(event.isLiked)
                    }

                    // Mirrors the card's new like state, count and elapsed time into the matching
                    // payload entry so the request below carries them.
                    uiState.value.updateFlashCardProgress?.flashCards?.find { it.flashCardId == getFlashcardIdPref() }
                        ?.apply {
                            isLiked = uiState.value.flashcardResponse?.flashcards?.isLiked ?: false
                            isDisLiked = uiState.value.flashcardResponse?.flashcards?.isDisLiked
                            likedCount = uiState.value.flashcardResponse?.flashcards?.likedCount
                            timeTakenInSecs = temporaryTimerForFlashcard
                        }

                    // A new state is copied around the objects that were already changed in place.
                    _uiState.update { currentState ->
                        currentState.copy(
                            flashcardResponse = uiState.value.flashcardResponse,
                            updateFlashCardProgress = currentState.updateFlashCardProgress
                        )
                    }


                    uiState.value.updateFlashCardProgress?.let {
                        flashCardDetailsRepository.updateTopicSummaryProgress(
                            updateFlashCardProgress = it
                        )
                    }

                    _uiState.update { currentState ->
                        currentState.copy(isUpdateFlashcardProgressIsLoading = false)
                    }
                }
            }

            is SearchFlashCardEvents.FlashcardDisliked -> {

                viewModelScope.launch(Dispatchers.IO) {
                    _uiState.update { currentState ->
                        currentState.copy(isUpdateFlashcardProgressIsLoading = true)
                    }
                    // Disliking a liked card removes its like from the count, floored at 0. The
                    // dislike flag flips from the event's value and the like is always cleared, so
                    // the two flags are never both true afterwards.
                    uiState.value.flashcardResponse?.flashcards?.let {
                        if (!event.isDisLiked) {
                            if (it.isLiked == true) {
                                it.likedCount = (it.likedCount ?: 0).minus(1).coerceAtLeast(0)
                            }
                        }
                        it.isDisLiked = !(event.isDisLiked)
                        it.isLiked = false
                    }

                    // Same sync into the payload as for likes, including the elapsed time.
                    uiState.value.updateFlashCardProgress?.flashCards?.find { it.flashCardId == getFlashcardIdPref() }
                        ?.apply {
                            isLiked = uiState.value.flashcardResponse?.flashcards?.isLiked ?: false
                            isDisLiked = uiState.value.flashcardResponse?.flashcards?.isDisLiked
                            likedCount = uiState.value.flashcardResponse?.flashcards?.likedCount
                            timeTakenInSecs = temporaryTimerForFlashcard
                        }

                    _uiState.update { currentState ->
                        currentState.copy(
                            flashcardResponse = uiState.value.flashcardResponse,
                            updateFlashCardProgress = currentState.updateFlashCardProgress
                        )
                    }

                    uiState.value.updateFlashCardProgress?.let {
                        flashCardDetailsRepository.updateTopicSummaryProgress(
                            updateFlashCardProgress = it
                        )
                    }

                    _uiState.update { currentState ->
                        currentState.copy(isUpdateFlashcardProgressIsLoading = false)
                    }
                }


            }

            is SearchFlashCardEvents.GetFeedbackOptions -> {
                // Runs on viewModelScope's default dispatcher and fetches options for the given
                // asset id.
                viewModelScope.launch {
                    val resource =
                        feedbackReportRepository.getFeedbackDetailReportOptions(
                            assetId = event.assetId
                        )

                    // On failure neither option list is touched. The asset name "questionReport"
                    // fills the report options, and any other name fills the feedback options.
                    if (resource is Resource.Success) {
                        _uiState.update { currentState ->
                            if(event.assetName == "questionReport"){
                                currentState.copy(getReportOptions = resource.data)
                            } else{
                                currentState.copy(getFeedbackOptions = resource.data)
                            }

                        }
                    }
                }
            }

            is SearchFlashCardEvents.SubmitFeedbackOfFlashcardAndQuestion -> {
                viewModelScope.launch {
                    // The report takes the event's asset, options, message and feedback flag, and
                    // adds the exam and grade from preferences.
                    val data = PostAssetFeedbackReport(
                        assetTypeId = event.assertTypeId,
                        assetId = event.assetId,
                        userReportOptionIds = event.listOfSelectedOptions,
                        examId = cmsExamId(),
                        gradeId = cmsGradeId(),
                        userMessage = event.userMessage,
                        feedBack = event.isFeedbackTrue
                    )

                    feedbackReportRepository.postAssetFeedbackReport(postAssetFeedbackReport = data)
                }
            }
        }

    }


}
