/*
 * Drives the create-test screen. The choices from an earlier validation step are copied into a
 * held request, and a CreateTest event posts that request through the use case. Loading progress
 * and the server response live in Compose state for the screen to read, while failures go out once
 * as snackbar events on a shared flow. saveCreateTestRequest has to run before CreateTest;
 * otherwise the request built by CreateTestRequest() with its defaults is what gets sent.
 */
package apps.sellaro.lms.cyot.createTestNow.presentation

import android.content.SharedPreferences

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.cyot.createTestNow.domain.modal.CreateTestRequest
import apps.sellaro.lms.cyot.createTestNow.domain.usecase.CreateTestUseCase
import apps.sellaro.lms.cyot.cyotStepThree.domain.modal.ValidateStudentOwnTestRequest

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class CyotCreateTestViewModel @Inject constructor(
    private val createTestUseCase: CreateTestUseCase,
    private val sharedPreferences: SharedPreferences,
    savedStateHandle: SavedStateHandle
): ViewModel() {
    /**
     * With no replay or buffer, emit suspends until the current collectors take the event, and an
     * event sent while nothing is collecting is dropped.
     */
    private val _eventFlow = MutableSharedFlow<CreateTestUIEvents>()
    val eventFlow = _eventFlow.asSharedFlow()

    /**
     * Read once from the navigation arguments, and null when the key is absent; questionCount
     * below works the same way.
     */
    val examTime = mutableStateOf<String?>(savedStateHandle["examTime"])
    val questionCount = mutableStateOf<String?>(savedStateHandle["questionCount"])

    private val _uamExamId = mutableStateOf(0)
    private val uamExamId: State<Int> = _uamExamId

    /**
     * A null id leaves the stored value unchanged. toInt keeps only the low 32 bits, so an id
     * above Int.MAX_VALUE wraps around.
     */
    fun setUAMExamId(uamExamId: Long?) {
        if (uamExamId != null) {
            _uamExamId.value = uamExamId.toInt()
        }
    }

    private val _createTestState = mutableStateOf(CreateTestState())
    val createTestState: State<CreateTestState> = _createTestState

    private val _createTestRequest = mutableStateOf(CreateTestRequest())
    val createTestRequest: State<CreateTestRequest> = _createTestRequest


    /**
     * Only these seven fields are replaced and anything else in the current request is kept, so
     * repeated calls overwrite the same fields.
     */
    fun saveCreateTestRequest(createTestPayLoad: ValidateStudentOwnTestRequest) {
        val gson = com.google.gson.Gson()
        _createTestRequest.value = _createTestRequest.value.copy(
            examTypeId = createTestPayLoad.examTypeId,
            questionCount =  createTestPayLoad.questionCount,
            duration =  createTestPayLoad.duration,
            sourceOfQuestions =  createTestPayLoad.sourceOfQuestions,
            subjects =  createTestPayLoad.subjects,
            difficultyLevel =  createTestPayLoad.difficultyLevel,
            questionTypes =  createTestPayLoad.questionTypes,
        )
    }

    /**
     * Each CreateTest event launches its own coroutine with no guard, so two taps send two
     * requests.
     */
    fun onEvent(events: CreateTestEvents) {
        when (events) {
            is apps.sellaro.lms.cyot.createTestNow.presentation.CreateTestEvents.CreateTest -> {
                viewModelScope.launch {
                    _createTestState.value = _createTestState.value.copy(
                        isCreateTestLoading = true
                    )

                    // Sends whatever request is held at the moment this line runs.
                    val result =  createTestUseCase.postCreateTestUseCase(createTestRequest.value)

                    // Any Resource case other than Success or Error changes nothing, which leaves
                    // isCreateTestLoading true.
                    when(result.createTestResult) {
                        is Resource.Success ->{
                            // Stores the response and clears loading in a single copy, so the
                            // screen sees both changes together.
                            _createTestState.value = _createTestState.value.copy(
                                isCreateTestLoading = false,
                                getCreateTestResponse = result.createTestResult.data
                            )
                        }
                        is Resource.Error ->{
                            // The snackbar is emitted before loading is cleared, so the flag stays
                            // true until collectors take the event. A missing message falls back
                            // to a generic unknown error.
                            _eventFlow.emit(
                                CreateTestUIEvents.ShowSnackbar(
                                    uiText = result.createTestResult.uiText
                                        ?: UiText.unknownError()
                                )
                            )
                            _createTestState.value = _createTestState.value.copy(
                                isCreateTestLoading = false
                            )
                        }

                        else -> {}
                    }
                }
            }
            else ->{}
        }
    }
}
