/*
 * Loads the user's bookmarked memory cards for the grade and exam ids stored in shared
 * preferences, then chains a second request for the card-of-the-day details of those cards.
 * onEvent drives both steps: the bookmark result is kept in a state flow and pushed to its
 * LiveData, and its ids are joined and re-dispatched as GetCODFlashcard. loader and error report
 * request progress and failures to observers. The result LiveData holders are created only by
 * getFlashCards and getBookMarkedFlashCards, so a result arriving before those are called is not
 * delivered.
 */
package apps.sellaro.selflearnv21.memoryFlashcard.presentation

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apps.sellaro.selflearnv21.flashcard.usecase.FlashCardsUseCase
import apps.sellaro.selflearnv21.memoryFlashcard.model.BookMarkedMemoryCardResponse
import apps.sellaro.selflearnv21.memoryFlashcard.model.CODResponse
import apps.sellaro.selflearnv21.memoryFlashcard.usecase.MemoryFlashcardUseCase
import apps.sellaro.selflearnv21.session.SessionManager
import apps.sellaro.selflearnv21.utils.Event
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.UiText
import apps.sellaro.selflearnv21.utils.getUserDto
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CODFlashcardViewModel @Inject constructor(private val getMemoryFlashcardUseCase: MemoryFlashcardUseCase,
                                                @Named("slPref") val sharedPreferences: SharedPreferences,
                                                val sessionManager: SessionManager,
                                                savedStateHandle: SavedStateHandle,
                                                private val flashcardUseCase: FlashCardsUseCase
) :
    ViewModel() {
    /**
     * Null until getFlashCards creates it; results are posted through a safe call, so they are
     * dropped while it is null.
     */
    var cODFlashCards: MutableLiveData<CODResponse>? = null
    var bookMarkedmemoRyFlashCards: MutableLiveData<BookMarkedMemoryCardResponse>? = null
    /**
     * Keeps the last successful payload, starting from a default CODResponse; a success with null
     * data leaves the previous value in place.
     */
    private val _cODFlashcardState = MutableStateFlow(CODResponse())
    private val _bookMarkedmemorycardState = MutableStateFlow(BookMarkedMemoryCardResponse())

    /**
     * Only written in this class: set true when a request starts and false when the
     * card-of-the-day request succeeds or either request fails.
     */
    private val isMemoryFlashcardLoading = mutableStateOf(true)


    /**
     * Read once at construction, defaulting to 0 when the key is absent, so later preference
     * changes are not seen by this instance.
     */
    private val cmsExamIdState = mutableStateOf(sharedPreferences.getInt("cms_exam_id", 0))
    private val cmsGradeIdState = mutableStateOf(sharedPreferences.getInt("cms_grade_id", 0))

    val cmsExamId: Int get() = cmsExamIdState.value
    val cmsGradeId: Int get() = cmsGradeIdState.value


    /**
     * Taken once from the session when the view model is created.
     */
    val userDto = sessionManager.getUserDto()

    // API call Loder
    var loader: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * Each failure posts a new Event wrapping the use case's uiText, which may be null.
     */
    val error: MutableLiveData<Event<UiText?>> = MutableLiveData()

    /**
     * Creates the holder on first call and returns the same instance afterwards.
     */
    fun getFlashCards(): MutableLiveData<CODResponse> {
        if (cODFlashCards == null) {
            cODFlashCards = MutableLiveData()
        }
        return cODFlashCards as MutableLiveData<CODResponse>
    }

    fun getBookMarkedFlashCards(): MutableLiveData<BookMarkedMemoryCardResponse> {
        if (bookMarkedmemoRyFlashCards == null) {
            bookMarkedmemoRyFlashCards = MutableLiveData()
        }
        return bookMarkedmemoRyFlashCards as MutableLiveData<BookMarkedMemoryCardResponse>
    }

    fun isLoading(): MutableLiveData<Boolean> {
        return loader
    }

    fun onEvent(events: MemoryFlashcardEvents) {
        when (events) {
            MemoryFlashcardEvents.GetBookMarkedMemoryCards -> {
                viewModelScope.launch {
                    isMemoryFlashcardLoading.value = true
                    loader.value = true
                    // The grade id is passed first and the exam id second.
                    val response = getMemoryFlashcardUseCase.getBookMarkedMemoryCardsUseCase(cmsGradeId, cmsExamId)

                    when (response.bookMarkedMemoryCardsResult) {
                        is Resource.Success -> {
                            loader.value = false
                            response.bookMarkedMemoryCardsResult.data?.let {
                                _bookMarkedmemorycardState.value = it
                            }
                            // Posts the stored state rather than the raw response, so a success
                            // with null data re-emits the previous bookmarks.
                            bookMarkedmemoRyFlashCards?.value = _bookMarkedmemorycardState.value
                            val listOfBookmarkedMemoryCardIds = mutableListOf<Int>()
                            // Missing card ids become 0; for ids 12, null and 7 the request string
                            // is "12,0,7".
                            _bookMarkedmemorycardState.value.data?.forEach { item ->
                                listOfBookmarkedMemoryCardIds.add(item.memoryCardId ?: 0)
                            }

                            // Load the card-of-the-day details for the bookmarked card ids
                            if (listOfBookmarkedMemoryCardIds.size > 0) {
                                val listOfMemoryCardIdsAsAString = listOfBookmarkedMemoryCardIds.joinToString(",")
                                // Re-enters onEvent, which launches a separate coroutine; loader,
                                // already cleared above, is set true again there.
                                onEvent(MemoryFlashcardEvents.GetCODFlashcard(flashCardIds = listOfMemoryCardIdsAsAString))
                            }
                        }
                        is Resource.Error -> {
                            // The error branch clears both loading flags; no card-of-the-day
                            // request follows.
                            loader.value = false
                            error.value = Event(response.bookMarkedMemoryCardsResult.uiText)
                            isMemoryFlashcardLoading.value = false
                        }
                        else -> {}
                    }
                }
            }

            is MemoryFlashcardEvents.GetCODFlashcard -> {
                viewModelScope.launch {
                    isMemoryFlashcardLoading.value = true
                    loader.value = true
                    // The ids arrive as one comma-separated string built by the bookmark branch.
                    val response = getMemoryFlashcardUseCase.getCODFlashcardUseCase(flashcardIds = events.flashCardIds)

                    when (response.cODFlashcardResult) {
                        is Resource.Success -> {
                            loader.value = false
                            response.cODFlashcardResult.data?.let {

                                _cODFlashcardState.value = it
                            }
                            // Null data keeps the earlier cards, so observers receive the last
                            // known list again.
                            cODFlashCards?.value = _cODFlashcardState.value
                            isMemoryFlashcardLoading.value = false
                        }
                        is Resource.Error -> {
                            loader.value = false
                            error.value = Event(response.cODFlashcardResult.uiText)
                            isMemoryFlashcardLoading.value = false
                        }

                        else -> {}
                    }
                }


            }
            // Both remaining events are accepted but do nothing here.
            MemoryFlashcardEvents.GetMemoryFlashcard -> {

            }
            MemoryFlashcardEvents.GetBookMarkedMemoryCardsByChapter -> {
            }
        }
    }


}
