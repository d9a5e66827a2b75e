/*
 * Drives a login screen that checks an admission number and password, then either accepts the
 * session or turns the user away with a bottom sheet. onEvent is the single entry point: password
 * edits update Compose state, Submit runs the login call and sorts the reply through a fixed chain
 * of checks, and SaveToken stores a token after a separate use-case call. On acceptance it clears
 * earlier local data, then writes the new token and serialized login data into several preference
 * stores before emitting navigation events. Every rejection path wipes local data through
 * deleteAllLocalData and resets the loading flags.
 */
package apps.sellaro.lms.auth.presentation.login

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apps.sellaro.lms.auth.domain.repository.PaymentStatusRepository
import apps.sellaro.lms.auth.domain.usecase.LoginWithAdmNoUseCase
import apps.sellaro.lms.auth.domain.usecase.SaveTokenUseCase
import apps.sellaro.lms.core.presentation.util.UiEvent
import apps.sellaro.lms.core.session.SessionManager
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.utils.Util
import apps.sellaro.selflearnv21.login.getSharedPrefsSl
import com.google.gson.Gson
import com.pelrorex.common.di.getSharedPrefs
import com.pelrorex.common.model.AppDatabase
import com.pelrorex.model.PelroRexDatabase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Injected by Hilt; the phone and uid values must already be in SavedStateHandle, since both are
 * read with a non-null assertion and construction fails with a NullPointerException if either is
 * missing.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    private val application: Application,
    private val loginWithAdmNoUseCase: LoginWithAdmNoUseCase,
    private val saveTokenUseCase: SaveTokenUseCase,
    val sharedPreferences: SharedPreferences,
    private val sessionManager: SessionManager,
    private val paymentStatusRepository: PaymentStatusRepository,
    savedStateHandle: SavedStateHandle,
    private val pelroRexAppDatabase: AppDatabase,
    private val slDatabase: PelroRexDatabase,
) : ViewModel() {
    /**
     * A named preference file opened from the application context, separate from the injected
     * sharedPreferences; both the accept path and deleteAllLocalData reset its IS_EXAM_ADDED flag.
     */
    val slSharedPreferences =
        application.applicationContext.getSharedPreferences("com.sellaro.unified", Context.MODE_PRIVATE)

    /**
     * Holds the grade number parsed on the last successful reply and defaults to 0; it is a field,
     * so it keeps its value between submits.
     */
    var gradeName = 0

    private val phone = mutableStateOf<String>(savedStateHandle["phone"]!!)
    private val _admissionNumberState = mutableStateOf(savedStateHandle.get<String>("uid")!!)
    val admissionNumberState: State<String> = _admissionNumberState

    val sessionId = sharedPreferences.getString("session_id", "") ?: " "

    val iconImage = sharedPreferences.getString("iconImage", "") ?: ""

    private var _passwordState = mutableStateOf(LoginPasswordState())
    val passwordState: State<LoginPasswordState> = _passwordState

    private var _passwordErrorState = mutableStateOf(false)
    val passwordErrorState: State<Boolean> = _passwordErrorState

    /**
     * Default MutableSharedFlow has no replay, so events emitted while the UI is not collecting
     * are not delivered later.
     */
    private val _eventFlow = MutableSharedFlow<UiEvent>()
    val eventFlow: SharedFlow<UiEvent> = _eventFlow.asSharedFlow()


    private val _submitState = mutableStateOf(LoginSubmitState())
    val submitState: State<LoginSubmitState> = _submitState


    /**
     * Single dispatcher for screen events; Submit and SaveToken each start their own coroutine and
     * return at once, so results reach the UI only through submitState, passwordErrorState and
     * eventFlow.
     */
    fun onEvent(event: LoginEvent) {
        when (event) {

            is LoginEvent.EnteredPassword -> {
                // The typed text is written into the current LoginPasswordState object, and the
                // error flag is cleared so the field drops its error as soon as the user types
                // again.
                _passwordState.value.text = event.password
                _passwordErrorState.value = false
            }
            is LoginEvent.Submit -> {

                viewModelScope.launch(Dispatchers.IO) {


                    // Loading flags are raised before the network call so the UI can show progress
                    // while the coroutine waits.
                    _submitState.value = submitState.value.copy(
                        isLoading = true, isFinishLoading = true
                    )

                    // Sends the admission number, the typed password, a fixed +91 country code and
                    // the phone number taken from navigation arguments.
                    val response = loginWithAdmNoUseCase.invoke(
                        admissionNumberState.value, passwordState.value.text, "+91", phone.value
                    )
                    when (val result = response.result) {
                        is Resource.Success -> {
                            _submitState.value = submitState.value.copy(
                                isLoading = false, isFinishLoading = false
                            )


                            // A success with no data is treated like a failed login: the password
                            // field is marked wrong and a generic error snackbar is shown.
                            if (response.result.data == null) {
                                _passwordErrorState.value = true
                                _eventFlow.emit(
                                    UiEvent.ShowSnackbar(
                                        uiText = UiText.unknownError()
                                    )
                                )
                            } else {
                                // The grade must be present, with a name that is neither null,
                                // empty nor the literal text null; otherwise the user falls to the
                                // last else branch and gets the bottom sheet with its second flag
                                // set.
                                if (response.result.data!!.userDto.grade != null && !response.result.data!!.userDto.grade!!.name.isNullOrEmpty() && response.result.data!!.userDto.grade!!.name != "null") {
                                    // The grade number is made of the digits in the grade name
                                    val gradeDigits = response.result.data!!.userDto.grade?.name?.filter{it.isDigit()}
                                    if (gradeDigits != null) {
                                        // Digits are pulled out of the name and joined, so Grade 7
                                        // gives 7 and Class 10A gives 10; a name with no digits,
                                        // such as KG, gives an empty string, toIntOrNull returns
                                        // null and gradeName becomes 0.
                                        gradeName = gradeDigits.toIntOrNull() ?: 0
                                    }
                                    // Checks run in a fixed order and the first failure wins:
                                    // grade 5 or below, then an empty exam list, then a sub-tenant
                                    // that is not positive. Each rejection wipes local data and
                                    // opens the bottom sheet with a different single flag set.
                                    if (!(gradeName> 5)){
                                        deleteAllLocalData()
                                        _eventFlow.emit(
                                            UiEvent.OpenBottomSheet(true, false, false, false)
                                        )
                                        _submitState.value = submitState.value.copy(
                                            isLoading = false, isFinishLoading = false
                                        )
                                    }else if  (!(response.result.data!!.userDto.exams.isNotEmpty())){
                                        deleteAllLocalData()
                                        _eventFlow.emit(
                                            UiEvent.OpenBottomSheet(false, false, true, false)
                                        )
                                        _submitState.value = submitState.value.copy(
                                            isLoading = false, isFinishLoading = false
                                        )
                                    } else if (!(response.result.data!!.userDto.subTenant > 0 && response.result.data!!.userDto.subTenant.toString() != "null" )){
                                        deleteAllLocalData()
                                        _eventFlow.emit(
                                            UiEvent.OpenBottomSheet(false, false, false, true)
                                        )
                                        _submitState.value = submitState.value.copy(
                                            isLoading = false, isFinishLoading = false
                                        )
                                    }
                                    else {

                                        // The accept path repeats the wipe inline rather than
                                        // calling deleteAllLocalData, because that method starts
                                        // its own coroutine; doing it here keeps the clearing in
                                        // order before the new login data is written below.
                                        slSharedPreferences.edit().putBoolean("IS_EXAM_ADDED", false)
                                            .apply()

                                        sessionManager.saveToken(null)
                                        with(sharedPreferences.edit()) {
                                            remove("gender")
                                            remove("selected_profile_image_id")
                                            apply()
                                        }

                                        // Exam and subject tables are emptied so data from a
                                        // previous user does not remain after the new login.
                                        pelroRexAppDatabase.getExamDao().deleteAll()
                                        slDatabase.getSubjectDao().deleteAll()

                                        with(getSharedPrefs(application).edit()) {
                                            remove("loginData")
                                            remove("loginData")
                                            remove("ACCESS_TOKEN")
                                            apply()
                                        }
                                        // The new access token goes into the session before the
                                        // notification token is sent to the server.
                                        sessionManager.saveToken(response.result.data!!.accessToken)
                                        val firebaseToken =
                                            sharedPreferences.getString("firebase_notification_token", "")
                                        // Sends the stored notification token, empty if none was
                                        // saved, together with the user's admission number.
                                        Util.saveFirebaseTokenToServer(
                                            firebaseToken, response.result.data!!.userDto?.admissionNumber.toString()
                                        )
                                        with(getSharedPrefs(application).edit()) {
                                            // The first exam is marked selected before
                                            // serialization, so the stored loginData JSON already
                                            // has a default exam chosen.
                                            if (response.result.data!!.userDto.exams != null && response.result.data!!.userDto.exams!!.isNotEmpty()) {
                                                response.result.data!!.userDto.exams!![0].isSelected = true
                                            }
                                            // The whole reply is saved as JSON under loginData,
                                            // with the token, sub-tenant and tenant IDs saved
                                            // beside it as strings.
                                            putString("loginData", Gson().toJson(response.result.data))
                                            putString("loginData", Gson().toJson(response.result.data))
                                            putString("ACCESS_TOKEN", response.result.data!!.accessToken)
                                            putString("subTenantId", response.result.data!!.userDto.subTenant.toString())
                                            putString("tenantId", response.result.data!!.userDto.tenantID.toString())
                                            apply()
                                        }

                                        // The same access token is also stored as auth_token in
                                        // the preference file that getSharedPrefsSl returns.
                                        with(getSharedPrefsSl(application).edit()) {
                                            if (response.result.data!!.userDto.exams != null && response.result.data!!.userDto.exams!!.isNotEmpty()) {
                                                response.result.data!!.userDto.exams!![0].isSelected = true
                                            }
                                            putString("auth_token", response.result.data!!.accessToken)
                                            apply()
                                        }
                                        sharedPreferences.getInt("user_id", 0)
                                        sharedPreferences.getString("auth_token", "")
                                        sessionManager.saveToken(response.result.data!!.accessToken)
                                        // InitializeClarity is emitted before the navigation
                                        // event, so a collector handling events in order starts it
                                        // before leaving the screen.
                                        _eventFlow.emit(
                                            UiEvent.InitializeClarity(
                                                response.result.data!!.userDto.admissionNumber
                                            )
                                        )
                                        _eventFlow.emit(UiEvent.NavigateToLandingScreen)
                                    }

                                } else {

                                    // Missing or empty grade data counts as a rejection and
                                    // follows the same wipe-and-bottom-sheet pattern as the other
                                    // checks.
                                    deleteAllLocalData()

                                    _eventFlow.emit(
                                        UiEvent.OpenBottomSheet(false, true, false, false)
                                    )
                                    _submitState.value = submitState.value.copy(
                                        isLoading = false, isFinishLoading = false
                                    )
                                }
                            }
                        }

                        is Resource.Error -> {
                            // On a failed call the spinner stops, the password is marked wrong and
                            // the repository's message is shown, or a generic one if it has none.
                            _submitState.value = submitState.value.copy(
                                isLoading = false, isFinishLoading = false
                            )
                            _passwordErrorState.value = true

                            _eventFlow.emit(
                                UiEvent.ShowSnackbar(
                                    uiText = response.result.uiText ?: UiText.unknownError()
                                )
                            )
                        }

                        else -> {}
                    }
                }
            }

            is LoginEvent.SaveToken -> {
                // Runs on viewModelScope's default dispatcher; only loading is toggled here, and
                // it is reset before the result is examined so both outcomes stop the spinner.
                viewModelScope.launch {
                    _submitState.value = submitState.value.copy(
                        isLoading = true
                    )
                    val token = event.authResponse.accessToken
                    // The use case is called with no argument; the token from the event is stored
                    // in the session only if that call succeeds.
                    val response = saveTokenUseCase.saveToken()
                    _submitState.value = submitState.value.copy(
                        isLoading = false
                    )
                    when (response) {


                        is Resource.Success -> {
                            sessionManager.saveToken(token)
                            _eventFlow.emit(UiEvent.Navigate(Screen.Home.route))
                        }

                        is Resource.Error -> {
                            // On failure the session token is cleared and a fixed message asks the
                            // user to log in again.
                            sessionManager.saveToken(null)
                            _eventFlow.emit(
                                UiEvent.ShowSnackbar(
                                    uiText = UiText.DynamicString("Something went wrong, please login again..")
                                )
                            )
                        }


                        else -> {}
                    }
                }

            }


        }
    }

    /**
     * Clears the previous user's state: the exam-added flag, the session token, gender and profile
     * image choices, the exam and subject tables, and the stored login data and access token. It
     * launches its own IO coroutine and returns at once, so callers that emit a bottom sheet right
     * after may do so before the wipe finishes.
     */
    private fun deleteAllLocalData() {

        viewModelScope.launch(Dispatchers.IO) {

            slSharedPreferences.edit().putBoolean("IS_EXAM_ADDED", false)
                .apply()
            sessionManager.saveToken(null)
            with(sharedPreferences.edit()) {
                remove("gender")
                remove("selected_profile_image_id")
                apply()
            }

            pelroRexAppDatabase.getExamDao().deleteAll()
            slDatabase.getSubjectDao().deleteAll()
            with(getSharedPrefs(application).edit()) {
                remove("loginData")
                remove("loginData")
                remove("ACCESS_TOKEN")
                apply()
            }
        }


    }


    private fun getPaymentStatus() {
        viewModelScope.launch {
            when (paymentStatusRepository.paymentStatus()) {
                is Resource.Success -> {


                }

                is Resource.Error -> {

                }

                else -> {}
            }
        }
    }

}
