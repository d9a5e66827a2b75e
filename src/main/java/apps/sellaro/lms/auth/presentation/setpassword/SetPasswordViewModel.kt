/*
 * Holds the form state for setting a password and submits it either as a password change or as a
 * new registration. The user id, admission number and mobile number come from SharedPreferences,
 * and the mode and OTP come from navigation arguments in SavedStateHandle, all read once at
 * construction. The screen sends SetPasswordEvent values to onEvent, which updates the field and
 * visibility states; a SetPassword event runs validation and then the use-case call in
 * viewModelScope. Outcomes reach the screen through registerState for loading and through
 * eventFlow for snackbars and navigation, which the screen must collect.
 */
package apps.sellaro.lms.auth.presentation.setpassword

import android.content.SharedPreferences

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apps.sellaro.lms.auth.domain.usecase.PasswordUseCases
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText

import com.google.android.exoplayer2.util.Log

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SetPasswordViewModel @Inject constructor(
    private val passwordUseCases: PasswordUseCases,
    sharedPreferences: SharedPreferences,
    savedStateHandle: SavedStateHandle
): ViewModel() {
    /**
     * Becomes -1 when no user id is stored, and that value is passed unchanged to both use cases.
     */
    private val _userId = mutableStateOf(sharedPreferences.getInt("user_id", -1))
    /**
     * Missing adm_no or mobile_no keys yield empty strings, which are sent as they are.
     */
    private val _admissionNumber = mutableStateOf(sharedPreferences.getString("adm_no","")!!)
    private val _mobileNumber = mutableStateOf(sharedPreferences.getString("mobile_no","")!!)
    /**
     * The mode argument must be present, or the !! throws while the ViewModel is created; its
     * value picks both the use case and the navigation after success.
     */
    private val _mode = mutableStateOf(savedStateHandle.get<String>("mode")!!)
    /**
     * A missing or non-numeric otp argument becomes -1; only the registration path sends it.
     */
    private val _otp = mutableStateOf(savedStateHandle.get<String>("otp")?.toIntOrNull() ?: -1)
    private val _newPassword = mutableStateOf("")
    /**
     * The new-password toggle starts true and the confirm toggle starts false; onEvent only ever
     * flips them.
     */
    private val _newPasswordToggle = mutableStateOf(true)
    private val _newPasswordErrorState = mutableStateOf(false)
    private val _confirmPassword = mutableStateOf("")
    private val _newConfirmPasswordToggle = mutableStateOf(false)
    private val _confirmPasswordErrorState = mutableStateOf(false)
    private val _registerState = mutableStateOf(SetPasswordState())
    /**
     * With no replay and no buffer, an event emitted while nothing collects is dropped, so the
     * screen should be collecting before it submits.
     */
    private val _eventFlow = MutableSharedFlow<SetPasswordUIEvent>()
    val eventFlow = _eventFlow.asSharedFlow()
    val newPasswordState: State<String> = _newPassword
    val mode : State<String> = _mode
    val admissionNumber: State<String> = _admissionNumber
    private val mobileNumber: State<String> = _mobileNumber
    val newPasswordToggle: State<Boolean> = _newPasswordToggle
    val newPasswordErrorState: State<Boolean> = _newPasswordErrorState
    val confirmPasswordState: State<String> = _confirmPassword
    val newConfirmPasswordToggle:  State<Boolean> = _newConfirmPasswordToggle
    val confirmPasswordErrorState:  State<Boolean> = _confirmPasswordErrorState
    val registerState: State<SetPasswordState> = _registerState

    fun onEvent(event: SetPasswordEvent){
        when(event){
            is SetPasswordEvent.EnteredPassword -> {
                // Typing clears the new-password error only once the text reaches six characters,
                // e.g. "abc12" leaves it set and "abc123" clears it; this branch never sets the
                // error.
                if (event.value.length >= 6 && _newPasswordErrorState.value){
                    _newPasswordErrorState.value = false
                }
                _newPassword.value = event.value
            }
            is SetPasswordEvent.TogglePasswordVisibility -> {
                _newPasswordToggle.value = !newPasswordToggle.value
            }
            is SetPasswordEvent.EnteredConfirmPassword -> {
                // Typing in the confirm field while the new password has under six characters
                // flags the new-password field early, before any submit.
                if (_newPassword.value.length < 6 &&
                    _newPasswordErrorState.value == false){
                    _newPasswordErrorState.value = true
                }
                _confirmPassword.value = event.value
            }
            is SetPasswordEvent.ToggleConfirmPasswordVisibility -> {
                _newConfirmPasswordToggle.value= !newConfirmPasswordToggle.value
            }
            is SetPasswordEvent.SetPassword -> {
                setPassword()
            }
        }
    }

    /**
     * Validates the two fields in order and stops at the first failure, then calls one use case
     * and maps its result to registerState and eventFlow.
     */
    private fun setPassword(){
        viewModelScope.launch {
            // Both flags are reset first, so only the check that fails on this attempt stays
            // flagged.
            _newPasswordErrorState.value = false
            _confirmPasswordErrorState.value = false
            if (_newPassword.value.length < 6) {
                _newPasswordErrorState.value = true
                return@launch
            }
            // Example: new "abcdef" with confirm "abc" fails here; with confirm "abcdeg" it passes
            // this length check, fails the equality check below and flags the confirm field.
            if (_confirmPassword.value.length < 6) {
                _confirmPasswordErrorState.value = true
                return@launch
            }
            if (_newPassword.value != _confirmPassword.value) {
                _confirmPasswordErrorState.value = true
                return@launch
            }
            Log.d("modeTesting", mode.value)
            // Loading is set only after validation passes, so a rejected form never shows
            // progress.
            _registerState.value = SetPasswordState(isLoading = true, isChangePasswordLoading = true)
            // Existing accounts change their password; any other mode registers a new one
            val result = if (mode.value == "changePassword" || mode.value == "forgotPassword" || mode.value == "firstTimeLogin" ){
                // Arguments are positional: user id, admission number, new password.
                passwordUseCases.changePasswordUseCase(
                    _userId.value,
                    admissionNumber.value, newPasswordState.value)
            }else{
                // Registration always sends the +91 ISD code with the stored mobile number and the
                // OTP from navigation.
                passwordUseCases.registerUseCase(
                    otp = _otp.value,
                    userId = _userId.value,
                    isdCode = "+91",
                    phone = mobileNumber.value,
                    admissionNumber = admissionNumber.value,
                    password = newPasswordState.value
                )
            }
            // result.result may be null; that case only clears loading and emits no event.
            when(result.result){
                is Resource.Success -> {
                    Log.d("modeValue",mode.value)
                    _registerState.value = SetPasswordState(isLoading = false, isChangePasswordLoading = false)
                    // Success routing: changePassword goes back, forgotPassword shows a
                    // confirmation snackbar and then goes to the landing screen, and every other
                    // mode, including firstTimeLogin and findAdmissionId, goes straight to the
                    // landing screen.
                    if(mode.value == "changePassword"){
                        Log.d("modeValue1",mode.value)
                        _eventFlow.emit(SetPasswordUIEvent.NavigateToBack)
                        // Resets registerState again, leaving isChangePasswordLoading at
                        // SetPasswordState's default.
                        _registerState.value = SetPasswordState(isLoading = false)
                        return@launch
                    }else if (mode.value == "forgotPassword"){
                        _eventFlow.emit(SetPasswordUIEvent.ShowSnackbar(
                            UiText.DynamicString("The Password Changed Successfully")))
                        // Emitted after the snackbar, so a collector receives the message before
                        // the navigation.
                        _eventFlow.emit(SetPasswordUIEvent.NavigateToLandingScreen)
                        _registerState.value = SetPasswordState(isLoading = false)
                        return@launch
                    }else if (mode.value == "findAdmissionId"){
                        _eventFlow.emit(SetPasswordUIEvent.NavigateToLandingScreen)
                        _registerState.value = SetPasswordState(isLoading = false)
                        return@launch
                    }else{
                        Log.d("modeValue3",mode.value)
                        _eventFlow.emit(SetPasswordUIEvent.NavigateToLandingScreen)
                        _registerState.value = SetPasswordState(isLoading = false)
                        return@launch
                    }
                }
                is Resource.Error ->{
                    // On failure the use case's message is shown, or the generic unknown error
                    // when it has none; no navigation follows, so the user stays on the form.
                    _registerState.value = SetPasswordState(isLoading = false, isChangePasswordLoading = false)
                    _eventFlow.emit(
                        SetPasswordUIEvent.ShowSnackbar(
                            result.result.uiText ?: UiText.unknownError()
                        )
                    )
                    _registerState.value = SetPasswordState(isLoading = false)
                }
                null -> {
                    _registerState.value = SetPasswordState(isLoading = false)
                }
            }
        }
    }
}
