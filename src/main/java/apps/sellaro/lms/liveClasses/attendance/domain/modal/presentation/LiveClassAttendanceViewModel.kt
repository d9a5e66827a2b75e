/*
 * Loads a student's live-class attendance report into Compose state. It reads user details from
 * SharedPreferences and requests a report from init. onEvent runs the use case in viewModelScope,
 * sets the loading flag, and stores the response on Success. On Error it emits a snackbar event
 * through a shared flow, then clears the flag.
 */
package apps.sellaro.lms.liveClasses.attendance.domain.modal.presentation

import android.content.SharedPreferences

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.liveClasses.attendance.domain.modal.usecase.GetStudentAttendanceReportUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LiveClassAttendanceViewModel @Inject constructor(
    private val studentAttendanceReportUseCase: GetStudentAttendanceReportUseCase,
    private val sharedPreferences: SharedPreferences
    ): ViewModel(){
    /**
     * User details are read once at construction, so later preference changes do not reach this
     * instance.
     */
    val admNo:String? = sharedPreferences.getString("adm_no", "")
    val user_id:Int = sharedPreferences.getInt("user_id",0)
    val userName: MutableState<String?> = mutableStateOf(sharedPreferences.getString("user_name", ""))
    val userRoleType = sharedPreferences.getString("user_role_type", "")
    val mobileNo: String = sharedPreferences.getString("mobile_no","") ?:" "
    val feePaid = sharedPreferences.getBoolean("digital_fee_paid",false)
    private val _eventFlow = MutableSharedFlow<LiveClassAttendanceUIEvent>()
    val eventFlow=_eventFlow.asSharedFlow()
    private val _lcAttendanceState= mutableStateOf(LiveClassAttendanceState())
    val liveClassAttendanceState: State<LiveClassAttendanceState> =_lcAttendanceState
    val sessionId = sharedPreferences.getString("session_id", "")?:" "

    /**
     * Captured once, so the requested year is the year when the view model was created.
     */
    val calendar = Calendar.getInstance()

    init {
        // Starts the first load as soon as the view model is created, which matches the state's
        // default isAttendanceLoading = true.
        onEvent(LiveClassAttendanceReportEvents.GetStudentAttendanceReport(admNo!!,"2022"))
    }

    fun onEvent(event: LiveClassAttendanceReportEvents){
        when(event){
            is LiveClassAttendanceReportEvents.GetStudentAttendanceReport->{
                viewModelScope.launch {
                    // Sets the flag again so a repeat request shows loading after an earlier
                    // result cleared it.
                    _lcAttendanceState.value = liveClassAttendanceState.value.copy(isAttendanceLoading = true)
                    // The report is always requested for the current calendar year
                    val result = studentAttendanceReportUseCase.invoke(admNo.toString(),"${calendar.get(Calendar.YEAR)}")
                    // A result that is neither Success nor Error leaves the state unchanged, so
                    // loading stays true.
                    when (result.result) {
                        is Resource.Success -> {
                            _lcAttendanceState.value=_lcAttendanceState.value.copy(isAttendanceLoading = false, liveClassAttendanceResponse = result.result?.data)
                        }
                        is Resource.Error -> {
                            // emit suspends until current collectors take the event, so loading is
                            // cleared only afterwards. If the error has no text, a generic message
                            // is sent instead.
                            _eventFlow.emit(
                                LiveClassAttendanceUIEvent.ShowSnackbar(
                                    result.result?.uiText ?: UiText.unknownError()
                                )
                            )
                            _lcAttendanceState.value=_lcAttendanceState.value.copy(isAttendanceLoading = false)
                        }
                        else -> {}
                    }

                }
            }
        }
    }
}
