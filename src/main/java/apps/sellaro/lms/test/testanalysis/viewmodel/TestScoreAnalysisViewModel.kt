/*
 * Loads the score analysis for one student test and exposes it to Compose. The test id and name
 * come from navigation arguments in SavedStateHandle, and the user details come from
 * SharedPreferences. On creation, a non-null test id triggers a PutTest event. That event runs the
 * use case in viewModelScope, sets isLoading around the call and stores the returned data in
 * scoreAnalysisUIState. Errors are not kept in state; they are sent once through eventFlow as a
 * snackbar.
 */
package apps.sellaro.lms.test.testanalysis.viewmodel

import android.content.SharedPreferences

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apps.sellaro.lms.auth.presentation.otp.TestScoreAnalysisUIState
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.test.testanalysis.usecase.TestScoreAnalaysisUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class TestScoreAnalysisViewModel @Inject constructor(
   savedStateHandle: SavedStateHandle ,
   val testScoreAnalaysisUsecase: TestScoreAnalaysisUseCase ,
   val sharedPreferences: SharedPreferences
) : ViewModel() {
    /**
     * Preferences are read once at construction, falling back to an empty string or 0 when the key
     * is missing.
     */
    val admNo = sharedPreferences.getString("adm_no" , "")
    val user_id = sharedPreferences.getInt("user_id" , 0)

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped.
     */
    private val _eventFlow = MutableSharedFlow<TestScoreAnalysisUIEvent>()
    val eventFlow = _eventFlow.asSharedFlow()

    private val _lcTestFeedbackState = mutableStateOf(TestScoreAnalysisState())
    private val testFeedbackUIEvent: State<TestScoreAnalysisState> = _lcTestFeedbackState

    val testName = mutableStateOf(savedStateHandle.get<String>("testName"))
    val userName = mutableStateOf(sharedPreferences.getString("user_name" , ""))
    /**
     * Null when the navigation route did not supply this argument.
     */
    val studentTestId = mutableStateOf(savedStateHandle.get<String>("studentTestId"))

    private val _scoreAnalysisUIState = mutableStateOf(TestScoreAnalysisUIState())
    var scoreAnalysisUIState: State<TestScoreAnalysisUIState> = _scoreAnalysisUIState

    init {
        // Loading only starts when the id is present, which keeps the non-null assertion in
        // onEvent from failing.
        studentTestId.value?.let { onEvent(TestScoreAnalysisEvent.PutTest(it)) }
    }

    fun onEvent(
        event: TestScoreAnalysisEvent ,
    ) {
        when (event) {
            is TestScoreAnalysisEvent.PutTest -> {
                viewModelScope.launch {
                    _scoreAnalysisUIState.value = scoreAnalysisUIState.value.copy(
                        isLoading = true
                    )
                    // The request uses the saved studentTestId, not the id carried by the event.
                    val result = testScoreAnalaysisUsecase(
                        studentTestId.value!!
                    )
                    // Any other Resource subtype changes nothing, so isLoading stays true.
                    when (result.result) {
                        is Resource.Success -> {
                            _scoreAnalysisUIState.value = _scoreAnalysisUIState.value.copy(
                                isLoading = false ,
                                result = result.result?.data ,
                            )
                        }
                        is Resource.Error -> {
                            // Emitting suspends until current collectors take the snackbar, so
                            // isLoading is cleared only afterwards.
                            _eventFlow.emit(
                                TestScoreAnalysisUIEvent.ShowSnackbar(
                                    uiText = result.result.uiText ?: UiText.unknownError()
                                )
                            )
                            _scoreAnalysisUIState.value = _scoreAnalysisUIState.value.copy(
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
