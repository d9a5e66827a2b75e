/*
 * Holds the login form's admission number and password and turns a submit into either reuse of the
 * stored session or a fresh login. On Submit, the entered admission number is compared, ignoring
 * case, with the stored user's. If they match and the stored bearer token still validates, the
 * code emits a Navigate event to Home. In every other case it goes through CallGenerateToken,
 * which clears stored preferences, toggles isLoading in submitState around the login use case, and
 * then emits a snackbar or saves the login data and navigates.
 */
package apps.sellaro.selflearnv21.login.presentation

import android.util.Log
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apps.sellaro.selflearnv21.login.repository.AuthRepository
import apps.sellaro.selflearnv21.login.usecase.AuthUseCase
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.session.SessionManager
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(
  private val authUseCase: AuthUseCase,
  private val authRepository: AuthRepository,
  val sessionManager: SessionManager
) : ViewModel() {

    /**
     * Set to true on an error result or on a successful result with no data, and never reset in
     * this class.
     */
    private val _passwordErrorState = mutableStateOf(false)

    private val _admissionNumber = MutableStateFlow("")
    private val _password = MutableStateFlow("")
    /**
     * Exposes the mutable flow itself, so callers can also write to it directly, not only through
     * setPassword.
     */
    val password: MutableStateFlow<String> = _password
    val admissionNumber: MutableStateFlow<String> = _admissionNumber

    /**
     * Has no replay, so an event emitted while nothing collects is not kept for a later collector.
     */
    private val _eventFlow =   MutableSharedFlow<LoginUIEvents>()
    val eventFlow: SharedFlow<LoginUIEvents> = _eventFlow.asSharedFlow()

    private val _submitState =   mutableStateOf(LoginSubmitState())
    val submitState: State<LoginSubmitState> = _submitState

    /**
     * Pre-fills both fields so the form starts with these credentials.
     */
    init {
        _admissionNumber.value = "demo0001"
        _password.value = "<TEST_PASSWORD>"
    }


    /**
     * The lambda is called once, right away, and only its result is kept.
     */
    fun setAdmissionNumber(admissionNumber : ( ) -> String) {
        _admissionNumber.value = admissionNumber()
    }

    fun setPassword(password : ( ) -> String) {
        _password.value = password()
    }

    /**
     * Keeps no value of its own; reads and writes go straight to sessionManager.flag.
     */
    var learnFlag: Boolean
        get() = sessionManager.flag
        set(flag) {
            sessionManager.flag = flag

        }

    fun onEvent(event: LoginEvent) {
        Log.d("Login ", " Login")

        when (event) {

            is LoginEvent.Submit -> {
                // Runs on the IO dispatcher; the nested onEvent calls start their own coroutines.
                viewModelScope.launch (Dispatchers.IO){
                    // Same user as the stored session: reuse the token if it is still valid, otherwise log in again
                    if(admissionNumber.value.lowercase() != SLSharedPreference.getUserDto()?.admissionNumber?.lowercase()){
                        onEvent(LoginEvent.CallGenerateToken)
                        return@launch
                    }else {
                        val response = authRepository.validateBearer(SLSharedPreference.accessToken())

                        // data is compared with true, so both false and null lead to a fresh
                        // login.
                        if (response.data == true) {
                            _eventFlow.emit(LoginUIEvents.Navigate(Screen.Home.route))
                        } else {
                            onEvent(LoginEvent.CallGenerateToken)
                        }
                    }
                }
            }

            is LoginEvent.CallGenerateToken -> {
                viewModelScope.launch (Dispatchers.IO){
                    // Runs before the request, so a failed login leaves no earlier session data
                    // behind.
                    SLSharedPreference.clearSlPreference()
                    _submitState.value = _submitState.value.copy(
                        isLoading = true
                    )
                    val result = authUseCase.loginWithAdmNoUseCase.invoke(
                        _admissionNumber.value,
                        _password.value
                    )
                    _submitState.value = _submitState.value.copy(
                        isLoading = false
                    )

                    when (result.loginResult) {
                        is Resource.Error -> {
                            _passwordErrorState.value = true
                            _eventFlow.emit(LoginUIEvents.ShowSnackbar(
                                uiText = result.loginResult.uiText ?: UiText.unknownError())
                            )
                        }

                        is Resource.Success -> {
                            // A success with null data only sets the error flag; no snackbar or
                            // navigation is emitted.
                            if (result.loginResult.data == null) {
                                _passwordErrorState.value = true

                            } else {

                                    // Marks the first exam as selected before the data is saved,
                                    // so the stored copy carries the selection.
                                    if (!result.loginResult.data!!.userDto.exams.isNullOrEmpty())
                                        result.loginResult.data!!.userDto.exams?.get(0)?.isSelected = true

                                    // Saves the login data before Navigate is emitted.
                                    SLSharedPreference.setLoginData(result.loginResult.data!!)

                                    _eventFlow.emit(
                                        LoginUIEvents.Navigate(Screen.Home.route)
                                    )

                            }
                        }

                        else -> {}
                    }

                }
            }

            else -> {}
        }
    }

}
