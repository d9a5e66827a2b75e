/*
 * Loads a chapter's memory flashcards and then that chapter's bookmarked cards. Each result goes
 * into a StateFlow and, if a screen has already obtained one, into a LiveData holder. Creating the
 * ViewModel starts the card load through init. A successful card load then starts the bookmark
 * load, so the two requests always run in that order. Exam and grade ids are read from shared
 * preferences once at construction, while sub-tenant and chapter ids are read from
 * SLSharedPreference on every request, and loader is set true for each request and false on
 * success or error.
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
import apps.sellaro.selflearnv21.memoryFlashcard.model.MemoryFlashcardResponse
import apps.sellaro.selflearnv21.memoryFlashcard.usecase.MemoryFlashcardUseCase
import apps.sellaro.selflearnv21.session.SessionManager
import apps.sellaro.selflearnv21.utils.Event
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.UiText
import apps.sellaro.selflearnv21.utils.getUserDto

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MemoryFlashcardViewModel @Inject constructor(
    private val getMemoryFlashcardUseCase: MemoryFlashcardUseCase,
    @Named("slPref") val sharedPreferences: SharedPreferences,
    val sessionManager: SessionManager,
    savedStateHandle: SavedStateHandle,
    private val flashcardUseCase: FlashCardsUseCase
) : ViewModel() {
    /**
     * Stays null until getFlashCards or setMemoRyFlashCards supplies a holder; until then the
     * safe-call updates in onEvent skip it and results reach only the StateFlow.
     */
    private var memoRyFlashCards: MutableLiveData<MemoryFlashcardResponse?>? = null
    private var cODFlashCards: MutableLiveData<MemoryFlashcardResponse?>? = null
    private var bookMarkedmemoRyFlashCards: MutableLiveData<BookMarkedMemoryCardResponse?>? = null
    /**
     * Holds no value until the first request sets it, so an observer that attaches early sees null
     * before true.
     */
    var loader: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    val error: MutableLiveData<Event<UiText?>?> = MutableLiveData<Event<UiText?>?>()
    val userDto = getUserDto(sessionManager)
    /**
     * Read once when the ViewModel is built, with 0 when the key is absent, so a later change to
     * the preference is not picked up by this instance.
     */
    private val cmsExamIdState =
        mutableStateOf(sharedPreferences.getInt("cms_exam_id", 0))
    val cmsExamId: Int get() = cmsExamIdState.value
    private val cmsGradeIdState =
        mutableStateOf(sharedPreferences.getInt("cms_grade_id", 0))
    val cmsGradeId: Int get() = cmsGradeIdState.value


    /**
     * Starts as an empty response so collectors have a value before any request returns; replaced
     * only on Success with non-null data.
     */
    private val _memoryFlashcardState =
        MutableStateFlow<MemoryFlashcardResponse>(MemoryFlashcardResponse())
    private val _cODFlashcardState =
        MutableStateFlow<MemoryFlashcardResponse>(MemoryFlashcardResponse())
    private val _bookMarkedmemorycardState =
        MutableStateFlow<BookMarkedMemoryCardResponse>(BookMarkedMemoryCardResponse())

    val memoryFlashcardState = _memoryFlashcardState.asStateFlow()
    /**
     * Set true when each request starts, and set false only on an error or after the bookmark load
     * succeeds, because a successful card load goes straight on to the bookmark load.
     */
    private val isMemoryFlashcardLoading = mutableStateOf(true)

    /**
     * The load starts before any observer exists, so the LiveData copy is only made if
     * getFlashCards was called before the response came back; the StateFlow keeps the result
     * either way.
     */
    init {
        onEvent(MemoryFlashcardEvents.GetMemoryFlashcard)
    }

    fun getMemoRyFlashCards(): MutableLiveData<MemoryFlashcardResponse?>? {
        return memoRyFlashCards
    }


    fun setMemoRyFlashCards(memoryFlashCards: MutableLiveData<MemoryFlashcardResponse?>?) {
        memoRyFlashCards = memoryFlashCards
    }

    fun getCODFlashCards(): MutableLiveData<MemoryFlashcardResponse?>? {
        return cODFlashCards
    }

    fun setCODFlashCards(cODFlashCards: MutableLiveData<MemoryFlashcardResponse?>?) {
        this.cODFlashCards = cODFlashCards
    }

    fun getBookMarkedmemoRyFlashCards(): MutableLiveData<BookMarkedMemoryCardResponse?>? {
        return bookMarkedmemoRyFlashCards
    }

    fun setBookMarkedmemoRyFlashCards(bookMarkedmemoryFlashCards: MutableLiveData<BookMarkedMemoryCardResponse?>?) {
        bookMarkedmemoRyFlashCards = bookMarkedmemoryFlashCards
    }

    /**
     * Get MemoryFlashcard List
     */
    fun getFlashCards(): MutableLiveData<MemoryFlashcardResponse?>? {
        // Creates the holder on the first call and returns the same instance afterwards, so every
        // caller observes one LiveData.
        if (memoRyFlashCards == null) {
            memoRyFlashCards = MutableLiveData<MemoryFlashcardResponse?>()
        }
        return memoRyFlashCards
    }


    fun getBookMarkedFlashCards(): MutableLiveData<BookMarkedMemoryCardResponse?>? {
        if (bookMarkedmemoRyFlashCards == null) {
            bookMarkedmemoRyFlashCards = MutableLiveData<BookMarkedMemoryCardResponse?>()
        }
        return bookMarkedmemoRyFlashCards
    }


    fun isLoading(): MutableLiveData<Boolean?> {
        if (loader == null) {
            loader = MutableLiveData<Boolean?>()
        }
        return loader
    }

    fun onEvent(events: MemoryFlashcardEvents) {
        when (events) {
            is MemoryFlashcardEvents.GetMemoryFlashcard -> {
                viewModelScope.launch {
                    isMemoryFlashcardLoading.value = true
                    loader.value = true
                    // The stored chapter id must parse as an Int, or Integer.parseInt throws
                    // NumberFormatException inside the coroutine before the request is made.
                    val result = getMemoryFlashcardUseCase.getMemoryFlashcardUseCase.invoke(
                        SLSharedPreference.slSubTenantId(),
                        cmsExamId,
                        Integer.parseInt(SLSharedPreference.slChapterId)
                    )
                    // A Loading result changes nothing, which leaves loader and
                    // isMemoryFlashcardLoading at true.
                    when (result.memoryFlashcardResult) {
                        is Resource.Success -> {
                            loader.value = false
                            result.memoryFlashcardResult.data?.let {
                                _memoryFlashcardState.value = it
                            }
                            // Runs even when Success carried null data, in which case the previous
                            // state, initially the empty response, is pushed to observers.
                            memoRyFlashCards?.value = memoryFlashcardState.value
                            // Bookmarked cards are loaded once the chapter's cards are in
                            onEvent(MemoryFlashcardEvents.GetBookMarkedMemoryCardsByChapter)
                        }

                        is Resource.Error -> {
                            loader.value = false
                            error.value = Event(result.memoryFlashcardResult.uiText)
                            // The bookmark request is not started after an error, so the bookmark
                            // state keeps its previous value.
                            isMemoryFlashcardLoading.value = false
                        }

                        else -> {
                        }

                    }
                }
            }

            is MemoryFlashcardEvents.GetBookMarkedMemoryCardsByChapter -> {
                viewModelScope.launch {
                    isMemoryFlashcardLoading.value = true
                    loader?.value = true
                    // Unlike the card request, this one passes the grade id in place of the
                    // sub-tenant id, next to the same exam and chapter ids.
                    val result =
                        getMemoryFlashcardUseCase.getBookMarkedMemoryCardsUseCaseByChapter.invoke(
                            cmsGradeId,
                            cmsExamId,
                            Integer.parseInt(SLSharedPreference.slChapterId)
                        )
                    when (result.bookMarkedMemoryCardsResultByChapter) {
                        is Resource.Success -> {
                            loader?.value = false
                            result.bookMarkedMemoryCardsResultByChapter.data?.let {
                                _bookMarkedmemorycardState.value = it
                            }
                            // Copied even when data was null, so observers get the last stored
                            // bookmark response.
                            bookMarkedmemoRyFlashCards?.value = _bookMarkedmemorycardState.value
                            isMemoryFlashcardLoading.value = false
                        }

                        is Resource.Error -> {
                            loader?.value = false
                            isMemoryFlashcardLoading.value = false
                        }

                        else -> {
                        }

                    }


                }
            }


            else -> {}
        }
    }


}
