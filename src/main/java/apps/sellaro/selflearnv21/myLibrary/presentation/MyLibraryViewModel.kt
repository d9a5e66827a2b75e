/*
 * Backs the library screen. It reads exam and grade ids from shared preferences and exposes two
 * paged lists built over the API. It handles three events, each of which launches a coroutine,
 * raises a loading flag, calls a use case, and then either stores the result or emits a snackbar
 * event. The screen reads myLibraryState for data and flags, and collects myLibraryUIEventFlow for
 * one-off messages. Paging and the event-driven fetches run independently of each other.
 */
package apps.sellaro.selflearnv21.myLibrary.presentation

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import apps.sellaro.selflearnv21.api.PelroRexApi
import apps.sellaro.selflearnv21.interceptor.UserDto
import apps.sellaro.selflearnv21.myLibrary.model.Data
import apps.sellaro.selflearnv21.myLibrary.model.LikevideosResponse
import apps.sellaro.selflearnv21.myLibrary.model.PagingSource
import apps.sellaro.selflearnv21.myLibrary.model.PagingSourceForLikeVideos
import apps.sellaro.selflearnv21.myLibrary.usecase.GetBookMarkUseCase
import apps.sellaro.selflearnv21.myLibrary.usecase.GetLikeVideosUseCase
import apps.sellaro.selflearnv21.myLibrary.usecase.GetMyLibraryUseCase
import apps.sellaro.selflearnv21.session.SessionManager
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.UiText
import apps.sellaro.selflearnv21.utils.getUserDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Named

/**
 * The API object is not kept as a property; it is used only by the two paging source factories
 * below.
 */
@HiltViewModel
class MyLibraryViewModel @Inject constructor(
    pelroRexApi: PelroRexApi,
    private val getBookMarkUseCase: GetBookMarkUseCase,
    private val myLibraryUseCase: GetMyLibraryUseCase,
    private val getLikeVideosUseCase: GetLikeVideosUseCase,
    @Named("slPref") val sharedPreferences: SharedPreferences,
    val sessionManager: SessionManager
) : ViewModel() {

    /**
     * Falls back to 0 when the key is absent. Because this is a read-only delegated val, the value
     * is read once at construction, so every request uses the ids stored when this view model was
     * created.
     */
    val cmsExamId: Int by mutableStateOf(sharedPreferences.getInt("cms_exam_id", 0))
    val cmsGradeId: Int by mutableStateOf(sharedPreferences.getInt("cms_grade_id", 0))

    /**
     * Taken from the session once at construction and may be null.
     */
    val userDto: UserDto? = sessionManager.getUserDto()

    /**
     * No replay and no extra buffer: an emit with no collector is dropped, and with collectors it
     * suspends until each has received the event.
     */
    private val _myLibraryUIEventFlow = MutableSharedFlow<MyLibraryUIEvent>()
    val myLibraryUIEventFlow: SharedFlow<MyLibraryUIEvent> = _myLibraryUIEventFlow.asSharedFlow()

    /**
     * One immutable state object that is replaced via copy, so Compose readers recompose on each
     * replacement.
     */
    private val _myLibraryState = mutableStateOf(MyLibraryState())
    val myLibraryState: State<MyLibraryState> = _myLibraryState

    /**
     * The factory lambda builds a fresh paging source whenever paging needs a new one, for example
     * after invalidation. cachedIn keeps loaded pages in viewModelScope so that re-collecting the
     * flow does not refetch.
     */
    val pager: Flow<PagingData<Data>> = Pager(
        config = PagingConfig(pageSize = 50),
        pagingSourceFactory = { PagingSource(pelroRexApi, sharedPreferences) }
    ).flow.cachedIn(viewModelScope)

    /**
     * Same setup for liked videos, independent of the one-shot fetch done by the GetLikedVideos
     * event.
     */
    val likeVideoListPager: Flow<PagingData<LikevideosResponse>> = Pager(
        config = PagingConfig(pageSize = 50),
        pagingSourceFactory = { PagingSourceForLikeVideos(pelroRexApi, sharedPreferences) }
    ).flow.cachedIn(viewModelScope)

    /**
     * Each event launches its own coroutine, so repeated events run concurrently and whichever
     * finishes last writes its result into the state.
     */
    fun onEvent(event: MyLibraryEvent) {
        when (event) {
            is MyLibraryEvent.GetHistory -> {
                viewModelScope.launch {
                    _myLibraryState.value = _myLibraryState.value.copy(
                        isLoading = true
                    )
                    // Sends the stored ids plus the fixed values 7, 1 and 30, so the request is
                    // identical on every call.
                    val result = myLibraryUseCase.invoke(
                        cmsExamId,
                        cmsGradeId,
                        7,
                        1,
                        30
                    )
                    // Only Success and Error change state; any other Resource case takes the empty
                    // branch and changes nothing.
                    when (result.historyResponse) {
                        is Resource.Success -> {
                            _myLibraryState.value = _myLibraryState.value.copy(
                                historyResponse = result.historyResponse.data
                            )
                            // This second copy reads the value written just above, so the stored
                            // response is kept while the flag is cleared.
                            _myLibraryState.value = _myLibraryState.value.copy(
                                isLoading = false
                            )
                        }

                        is Resource.Error -> {
                            // A null uiText becomes the generic unknown error. Because emit can
                            // suspend until collectors receive the event, isLoading stays true
                            // until then.
                            _myLibraryUIEventFlow.emit(
                                MyLibraryUIEvent.ShowSnackbar(
                                    result.historyResponse.uiText
                                        ?: UiText.unknownError()
                                )
                            )
                            _myLibraryState.value = _myLibraryState.value.copy(
                                isLoading = false
                            )
                        }
                        else -> {}
                    }
                }
            }
            is MyLibraryEvent.GetLikedVideos -> {
                viewModelScope.launch {
                    _myLibraryState.value = _myLibraryState.value.copy(
                        getLikeVideosLoading = true
                    )
                    // Sends the stored ids with 1 and 20, so the request is identical on every
                    // call.
                    val result = getLikeVideosUseCase.invoke(
                        cmsExamId,
                        cmsGradeId,
                        1,
                        20
                    )

                    // Mirrors the history branch but uses its own loading flag, so both loads can
                    // run and show progress separately.
                    when (result.likedVideoResponse) {
                        is Resource.Success -> {
                            _myLibraryState.value = _myLibraryState.value.copy(
                                getLikedVideosResponse = result.likedVideoResponse.data
                            )
                            _myLibraryState.value = _myLibraryState.value.copy(
                                getLikeVideosLoading = false
                            )
                        }

                        is Resource.Error -> {
                            _myLibraryUIEventFlow.emit(
                                MyLibraryUIEvent.ShowSnackbar(
                                    result.likedVideoResponse.uiText
                                        ?: UiText.unknownError()
                                )
                            )
                            _myLibraryState.value = _myLibraryState.value.copy(
                                getLikeVideosLoading = false
                            )
                        }
                        else -> {}
                    }
                }
            }

            is MyLibraryEvent.GetBookMark -> {
                viewModelScope.launch {
                    // Bookmarks use a separate flag from the other two loads.
                    _myLibraryState.value = _myLibraryState.value.copy(isBookmarkLoding = true)
                    // Subject id and type come from the event, while the exam and grade ids are
                    // widened to Long for this use case.
                    val result = getBookMarkUseCase.invoke(
                        event.subjectId,
                        event.type,
                        cmsExamId.toLong(),
                        cmsGradeId.toLong(),
                        0,
                        30
                    )

                    when (result.bookMarkResponse) {
                        is Resource.Success -> {
                            _myLibraryState.value = _myLibraryState.value.copy(
                                getBookMark = result.bookMarkResponse.data
                            )

                            _myLibraryState.value = _myLibraryState.value.copy(
                                isBookmarkLoding = false
                            )
                        }

                        is Resource.Error -> {

                            // The loading flag is cleared only after this emit returns, keeping
                            // the same order as the other branches.
                            _myLibraryUIEventFlow.emit(
                                MyLibraryUIEvent.ShowSnackbar(
                                    result.bookMarkResponse.uiText
                                        ?: UiText.unknownError()
                                )
                            )

                            _myLibraryState.value = _myLibraryState.value.copy(
                                isBookmarkLoding = false
                            )
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
