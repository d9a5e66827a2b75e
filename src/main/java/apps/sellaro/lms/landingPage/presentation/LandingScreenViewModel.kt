/*
 * Backs the landing screen. It reads the user's admission number, name, ids and session user once
 * at construction, and exposes screen state as Compose State plus a shared flow of one-off events.
 * checkPaymentStatusAndNavigateToZoom runs on the IO dispatcher and raises feePaidStatusLoading.
 * It then asks the payment repository for the fee status and emits NavigateToZoom or
 * ShowFeeNotPaidPopUp before lowering the flag. The screen should collect the event flow before
 * starting the check, because events emitted while nothing is collecting are lost.
 */
package apps.sellaro.lms.landingPage.presentation

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.SharedPreferences

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apps.sellaro.lms.auth.domain.repository.PaymentStatusRepository
import apps.sellaro.lms.connectivity.InternetConnectivityMonitor
import apps.sellaro.lms.core.session.SessionManager
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.utils.MetaSharedPreference
import apps.sellaro.lms.utils.Util

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LandingScreenViewModel @Inject constructor(
    val internetConnectivityMonitor: InternetConnectivityMonitor,
    private val sharedPreferences: SharedPreferences,
    private val sessionManager: SessionManager,
    private val paymentStatusRepository: PaymentStatusRepository
):ViewModel() {
    /**
     * getString can return null, so admNo is nullable, unlike userName, which falls back to an
     * empty string.
     */
    val admNo=sharedPreferences.getString("adm_no","")
    val userName = sharedPreferences.getString("user_name", "") ?: ""
    val userId = sharedPreferences.getInt("user_id", 0)
    val userPicId = sharedPreferences.getInt("selected_profile_image_id", 0)
    val userDto=  Util.getUserDto(sessionManager)
    private val _landingScreenState= mutableStateOf(LandingScreenState())
    val landingScreenState : State<LandingScreenState> = _landingScreenState

    /**
     * With no replay or buffer, emit waits for active collectors and drops events when none are
     * subscribed.
     */
    val _landingScreenUIEventFlow= MutableSharedFlow<LandingScreenUIEvents>()
    val landingScreenUIEventFlow=_landingScreenUIEventFlow.asSharedFlow()

    /**
     * The date fields are captured once at construction and are not refreshed while the view model
     * lives.
     */
    val calendar: Calendar = Calendar.getInstance()
    val day = calendar.get(Calendar.DAY_OF_WEEK)
    val date = calendar.get(Calendar.DAY_OF_MONTH)
    val year = calendar.get(Calendar.YEAR)
    // Calendar months are zero-based
    val month = calendar.get(Calendar.MONTH) + 1

    fun checkPaymentStatusAndNavigateToZoom(){
        viewModelScope.launch(Dispatchers.IO) {
            _landingScreenState.value=_landingScreenState.value.copy(feePaidStatusLoading = true)
            val paymentStatusResponse= paymentStatusRepository.paymentStatus()
            when(paymentStatusResponse){
                is Resource.Success->{
                    // Confirmed fees go straight to Zoom. Otherwise the user still navigates when
                    // getAllowedActionsByType("10", userDto) returns true, so null data with that
                    // check true gives NavigateToZoom.
                    if (paymentStatusResponse.data!=null && paymentStatusResponse.data.status){
                        _landingScreenUIEventFlow.emit(LandingScreenUIEvents.NavigateToZoom)
                    }
                    else if (!MetaSharedPreference.getAllowedActionsByType("10", userDto)){
                        _landingScreenUIEventFlow.emit(LandingScreenUIEvents.ShowFeeNotPaidPopUp)
                    } else {
                        _landingScreenUIEventFlow.emit(LandingScreenUIEvents.NavigateToZoom)
                    }
                    _landingScreenState.value=_landingScreenState.value.copy(feePaidStatusLoading = false)
                }
                is Resource.Error->{
                    // On error the flag is cleared without emitting any event, so the screen gets
                    // no navigation or message.
                    _landingScreenState.value=_landingScreenState.value.copy(feePaidStatusLoading = false)
                }
            }
        }
    }

}
