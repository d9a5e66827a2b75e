/*
 * Drives the academic report screen: onEvent launches a coroutine that flags loading, asks the use
 * case for one student's report, then either stores the report or emits a snackbar event, clearing
 * the loading flag in both cases. Screen state is exposed as read-only Compose State, and one-off
 * messages go through a shared flow. Session details come from SharedPreferences and the session
 * user when the view model is built.
 */
package apps.sellaro.lms.studentReport.academicReports.presentation

import android.content.SharedPreferences

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apps.sellaro.lms.auth.data.remote.response.UserDto
import apps.sellaro.lms.core.session.SessionManager
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.studentReport.academicReports.usecase.AcademicReportUsecase
import apps.sellaro.lms.utils.Util

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AcademicReportViewModel @Inject constructor(private val academicReportUsecase: AcademicReportUsecase, private val sharedPreferences: SharedPreferences, private val sessionManager: SessionManager) : ViewModel() {

    /**
     * No replay is configured, so an error message emitted while no collector is active is not
     * delivered later.
     */
    private val _eventFlow = MutableSharedFlow<AcademicReportUIEvents>()
    val eventFlow = _eventFlow.asSharedFlow()

    private val _lcAcademicReportState = mutableStateOf(AcademicReportState())
    val academicReportState: State<AcademicReportState> = _lcAcademicReportState
    /**
     * Only the user name is wrapped in Compose state; the other preference values below are read
     * once and never refreshed.
     */
    val userName = mutableStateOf(sharedPreferences.getString("user_name", ""))
    val admNo = sharedPreferences.getString("adm_no", "")
    val user_id = sharedPreferences.getInt("user_id", 0)!!
    val userRoleType = sharedPreferences.getString("user_role_type", "")
    val mobileNo = sharedPreferences.getString("mobile_no", "") ?: " "
    val feePaid = sharedPreferences.getBoolean("digital_fee_paid", false)
    val sessionId = sharedPreferences.getString("session_id", "") ?: " "
    /**
     * Grade and exam names are derived from this value at construction, so reassigning it later
     * does not update them.
     */
    var userDto: UserDto? = Util.getUserDto(sessionManager)
    val gradeName = userDto?.grade?.name ?: ""
    /**
     * Shows "N/A" when the exam list is null or empty; otherwise the first exam's name, or an
     * empty string if that name is null.
     */
    val examName = if (userDto?.exams?.isNotEmpty() == true) userDto?.exams?.get(0)?.name ?: "" else "N/A"

    fun onEvent(event: AcademicReportEvents.GetAcademicReport) {
        viewModelScope.launch {
            _lcAcademicReportState.value = academicReportState.value.copy(isLoading = true)
            val result = academicReportUsecase.getAcademicReportUsecase(studentId = event.studentId)
            when (result.result) {
                is Resource.Success -> {
                    _lcAcademicReportState.value = academicReportState.value.copy(
                        AcademicReport = (result.result as Resource.Success).data
                    )
                    _lcAcademicReportState.value = _lcAcademicReportState.value.copy(isLoading = false)


                }

                is Resource.Error -> {
                    _eventFlow.emit(
                        AcademicReportUIEvents.ShowSnackbar(
                            result.result.uiText ?: UiText.unknownError()
                        )
                    )
                    _lcAcademicReportState.value = _lcAcademicReportState.value.copy(isLoading = false)

                }

                else -> {}
            }
        }
    }

}
