/*
 * Loads the student's attendance once, when the view model is created, using the admission number
 * stored in shared preferences. The fetch runs in the view model's coroutine scope and sets a
 * loading flag before calling the attendance use case. On success the response goes into Compose
 * state; on error a snackbar event is emitted and the flag is cleared. Screens read
 * attendanceState to render and collect eventFlow for transient messages.
 */
package apps.sellaro.lms.studentReport.attendanceReports.presentation

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.SharedPreferences

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.studentReport.attendanceReports.usecase.AttendanceUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AttendanceViewModel @Inject constructor(
    private val attendanceUseCase: AttendanceUseCase,
    private val sharedPreferences: SharedPreferences
):ViewModel(){
    /**
     * Read once at construction, so later preference changes are not seen; a missing key yields
     * the empty-string default.
     */
    val admNo:String ?= sharedPreferences.getString("adm_no","")

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped.
     */
    private val _eventFlow = MutableSharedFlow<AttendanceUIEvent>()
    val eventFlow = _eventFlow.asSharedFlow()
    private val _lcAttendanceState = mutableStateOf(AttendanceState())
    val attendanceState: State<AttendanceState> = _lcAttendanceState


    /**
     * The fetch starts at creation, and a null admNo is sent as an empty ID.
     */
    init {
        onEvent(
            AttendanceEvents.GetAttendance(
                studentID = admNo ?: ""
            )
        )
    }
    private fun onEvent(event: AttendanceEvents.GetAttendance){
        when(event){
            is AttendanceEvents.GetAttendance->{
                viewModelScope.launch {
                    // Copying the current state keeps any previous Attendance visible during a
                    // reload.
                    _lcAttendanceState.value = attendanceState.value.copy(
                        isLoading = true
                    )
                    val getAttendance = attendanceUseCase.getAttendanceUseCase.invoke(studentID =event.studentID)
                    when(getAttendance.result){
                        is Resource.Success-> {
                            _lcAttendanceState.value = attendanceState.value.copy(
                                isLoading = false,
                                Attendance = getAttendance.result.data
                            )
                        }
                        is Resource.Error-> {
                            // This emit runs before isLoading is cleared, so the flag stays true
                            // while the emit waits for collectors.
                            _eventFlow.emit(
                                AttendanceUIEvent.ShowSnackbar(
                                    uiText = getAttendance.result.uiText?:UiText.unknownError()
                                )
                            )
                            _lcAttendanceState.value = attendanceState.value.copy(
                                isLoading = false
                            )
                        }
                        else-> Unit
                    }

                }
            }
        }

    }
}
