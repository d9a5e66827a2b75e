/*
 * Loads the step-one data for a CMS exam and exposes it to a Compose screen. A GetStepOne event
 * starts a coroutine that reads the exam id and marks the state as loading. It then calls the use
 * case with the user and subtenant ids, and either stores the response or clears loading and emits
 * a snackbar event. The state is replaced through copy, so observers see a new value each time.
 * Errors travel on a separate shared flow, so they are delivered once instead of being kept in
 * state.
 */
package apps.sellaro.lms.cyot.cyotStepOne.presentation

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.SharedPreferences

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apps.sellaro.lms.core.session.SessionManager
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.cyot.cyotStepOne.domain.usecase.CyotStepOneUseCase
import apps.sellaro.lms.utils.Util
import apps.sellaro.selflearnv21.utils.SLSharedPreference

import com.google.gson.Gson
import com.pelrorex.common.model.entity.OtpResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CYOTStepOneViewModel @Inject constructor(
    val cyotStepOneUseCase: CyotStepOneUseCase,
    val sharedPreferences: SharedPreferences,
    private val sessionManager: SessionManager
): ViewModel() {

    /**
     * While this is true, GetStepOne events are ignored and no request is sent.
     */
    var isStepOneNextIsTrue = false
    /**
     * Read once at construction, and falls back to the default when the key is missing.
     */
    val admNo = sharedPreferences.getString("adm_no", "")
    var userDto = Util.getUserDto(sessionManager)
    val gradeId = userDto?.grade?.gradeID

    private val _uamExamId = mutableStateOf(0L)
    private val uamExamId: State<Long> = _uamExamId

    private val _cyotStepOneState = mutableStateOf(CYOTStepOneState())
    val cyotStepOneState: State<CYOTStepOneState> = _cyotStepOneState

    private val _eventFlow = MutableSharedFlow<CYOTStepOneUiEvents>()
    val eventFlow: SharedFlow<CYOTStepOneUiEvents> = _eventFlow.asSharedFlow()

    /**
     * Stores the id only when it is non-null, so a null argument keeps the previous value.
     */
    fun getUamExamId(id: Long?) {
        id?.let {
            _uamExamId.value = it
        }
    }

    val userId = sharedPreferences.getInt("user_id", 0)
    private val _cmsExamId = mutableStateOf(0)
    val cmsExamId: State<Int> = _cmsExamId

    fun onEvent(events: CYOTStepOneEvents) {
        when (events) {
            is CYOTStepOneEvents.GetStepOne -> {
                if (!isStepOneNextIsTrue) {
                    viewModelScope.launch {
                        // Read again on every request; a missing stored id becomes 0 and is sent
                        // as "0".
                        _cmsExamId.value = SLSharedPreference.cmsExamId() ?: 0
                        _cyotStepOneState.value = _cyotStepOneState.value.copy(isCyotStepOneIsLoading = true)
                        // The subtenant list always holds one element: a subtenant of 12 is sent
                        // as [12], and a missing one as [0].
                        val cyotStepOneResult = cyotStepOneUseCase.getCyotStepOneUseCase.invoke(
                            examId = cmsExamId.value.toString(),
                            userId = userId.toString(),
                            arrayListOf(getSubTenantId(sessionManager).toInt())
                        )

                        // Any other Resource state goes to the else branch and leaves the loading
                        // flag unchanged.
                        when (cyotStepOneResult.result) {
                            is Resource.Success -> {
                                _cyotStepOneState.value = _cyotStepOneState.value.copy(
                                    isCyotStepOneIsLoading = false,
                                    cyotStepOneResponse = cyotStepOneResult.result.data
                                )
                            }
                            is Resource.Error -> {
                                _cyotStepOneState.value = _cyotStepOneState.value.copy(isCyotStepOneIsLoading = false)
                                // emit suspends until the current collectors take the event; if no
                                // screen is collecting, the snackbar event is dropped.
                                _eventFlow.emit(CYOTStepOneUiEvents.ShowSnackbar(cyotStepOneResult.result.uiText ?: UiText.unknownError()))
                            }
                            else ->{}
                        }
                    }
                }
            }
            is CYOTStepOneEvents.GetCYOTStepOne -> {

            }
        }
    }


    /**
     * Parses the session's login JSON and returns the subtenant as text, or "0" when the user data
     * or subtenant is absent.
     */
    private fun getSubTenantId(sessionManager: SessionManager): String {
        val userData = sessionManager.loginData
        val userDto = Gson().fromJson(userData, OtpResponse::class.java)
        val subTenant = userDto.userDto?.subTenant
        return if(subTenant != null) subTenant.toString() else "0"
    }
}
