/*
 * Loads a book-wise solution report into Compose state for the screen. Exam and grade IDs come
 * from preferences, subject and chapter from SLSharedPreference, and the exercise from DataHolder.
 * A GetBsReport event launches a coroutine that calls the use case with these values. Results
 * replace an immutable state copy, and errors surface as one-shot snackbar events on a shared
 * flow.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.presentation

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.content.SharedPreferences

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apps.sellaro.selflearnv21.bookWiseSolution.usecase.GetBsReportUseCase
import apps.sellaro.selflearnv21.interceptor.UserDto
import apps.sellaro.selflearnv21.session.SessionManager
import apps.sellaro.selflearnv21.utils.DataHolder
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.UiText
import apps.sellaro.selflearnv21.utils.getUserDto

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class BsReportViewModel @Inject constructor(
    var getBsReportUseCase: GetBsReportUseCase,
    val application: Application,
    @Named("slPref")
    val sharedPreferences: SharedPreferences,
    val sessionManager: SessionManager
) : ViewModel() {

    /**
     * Read once when the ViewModel is built and defaults to 0 when the key is absent; as a val it
     * never changes, so later preference writes go unseen until a new ViewModel exists.
     */
    val cmsExamId by mutableStateOf(sharedPreferences.getInt("cms_exam_id", 0))

    val cmsGradeId by mutableStateOf(sharedPreferences.getInt("cms_grade_id", 0))

    /**
     * With no replay or buffer, a snackbar emitted while no collector is active is dropped, and
     * emit suspends until active collectors take it.
     */
    private val _eventFlow = MutableSharedFlow<BookWiseSolutionViewModelUIEvent>()
    val eventFlow: SharedFlow<BookWiseSolutionViewModelUIEvent> = _eventFlow.asSharedFlow()

    /**
     * Replaced through copy() on every change, so Compose observers get a new instance and
     * recompose.
     */
    private val _bookWiseSolutionStateState =
        mutableStateOf(BookWiseSolutionState(sharedPreferences = sharedPreferences))
    val bookWiseSolutionState: State<BookWiseSolutionState> = _bookWiseSolutionStateState

    val userDto: UserDto? = getUserDto(sessionManager)

    /**
     * Only GetBsReport does work. Each call starts a separate coroutine, so overlapping requests
     * run concurrently and whichever finishes last sets bsReport.
     */
    fun onEvent(event: BookWiseSolutionViewModelEvent) {

        when (event) {
            is BookWiseSolutionViewModelEvent.GetBsReport -> {
                viewModelScope.launch {
                    _bookWiseSolutionStateState.value = _bookWiseSolutionStateState.value.copy(
                        isLoading = true
                    )

                    try {

                        // A missing exercise falls back to ID 0 rather than skipping the request.
                        val fetchBsReportResult = getBsReportUseCase(
                            cmsExamId,
                            cmsGradeId,
                            SLSharedPreference.slSubjectId.toInt(),
                            SLSharedPreference.slChapterId.toInt(),
                            DataHolder.getExercises(sharedPreferences)?.exerciseId ?: 0
                        )
                        // bsReport is nullable on the result; null or any other Resource subtype
                        // leaves the state untouched.
                        when (fetchBsReportResult.bsReport) {
                            is Resource.Error -> {
                                // The snackbar is emitted before loading is cleared, so with
                                // collectors attached the spinner stays until they receive the
                                // event.
                                _eventFlow.emit(
                                    BookWiseSolutionViewModelUIEvent.ShowSnackbar(
                                        fetchBsReportResult.bsReport?.uiText ?: UiText.unknownError()
                                    )
                                )
                                _bookWiseSolutionStateState.value =
                                    _bookWiseSolutionStateState.value.copy(
                                        isLoading = false
                                    )
                            }
                            is Resource.Success -> {
                                _bookWiseSolutionStateState.value =
                                    _bookWiseSolutionStateState.value.copy(
                                        isLoading = false,
                                        bsReport = fetchBsReportResult.bsReport?.data
                                    )
                            }
                            else -> {

                            }
                        }
                    } catch (e: Exception) {
                        // Rethrown so that cancelling viewModelScope, for example when the
                        // ViewModel is cleared, ends the coroutine instead of showing an error.
                        if (e is CancellationException) throw e
                        // Failures clear the loading flag and show a generic error
                        _bookWiseSolutionStateState.value =
                            _bookWiseSolutionStateState.value.copy(isLoading = false)
                        _eventFlow.emit(
                            BookWiseSolutionViewModelUIEvent.ShowSnackbar(UiText.unknownError())
                        )
                    }

                }
            }
            else -> {}
        }
    }
}
