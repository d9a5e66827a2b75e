/*
 * Loads the instructions for one homework, whose id comes from the SavedStateHandle, and exposes a
 * loading flag and the result as Compose state. The init block sends GetInstructions, which
 * launches a coroutine in viewModelScope. That coroutine sets isLoading, calls InstructionUseCase
 * with the id parsed to Int, and then copies the result into the state. A failure other than
 * cancellation is logged and only clears isLoading. User details are read once from
 * SharedPreferences when the ViewModel is built.
 */
package apps.sellaro.lms.assignments.online.model

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.SharedPreferences
import android.util.Log
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apps.sellaro.lms.assignments.online.domain.usecase.InstructionUseCase
import apps.sellaro.lms.auth.domain.model.InstructionResult
import apps.sellaro.lms.auth.presentation.otp.InstructionUIState
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

@HiltViewModel
class InstructionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val instructionUseCase: InstructionUseCase,
    sharedPreferences: SharedPreferences): ViewModel() {

    /**
     * The !! throws at construction if "homeWorkId" is absent; the value stays a String until
     * onEvent parses it.
     */
    private val _homeWorkId = mutableStateOf<String>(savedStateHandle.get<String>("homeWorkId")!!)

    private val _instructionUIState = mutableStateOf(InstructionUIState())
    val instructionUIState: State<InstructionUIState> = _instructionUIState

    /**
     * These values are read once, so later preference changes are not seen; userRoleType keeps
     * type String? because it has no elvis fallback.
     */
    val userId = sharedPreferences.getInt("user_id", 0)
    val userName = sharedPreferences.getString("user_name", "") ?: ""
    val userRoleType = sharedPreferences.getString("user_role_type", "")
    val userAdmissionNo = sharedPreferences.getString("adm_no", "") ?: " "
    val mobileNo = sharedPreferences.getString("mobile_no", "") ?: " "
    val feePaid = sharedPreferences.getBoolean("digital_fee_paid", false)
    val sessionId = sharedPreferences.getString("session_id", "") ?: " "



    /**
     * Runs once per ViewModel instance, so the fetch is not repeated when the screen is recreated
     * while the ViewModel lives.
     */
    init {
        onEvent(InstructionEvents.GetInstructions)
        Log.d("hoimesdfdsf1", "" + _homeWorkId.value)
    }

    fun onEvent(event: InstructionEvents) {
         when (event) {
             is InstructionEvents.GetInstructions -> {
                 viewModelScope.launch {
                     _instructionUIState.value = instructionUIState.value.copy(isLoading = true)
                     // Read the current state only after the use case has returned
                     try {
                         // toInt is inside the try, so a non-numeric id such as "abc" ends loading
                         // with no result instead of crashing.
                         val result: InstructionResult = instructionUseCase.invoke(_homeWorkId.value.toInt())
                         _instructionUIState.value = instructionUIState.value.copy(result = result,
                             isLoading = false)
                     } catch (e: Exception) {
                         // Rethrown so that clearing the ViewModel cancels the coroutine normally
                         // rather than being logged as a load failure.
                         if (e is CancellationException) throw e
                         Log.e("InstructionViewModel", "Failed to load instructions", e)
                         // Any result from an earlier load is kept; only the loading flag is
                         // reset.
                         _instructionUIState.value = instructionUIState.value.copy(isLoading = false)
                     }
                 }
             }
         }
    }


}
