/*
 * Turns an entered admission number into a login route for the onboarding screen. The screen
 * passes ExploratoryEvent values to onEvent. Typed text is stored in the admission number state.
 * Submit checks that text, calls AdmissionLoginUseCase in viewModelScope, updates the loading,
 * submit and button states, and emits one ExploratoryUIEvent on the shared flow. Details from a
 * successful lookup are saved to SharedPreferences before navigation, and the screen must collect
 * eventFlow to see snackbars and navigation.
 */
package apps.sellaro.lms.auth.presentation.onboarding

import android.app.Application
import android.content.SharedPreferences

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apps.sellaro.lms.auth.domain.usecase.AdmissionLoginUseCase
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.ui.screens.LoadingState
import apps.sellaro.lms.ui.screens.LoginIdState

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ExploratoryViewModel @Inject constructor(
    private val application: Application,
    val sharedPreferences: SharedPreferences,
    val admissionLoginUseCase: AdmissionLoginUseCase,
) : ViewModel() {
    /**
     * Holds the typed admission number; onEvent changes its fields in place rather than replacing
     * the object.
     */
    private val _admissionNumberState = mutableStateOf(LoginIdState())
    val admissionNumberState: State<LoginIdState> = _admissionNumberState
    /**
     * isFinishLoading is set to true at the start of each submit and cleared on the empty-input,
     * success and error paths.
     */
    private val _finishLoading = mutableStateOf(LoadingState())
    val finishLoading: State<LoadingState> = _finishLoading
    /**
     * Public and mutable, so the screen can read or set it; Submit leaves it false only for an
     * active account that goes on to navigation.
     */
    var isFinishButtonEnable = mutableStateOf(true)
    /**
     * With no replay or buffer, emit waits for current collectors, and an event sent while nothing
     * collects is dropped rather than kept.
     */
    private val _eventFlow = MutableSharedFlow<ExploratoryUIEvent>()
    val eventFlow = _eventFlow.asSharedFlow()
    private val _submitState = mutableStateOf(AdmissionNumberSubmitState())
    val submitState: State<AdmissionNumberSubmitState> = _submitState
    val sessionId = sharedPreferences.getString("session_id", "") ?: " "

    /**
     * Only Submit and FindAdmission launch coroutines; text entry runs at once, and any other
     * event type is ignored.
     */
    fun onEvent(event: ExploratoryEvent) {
        when (event) {
            is ExploratoryEvent.Submit -> {
                viewModelScope.launch {
                    _submitState.value = submitState.value.copy(isLoading = true)
                    _finishLoading.value = finishLoading.value.copy(isFinishLoading = true)
                    // Whitespace-only input counts as empty, so "   " shows the snackbar and
                    // resets both loading flags and the button. A non-blank value is passed to the
                    // use case untrimmed, so " 123 " is sent with its spaces.
                    if (admissionNumberState.value.text.trim()
                            .toString().isEmpty()
                    ) {
                        _eventFlow.emit(
                            ExploratoryUIEvent.ShowSnackbar(
                                UiText.DynamicString("please enter the admission id")
                            )
                        )
                        _finishLoading.value = finishLoading.value.copy(isFinishLoading = false)
                        _submitState.value = submitState.value.copy(isLoading = false)
                        isFinishButtonEnable.value = true
                        return@launch
                    }

                    val result =
                        admissionLoginUseCase.invoke(admissionNumberState.value.text)
                    _submitState.value = submitState.value.copy(isLoading = false)

                    when (result.result) {
                        is Resource.Success -> {
                            // A success outcome disables the finish button; the null-data and
                            // inactive branches set it back to true, as do the Error and
                            // empty-number branches.
                            isFinishButtonEnable.value = false
                            _submitState.value = submitState.value.copy(isLoading = false)
                            _finishLoading.value = finishLoading.value.copy(isFinishLoading = false)
                            if (result.result.data == null) {
                                isFinishButtonEnable.value = true
                                _eventFlow.emit(ExploratoryUIEvent.ShowSnackbar(UiText.unknownError()))
                            } else {
                                // Only active equal to false counts as inactive; any other value
                                // goes on to save the details and navigate.
                                if (result.result.data!!.active == false) {
                                    isFinishButtonEnable.value = true
                                    _eventFlow.emit(ExploratoryUIEvent.ShowInActive)
                                } else {
                                    // apply updates the in-memory preferences at once and writes
                                    // to disk in the background; this runs before either
                                    // navigation event is emitted.
                                    val editor = sharedPreferences.edit()
                                    editor.putString("iconImage", result.result.data!!.image)
                                    editor.putString("isd_code", result.result.data!!.isdCode)
                                    editor.apply()
                                    _finishLoading.value =
                                        finishLoading.value.copy(isFinishLoading = false)


                                    // isPassSet picks the route: true goes to login and false to
                                    // OTP. Both carry the text as typed and the returned phone, or
                                    // an empty string when the phone is null.
                                    if (result.result.data!!.isPassSet) {
                                        val ed = sharedPreferences.edit()
                                        ed.putString("iconImage", result.result.data!!.image)
                                        ed.apply()

                                        _eventFlow.emit(
                                            ExploratoryUIEvent.NavigateToLogin(
                                                admissionNumberState.value.text,
                                                result.result.data!!.phone ?: ""

                                            )
                                        )
                                    } else {

                                        _eventFlow.emit(
                                            ExploratoryUIEvent.NavigateToOtp(
                                                admissionNumberState.value.text,
                                                result.result.data!!.phone ?: ""
                                            )
                                        )
                                    }
                                }
                            }
                        }

                        is Resource.Error -> {
                            // On failure the button is re-enabled and the field's isFocusedDirty
                            // flag is cleared in place. The snackbar shows the use case's message,
                            // or a generic unknown error when it has none.
                            _finishLoading.value = finishLoading.value.copy(isFinishLoading = false)
                            isFinishButtonEnable.value = true
                            _admissionNumberState.value.isFocusedDirty = false
                            _eventFlow.emit(
                                ExploratoryUIEvent.ShowSnackbar(
                                    result.result.uiText ?: UiText.unknownError()
                                )
                            )
                        }

                        // A null result emits nothing and leaves finish loading and the button as
                        // they were set before the call.
                        null -> {}
                    }
                }

            }
            is ExploratoryEvent.EnteredAdmissionNumber -> {
                _admissionNumberState.value.text = event.admissionNumber

            }
            is ExploratoryEvent.FindAdmission -> {
                // A coroutine is needed because emit suspends; what finding the admission number
                // does is up to the collecting screen.
                viewModelScope.launch {
                    _eventFlow.emit(ExploratoryUIEvent.FindAdmission)
                }
            }

            else -> {}
        }
    }

}
