/*
 * Turns Zoom screen events into use-case calls and reports the results back to the screen. A
 * join/leave update sends the stored user id with the class id and status. A token request fetches
 * a JWT signature for the given meeting. Each event launches its own coroutine in viewModelScope,
 * so requests can overlap and stop when the view model is cleared. Errors from either call go out
 * on eventFlow as a snackbar, and a fetched signature is posted to jwtData.
 */
package apps.sellaro.lms.liveClasses.zoom.presentation

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.liveClasses.attendance.domain.modal.JwtSignature
import apps.sellaro.lms.liveClasses.zoom.domain.usecase.ZoomJwtUseCases
import apps.sellaro.lms.liveClasses.zoom.domain.usecase.ZoomUsecases

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ZoomViewModel @Inject constructor(
    private val zoomUsecases: ZoomUsecases,
    private val zoomJwtUseCases: ZoomJwtUseCases,
    sharedPreferences: SharedPreferences,
) : ViewModel() {

    /**
     * These are read once at construction, so later preference changes are not seen here.
     */
    val admNo = sharedPreferences.getString("adm_no", "")
    val userName = sharedPreferences.getString("user_name", "")
    /**
     * Defaults to 0 when no id is stored, and 0 is then sent in updates.
     */
    val userId = sharedPreferences.getInt("user_id", 0)


    /**
     * Has no replay, so an error emitted while nothing is collecting is dropped.
     */
    private val _eventFlow = MutableSharedFlow<ZoomUIEvent>()
    val eventFlow = _eventFlow.asSharedFlow()

    private val _jwtData = MutableLiveData<JwtSignature>()
    val jwtData: LiveData<JwtSignature>
        get() = _jwtData

    fun onEvent(event: ZoomEvents) {

        when(event) {
            is ZoomEvents.UpdateStudentJoinOrLeaveClass -> {
                viewModelScope.launch {
                    // The event's own id field is ignored; the update is keyed by the stored
                    // userId.
                    val updateResult = zoomUsecases(userId.toString(),event.classId,event.status)
                    when(updateResult.result){
                        is Resource.Success -> {
                        }
                        is Resource.Error -> {
                            _eventFlow.emit(ZoomUIEvent.ShowSnackbar(updateResult.result.uiText ?: UiText.unknownError()))
                        }
                        else -> {}
                    }
                }
            }
            is ZoomEvents.GetZoomJwtToken -> {
                viewModelScope.launch {
                    val zoomJwtResult = zoomJwtUseCases(event.meetingId)
                    when(zoomJwtResult.result){
                        is Resource.Success -> {

                            // If the data is null, jwtData is set to null instead of keeping the
                            // old signature.
                            _jwtData.value = zoomJwtResult.result.data?.JwtSignature

                        }
                        is Resource.Error -> {
                            _eventFlow.emit(ZoomUIEvent.ShowSnackbar(zoomJwtResult.result.uiText ?: UiText.unknownError()))

                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
