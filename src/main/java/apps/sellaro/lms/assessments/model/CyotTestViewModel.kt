/*
 * Loads the instructions for one test and exposes them as Compose state. Navigation arguments
 * arrive as strings in SavedStateHandle and are parsed into state fields, while user details are
 * read once from SharedPreferences when the object is built. The init block sends GetInstructions,
 * which starts a coroutine that sets loading, calls the use case with testId and then either
 * stores the result or only clears loading.
 */
package apps.sellaro.lms.assessments.model

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apps.sellaro.lms.assignments.online.domain.usecase.CyotTestInstructionUseCase
import apps.sellaro.lms.auth.presentation.otp.CyotTestInstructionUIState
import apps.sellaro.lms.core.util.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CyotTestViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val instructionUseCase: CyotTestInstructionUseCase,
    sharedPreferences: SharedPreferences,
) : ViewModel() {

    /**
     * Each argument is read as a String and parsed, so a missing or non-numeric value becomes -1;
     * for example "12" gives 12 and "abc" gives -1.
     */
    val studentTestId: MutableState<Int> = mutableStateOf(savedStateHandle.get<String>("studentTestId")?.toIntOrNull() ?: -1)
    val scheduleId: MutableState<Int> = mutableStateOf(savedStateHandle.get<String>("scheduleId")?.toIntOrNull() ?: -1)
    val spentTime: MutableState<Int> = mutableStateOf(savedStateHandle.get<String>("spentTime")?.toIntOrNull() ?: -1)
    val instructionId: MutableState<Int> = mutableStateOf(savedStateHandle.get<String>("instructionId")?.toIntOrNull() ?: -1)
    val testName: MutableState<String> = mutableStateOf(savedStateHandle.get<String>("testName") ?: "")
    val testCategoryName: MutableState<String> = mutableStateOf(savedStateHandle.get<String>("testCategoryName") ?: "")
    val testId: MutableState<Int> = mutableStateOf(savedStateHandle.get<String>("testId")?.toIntOrNull() ?: -1)
    /**
     * String?.toBoolean() is true only for "true" in any case, so a missing argument gives false.
     */
    val flag: MutableState<Boolean> = mutableStateOf(savedStateHandle.get<String>("flag").toBoolean())

    /**
     * Preferences are read once here, so later changes to them are not seen by this instance; a
     * missing user_id gives 0.
     */
    val userId: Int = sharedPreferences.getInt("user_id", 0)
    val userName: String = sharedPreferences.getString("user_name", "") ?: ""
    val userRoleType: String? = sharedPreferences.getString("user_role_type", "")
    val userAdmissionNo: String = sharedPreferences.getString("adm_no", "") ?: " "
    val mobileNo: String = sharedPreferences.getString("mobile_no", "") ?: " "
    val sessionId: String = sharedPreferences.getString("session_id", "") ?: " "


    //State management
    private val _instructionUIState = mutableStateOf(CyotTestInstructionUIState())
    /**
     * Read-only view of the state; only this class writes _instructionUIState.
     */
    val instructionUIState: State<CyotTestInstructionUIState> get() = (_instructionUIState)


    val feePaid: Boolean  = sharedPreferences.getBoolean("digital_fee_paid", false)
    /**
     * Initializers run in declaration order, so this block must stay below testId and
     * _instructionUIState, which the event reads.
     */
    init {
        onEvent(TestInstructionEvents.GetInstructions())
    }


    fun onEvent(event: TestInstructionEvents) {
        when (event) {
            is TestInstructionEvents.GetInstructions -> {
                viewModelScope.launch {
                    _instructionUIState.value =
                        instructionUIState.value.copy(isLoading = true)
                    try {
                        val instructionState = instructionUseCase.invoke(testId.value)
                        // instructionState is passed by position as the second parameter of copy.
                        _instructionUIState.value =
                            instructionUIState.value.copy(
                                isLoading = false, instructionState
                            )

                    } catch (e: Exception) {
                        // On failure only the loading flag is cleared; any earlier data in the
                        // state stays.
                        _instructionUIState.value =
                            instructionUIState.value.copy(isLoading = false)
                        // The snackbar event is built but not delivered anywhere
                        TestInstructionUIEvent.ShowSnackbar(
                            UiText.DynamicString(
                                e.message
                                    ?: "Oops! Something went wrong. Please try again."
                            )
                        )
                    }
                }
            }
        }
    }
}
