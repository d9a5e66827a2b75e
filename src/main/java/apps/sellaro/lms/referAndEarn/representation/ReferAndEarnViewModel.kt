/*
 * Reads the signed-in user's details from SharedPreferences and fetches their referral data as
 * soon as it is created. The result is exposed as Compose state, and errors go out as one-off
 * events. Each GetReferAndEarn event launches a coroutine that sets loading, awaits the use case
 * and reads its result property. On success it stores the response, and on error it emits a
 * snackbar; either way it clears loading.
 */
package apps.sellaro.lms.referAndEarn.representation

import android.content.SharedPreferences
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.referAndEarn.useCase.ReferAndEarnUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class ReferAndEarnViewModel @Inject constructor(
    private val referAndEarnUseCase: ReferAndEarnUseCase,
    sharedPreferences: SharedPreferences
): ViewModel() {
    val admNo = sharedPreferences.getString("adm_no", "") ?: " "
    val userName = sharedPreferences.getString("user_name", "") ?: ""
    /**
     * Missing keys give their defaults, so a user with no stored details is still fetched with
     * userId 0 and an empty userName.
     */
    val userId = sharedPreferences.getInt("user_id", 0)
    val feePaid = sharedPreferences.getBoolean("digital_fee_paid", false)
    val userRoleType = sharedPreferences.getString("user_role_type", "")
    val mobileNo = sharedPreferences.getString("mobile_no", "") ?: " "

    private val _referAndEarnState = mutableStateOf(ReferAndEarnState())
    val referAndEarnState : State<ReferAndEarnState> = _referAndEarnState

    /**
     * With no replay, a snackbar emitted before the screen starts collecting, such as one from the
     * init fetch, is not delivered.
     */
    private val _eventFlow = MutableSharedFlow<ReferAndEarnUIEvents>()
    val eventFlow = _eventFlow.asSharedFlow()

    init {
        // Loads data on creation, so the screen need not send the first event.
        onEvent(ReferAndEarnEvents.GetReferAndEarn(userId, userName))
    }

    fun onEvent(event: ReferAndEarnEvents) {
        when(event) {
            is ReferAndEarnEvents.GetReferAndEarn -> {
                viewModelScope.launch {
                    // Copying from the current value keeps any earlier response visible while the
                    // new request runs.
                    _referAndEarnState.value = referAndEarnState.value.copy(isLoading = true)

                    val result = referAndEarnUseCase.getReferAndEarnUseCase(
                        userId, userName
                    )
                    when(result.result) {
                        is Resource.Success -> {
                            // The response is stored before loading is cleared, which happens in a
                            // second, separate state write.
                            _referAndEarnState.value = referAndEarnState.value.copy(
                                response = result.result?.data
                            )

                            _referAndEarnState.value = referAndEarnState.value.copy(
                                isLoading = false
                            )
                        }
                        is Resource.Error -> {
                            _eventFlow.emit(
                                ReferAndEarnUIEvents.ShowSnackbar(
                                    uiText = result.result.uiText ?: UiText.unknownError()
                                )
                            )
                            _referAndEarnState.value = referAndEarnState.value.copy(isLoading = false)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

}
