/*
 * Loads a practice report for the user's stored exam, grade, subject, chapter and topic and
 * exposes it to Compose as observable state. Saved ids are read from the "slPref" preferences once
 * at construction. onEvent then launches a coroutine that calls GetPracticeReportUsecase and folds
 * the result into practiceReportState. Failures and empty results go out as one-time snackbar
 * events on eventFlow. The screen must collect eventFlow while the request runs, or those messages
 * are lost.
 */
package apps.sellaro.selflearnv21.practiceInRevise.presentation

import android.content.SharedPreferences

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apps.sellaro.selflearnv21.interceptor.UserDto
import apps.sellaro.selflearnv21.practiceInRevise.model.PracticeReportState
import apps.sellaro.selflearnv21.practiceInRevise.usecase.GetPracticeReportUsecase
import apps.sellaro.selflearnv21.session.SessionManager
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.UiText
import apps.sellaro.selflearnv21.utils.getUserDto

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PracticeQueEndViewModel @Inject constructor(
    private val getPracticeReportUseCase: GetPracticeReportUsecase,
    @Named("slPref") val sharedPreferences: SharedPreferences,
    val sessionManager: SessionManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Read once from the session when the ViewModel is created; later session changes are not
     * reflected here.
     */
    val userDto: UserDto? = sessionManager.getUserDto()
    /**
     * Each id is copied from preferences into Compose state only at construction; nothing in this
     * class writes them again, so a new selection needs a new ViewModel.
     */
    private val _gradeId = mutableStateOf(sharedPreferences.getInt("cms_grade_id", 0))
    val gradeId: Int get() = _gradeId.value

    private val _cmsExamId = mutableStateOf(sharedPreferences.getInt("cms_exam_id", 0))
    private val cmsExamId: Int get() = _cmsExamId.value

    /**
     * Subject, chapter and topic are stored as strings and parsed with Integer.parseInt per
     * request, so they must hold decimal integers; the "0" default parses to 0.
     */
    private val _subjectId = mutableStateOf(sharedPreferences.getString("subject_id", "0") ?: "0")
    private val subjectId: String get() = _subjectId.value

    private val _chapterId = mutableStateOf(sharedPreferences.getString("chapter_id", "0") ?: "0")
    val chapterId: String get() = _chapterId.value

    private val _topicId = mutableStateOf(sharedPreferences.getString("topic_id", "0") ?: "0")
    private val topicId: String get() = _topicId.value

    private val _from = mutableStateOf(sharedPreferences.getString("FROM", "") ?: "")
    val from: String get() = _from.value

    /**
     * Unlike the fields above, this reads preferences on every access, so it always returns the
     * current saved value.
     */
    public val practiceBackStack: String
        get() = sharedPreferences.getString("practice_back", "") ?: ""

    /**
     * Holds the loading flag and the last successful response; every update copies the previous
     * value so other fields are kept.
     */
    private val _practiceReportState = mutableStateOf(PracticeReportState())
    val practiceReportState: State<PracticeReportState> = _practiceReportState


    // Used to track one time events sent to the UI
    private val _eventFlow = MutableSharedFlow<PracticeQuestionUIEvents>()
    /**
     * No replay or buffer is configured, so emit waits for active collectors and an event emitted
     * with none collecting is dropped rather than delivered later.
     */
    val eventFlow = _eventFlow.asSharedFlow()

    //Method used by the View to launch a UI event to the ViewModel
    fun onEvent(events: PracticeQuestionEvents) {
        when (events) {
            is PracticeQuestionEvents.GetPracticeReportEvent -> {
                // Runs in viewModelScope, so the request is cancelled when the ViewModel is
                // cleared.
                viewModelScope.launch {
                    _practiceReportState.value =
                        _practiceReportState.value.copy(isLoading = true)
                    val result = getPracticeReportUseCase(
                        examId = cmsExamId,//cms_exam_id
                        gradeId = gradeId,
                        subjectId = Integer.parseInt(subjectId),//subject_id
                        chapterId = Integer.parseInt(chapterId),//chapter_id
                        topicId = Integer.parseInt(topicId),
                    )
                    // Only Error and Success change state; any other Resource case leaves
                    // isLoading as true, as set above.
                    when (result.getPracticeReportResponse) {
                        is Resource.Error -> {
                            _eventFlow.emit(
                                PracticeQuestionUIEvents.ShowSnackbar(
                                    uiText = result.getPracticeReportResponse.uiText
                                        ?: UiText.unknownError(),
                                    toast = "Something Went Wrong"
                                )
                            )
                            // The error path clears isLoading only after emit returns, which waits
                            // for collectors to receive the snackbar.
                            _practiceReportState.value =
                                _practiceReportState.value.copy(isLoading = false)
                        }
                        is Resource.Success -> {
                            // The response is stored even when its inner data is null, so the UI
                            // stops loading and sees the empty response.
                            _practiceReportState.value =
                                _practiceReportState.value.copy(
                                    isLoading = false,
                                    practiceReportResponse = result.getPracticeReportResponse.data
                                )
                            // A successful call whose payload has no data field still counts as
                            // success, but it also shows a "No Data Found" snackbar.
                            if (result.getPracticeReportResponse.data?.data == null) {
                                _eventFlow.emit(
                                    PracticeQuestionUIEvents.ShowSnackbar(
                                        uiText = result.getPracticeReportResponse.uiText
                                            ?: UiText.unknownError(),
                                        toast = "No Data Found"
                                    )
                                )
                            }
                        }
                        else -> {}
                    }
                }
            }
            else -> {
            }
        }
    }
}
