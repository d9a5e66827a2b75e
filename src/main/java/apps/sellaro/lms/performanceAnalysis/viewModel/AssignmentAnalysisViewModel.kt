/*
 * Holds screen state for one assignment's analysis. It reads the assignment id and title from
 * navigation arguments, loads the analysis through the use case as soon as it is created, and
 * exposes the result as Compose state. Errors are not stored in state; they are emitted once on a
 * shared flow for a snackbar, so the UI must collect eventFlow to show them.
 */
package apps.sellaro.lms.performanceAnalysis.viewModel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.performanceAnalysis.domain.AssignmentAnalysisState
import apps.sellaro.lms.performanceAnalysis.domain.useCases.AssignmentAnalysisUIEvent
import apps.sellaro.lms.performanceAnalysis.domain.useCases.AssignmentAnalysisUseCase
import apps.sellaro.lms.performanceAnalysis.events.AssignmentAnalysisEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AssignmentAnalysisViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val assignmentAnalysisUseCase: AssignmentAnalysisUseCase
) : ViewModel() {

    /**
     * Both arguments must be present in the SavedStateHandle; a missing key makes the !! throw
     * while the ViewModel is being constructed.
     */
    val _studentAssignmentId = mutableStateOf<Int>(savedStateHandle.get<Int>("stdAssignmentId")!!)
    val _assignmentTitle = mutableStateOf(savedStateHandle.get<String>("assignmentTitle")!!)

    private val _assignmentAnalysisState = mutableStateOf<AssignmentAnalysisState>(AssignmentAnalysisState())
    val assignmentAnalysisState: State<AssignmentAnalysisState> = _assignmentAnalysisState

    private val _eventFlow = MutableSharedFlow<AssignmentAnalysisUIEvent>()
    val eventFlow = _eventFlow.asSharedFlow()

    /**
     * Starts loading at once, so the screen needs no explicit first event.
     */
    init {
        onEvent(AssignmentAnalysisEvent.GetAssignmentAnalysis)
    }

    fun onEvent(event: AssignmentAnalysisEvent) {
        when (event) {

            is AssignmentAnalysisEvent.GetAssignmentAnalysis -> {
                viewModelScope.launch {
                    // Sets loading before the suspend call so the UI can show progress while the
                    // request runs.
                    _assignmentAnalysisState.value =
                        _assignmentAnalysisState.value.copy(isLoading = true)
                    assignmentAnalysisUseCase(
                        _studentAssignmentId.value
                    ).also { result ->
                        when (result.result) {
                            is Resource.Success -> {
                                // On success, replaces result with the response, which may itself
                                // be null.
                                _assignmentAnalysisState.value =
                                    _assignmentAnalysisState.value.copy(
                                        isLoading = false,
                                        result = result.result.data
                                    )
                            }

                            is Resource.Error -> {
                                // This MutableSharedFlow has no replay, so emit suspends until
                                // current collectors receive the event; an event emitted with no
                                // collector is dropped.
                                _eventFlow.emit(
                                    AssignmentAnalysisUIEvent.ShowSnackbar(
                                        result.result.uiText
                                            ?: UiText.unknownError()
                                    )
                                )
                                // Clears loading but keeps any earlier result, so a failed reload
                                // leaves the previous data visible.
                                _assignmentAnalysisState.value =
                                    _assignmentAnalysisState.value.copy(
                                        isLoading = false
                                    )

                            }
                            else -> {}
                        }
                    }
                }

            }

        }
    }

}
