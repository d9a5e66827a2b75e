/*
 * Drives an OTP screen. It requests a code as soon as it is created, holds the typed code and a
 * countdown value as Compose state, and verifies the code in one of three ways chosen by the
 * "mode" navigation argument. The "changePassword" mode validates through the gateway, the four
 * login-style modes log in with the code, and any other mode goes through validateOtpUseCase.
 * Verified users are then sorted by grade, exams and sub-tenant: either a new session is stored
 * and the screen navigates, or local data is cleared and a bottom sheet opens. Results reach the
 * UI as one-shot OTPUIEvent values on eventFlow, while the loading flags live in otpReadingState.
 */
package apps.sellaro.lms.auth.presentation.otp

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.edit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apps.sellaro.lms.apis.GatewayAuthHelper
import apps.sellaro.lms.auth.domain.repository.PaymentStatusRepository
import apps.sellaro.lms.auth.domain.usecase.OtpUseCase
import apps.sellaro.lms.auth.domain.usecase.SaveTokenUseCase
import apps.sellaro.lms.core.session.SessionManager
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.gatewayLogin.GatewayValidateOtpRequest
import apps.sellaro.lms.utils.Util

import com.google.gson.Gson
import com.pelrorex.common.di.getSharedPrefs
import com.pelrorex.common.model.AppDatabase
import com.pelrorex.model.PelroRexDatabase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Built by Hilt. The SavedStateHandle must carry non-null "mode" and "uid" entries, because both
 * are read with !! in property initializers; a missing one throws during construction, before the
 * init block runs.
 */
@HiltViewModel
class OtpVerifyViewModel @Inject constructor(
    private val optuseCase: OtpUseCase,
    private val saveTokenUseCase: SaveTokenUseCase,
    private val sessionManager: SessionManager,
    private val application: Application,
    val sharedPreferences: SharedPreferences,
    savedStateHandle: SavedStateHandle,
    private val paymentStatusRepository: PaymentStatusRepository,
    private val pelroRexAppDatabase: AppDatabase,
    private val slDatabase:PelroRexDatabase
) : ViewModel() {

    /**
     * A separately named private preferences file, apart from the injected sharedPreferences. Here
     * it holds only the IS_EXAM_ADDED flag, which both deleteAllLocalData and the successful login
     * path reset to false.
     */
    val slSharedPreferences: SharedPreferences =
        application.applicationContext.getSharedPreferences("com.sellaro.unified",Context.MODE_PRIVATE)

    /**
     * Countdown length in milliseconds. Each UpdateTimer event subtracts 100, so 300 events take
     * it from 30000 to 0, and UpdateToTotalTimer sets it back to this value.
     */
    private val totalTime = 30000L
    private val _timer = mutableStateOf(totalTime)
    val timer: State<Long> = _timer

    /**
     * Writes adm_no to the injected preferences with apply, so the disk write is asynchronous.
     * _admissionNumber below is read once at construction, so a value written here is not picked
     * up by this instance's OTP calls.
     */
    fun setAdminID(uid: String?) {
        val editor = sharedPreferences?.edit()
        editor?.putString("adm_no", uid)
        editor?.apply()
    }

    /**
     * A snapshot of the stored admission number, taken when the ViewModel is built. Every
     * generate, validate and login call in this class sends this value.
     */
    private val _admissionNumber = mutableStateOf(sharedPreferences.getString("adm_no", "")!!)
    val admissionNumber: State<String> = _admissionNumber

    /**
     * The ISD code, and the mobile number below, are also snapshots from preferences. They are
     * sent only with the mode-specific generate request and the gateway validation, never to the
     * login call.
     */
    private val _isdCode = mutableStateOf(sharedPreferences.getString("isd_code", "")!!)
    val isdCode: State<String> = _isdCode

    private val _code = mutableStateOf("")
    val code: State<String> = _code

    /**
     * The screen mode from the navigation arguments. It selects the generate call, the
     * verification path and the screen shown after success.
     */
    private val _otpScreenMode = mutableStateOf(savedStateHandle.get<String>("mode")!!)
    val otpScreenMode: State<String> = _otpScreenMode

    private val _uid = mutableStateOf(savedStateHandle.get<String>("uid")!!)
    /**
     * Exposed as the MutableState holder itself rather than as a read-only State, so callers can
     * replace its value.
     */
    val uid = _uid

    private val _generatedOtp = mutableStateOf("")
    val generatedOtp: State<String> = _generatedOtp

    private val _mobileNumber = mutableStateOf(sharedPreferences.getString("mobile_no", "")!!)
    val mobileNumber: State<String> = _mobileNumber

    private val _firstName = mutableStateOf(sharedPreferences.getString("user_name", "")!!)
    val firstName: State<String> = _firstName

    private val _lastName = mutableStateOf(sharedPreferences.getString("last_name", "")!!)
    val lastName: State<String> = _lastName

    /**
     * This flow has no replay and no buffer. Emit therefore suspends until every current collector
     * has taken the event, and events emitted while nothing is collecting are dropped, not queued.
     */
    private val _eventFlow = MutableSharedFlow<OTPUIEvent>()
    val eventFlow = _eventFlow.asSharedFlow()

    /**
     * isLoading covers any request in flight. isVerifyLoading is raised only by VerifyOTP, and it
     * is cleared together with isLoading on each resolved verify or login outcome.
     */
    private val _otpReadingState = mutableStateOf(OTPReadingState())
    val otpReadingState: State<OTPReadingState> = _otpReadingState

    /**
     * The session id and icon image are read once, when the ViewModel is created; later preference
     * changes do not update them.
     */
    val sessionId = sharedPreferences?.getString("session_id", "") ?: " "

    /**
     * The numeric grade, taken from the digits of the user's grade name during verification. For
     * example, "Grade 10" gives 10, while "KG" gives an empty string and so 0. Only values above 5
     * go on to the exam check.
     */
    var gradeName = 0

    val iconImage = sharedPreferences?.getString("iconImage", "") ?: ""

    private val _linkedStudentState = mutableStateOf(LinkedStudentState())
    val linkedStudentState: State<LinkedStudentState> = _linkedStudentState

    /**
     * Requests a code as soon as the ViewModel is built, so the screen needs no separate first
     * send; later resends use the same event.
     */
    init {
        onEvent(OTPEvent.ReSendOTP)
    }


    /**
     * The single entry point for screen events. The synchronous cases update state directly, while
     * the network cases launch in viewModelScope and report back through otpReadingState and
     * eventFlow.
     */
    fun onEvent(event: OTPEvent) {
        when (event) {

            is OTPEvent.ClearOTP -> {
                // Only the typed code is reset; the timer and the loading flags are left as they
                // are.
                _code.value = ""
            }

            is OTPEvent.EnteredOTP -> {
                // Replaces the whole stored code with the event's value, so the UI sends the full
                // current text each time, not single digits.
                _code.value = event.opt
            }

            is OTPEvent.UpdateTimer -> {
                // One countdown tick: the value drops by 100 per event, so 30000 becomes 29900.
                _timer.value = _timer.value - 100
            }

            is OTPEvent.UpdateToTotalTimer -> {
                _timer.value = totalTime
            }

            is OTPEvent.ReSendOTP -> {
                // isLoading is raised before the call and lowered after it, whatever the outcome.
                // Only an error produces a snackbar; a successful send changes nothing else.
                viewModelScope.launch {
                    _otpReadingState.value = otpReadingState.value.copy(isLoading = true)
                    val result = when (_otpScreenMode.value) {
                        "forgotPassword", "changePassword", "loginWithOtp", "firstTimeLogin", "findAdmissionId" -> {
                            optuseCase.generateOtpUseCase(
                                mode = _otpScreenMode.value,
                                admissionNumber = _admissionNumber.value,
                                isdCode = _isdCode.value,
                                phone = _mobileNumber.value
                            )
                        }

                        else -> {
                            optuseCase.generateOtpUseCase(
                                admissionNumber = _admissionNumber.value,
                                isdCode = null,
                                phone = null
                            )
                        }
                    }
                    _otpReadingState.value = otpReadingState.value.copy(isLoading = false)
                    // When the error carries no text, the generic unknown-error text is shown
                    // instead.
                    if (result.result is Resource.Error) {
                        _eventFlow.emit(
                            OTPUIEvent.ShowSnackbar(
                                result.result.uiText ?: UiText.unknownError()
                            )
                        )
                    }
                }
            }

            is OTPEvent.VerifyOTP -> {
                viewModelScope.launch {
                    // changePassword is the only mode sent to the gateway validation;
                    // validateGatewayOtp handles both of its outcomes.
                    if (_otpScreenMode.value == "changePassword") {
                        _otpReadingState.value = otpReadingState.value.copy(
                            isLoading = true,
                            isVerifyLoading = true
                        )

                        val requestModel = GatewayValidateOtpRequest(
                            isdCode = _isdCode.value,
                            phone = _mobileNumber.value,
                            otp = _code.value,
                            admissionNumber = _admissionNumber.value,
                            tenantId = GatewayAuthHelper.getTenantId(),
                            productId = GatewayAuthHelper.getProductId()
                        )

                        validateGatewayOtp(requestModel)
                    } else {
                        // Both loading flags are raised here, before the mode split. The
                        // Authentication path therefore inherits them and clears them when it
                        // resolves.
                        _otpReadingState.value = otpReadingState.value.copy(
                            isLoading = true,
                            isVerifyLoading = true
                        )

                        // These modes verify the OTP through the login call instead
                        if (_otpScreenMode.value == "loginWithOtp" || _otpScreenMode.value == "firstTimeLogin" || _otpScreenMode.value == "forgotPassword" || _otpScreenMode.value == "findAdmissionId") {
                            // The typed code is handed to Authentication, which runs in a new
                            // coroutine on the IO dispatcher. return@launch ends this coroutine,
                            // so the validateOtpUseCase call below is not also made for these
                            // modes.
                            onEvent(OTPEvent.Authentication(_code.value))
                            return@launch
                        }


                        // Modes that reach this point go through validateOtpUseCase with no ISD
                        // code or phone, and isBearerRequired is derived from the mode. A success
                        // is sorted with the same grade, exam and sub-tenant checks as
                        // Authentication, but it stores no session.
                        val result = if (_otpScreenMode.value == "findAdmissionId") {
                            optuseCase.validateOtpUseCase(
                                admNo = _admissionNumber.value,
                                isdCode = null,
                                phone = null,
                                otp = _code.value,
                                isBearerRequired = _otpScreenMode.value == "findAdmissionId",
                                otpScreenMode = "findAdmissionId"
                            )

                        } else {
                            optuseCase.validateOtpUseCase(
                                admNo = _admissionNumber.value,
                                isdCode = null,
                                phone = null,
                                otp = _code.value,
                                isBearerRequired = _otpScreenMode.value == "loginWithOtp" || _otpScreenMode.value == "forgotPassword" || _otpScreenMode.value == "changePassword",
                                otpScreenMode = "forgotPassword"
                            )
                        }

                        when (result.result) {
                            is Resource.Success -> {
                                if (_otpScreenMode.value == "changePassword") {
                                    _eventFlow.emit(
                                        OTPUIEvent.Navigate(
                                            Screen.ChangePassword.passMode(
                                                _otpScreenMode.value
                                            )
                                        )
                                    )
                                    _otpReadingState.value = otpReadingState.value.copy(
                                        isLoading = false,
                                        isVerifyLoading = false
                                    )
                                } else { //other options

                                    // A grade counts only when it is non-null and its name is
                                    // neither empty nor the literal text "null". Without one,
                                    // local data is cleared and the sheet opens with its second
                                    // flag set.
                                    if (result.result.data?.userDto?.grade != null && result.result.data?.userDto?.grade?.name.isNullOrEmpty().not()
                                        && result.result.data?.userDto?.grade?.name.toString() != "null"
                                    ) {
                                        // gradeName is overwritten on every pass through here. For
                                        // example, "Class 7" gives 7, which passes the check
                                        // below, while "Class 5" gives 5 and opens the sheet with
                                        // its first flag set.
                                        result.result.data?.userDto?.grade?.name?.filter { it.isDigit() }
                                            ?.let { gradeName = it.toIntOrNull() ?: 0 }
                                        if (gradeName > 5) {
                                            // The exams list must be non-null and non-empty;
                                            // otherwise the sheet opens with its third flag set.
                                            if (!result.result.data?.userDto?.exams.isNullOrEmpty() && result.result.data?.userDto?.exams != null) {
                                                // The sub-tenant must be non-null and greater than
                                                // 0; a null or 0 value opens the sheet with its
                                                // fourth flag set. Only a user who passes all three
                                                // checks avoids having local data cleared.
                                                if (result.result.data?.userDto?.subTenant.toString() != "null" && (result.result.data?.userDto?.subTenant
                                                        ?: 0) > 0
                                                ) {
                                                    // forgotPassword moves to ChangePassword with the
                                                    // mode attached, and findAdmissionId moves to the
                                                    // landing screen. Any other mode only drops the
                                                    // loading flags, without navigating.
                                                    if (_otpScreenMode.value == "changePassword" || _otpScreenMode.value == "forgotPassword") {
                                                        _eventFlow.emit(
                                                            OTPUIEvent.Navigate(
                                                                Screen.ChangePassword.passMode(
                                                                    _otpScreenMode.value
                                                                )
                                                            )
                                                        )
                                                        _otpReadingState.value =
                                                            otpReadingState.value.copy(
                                                                isLoading = false,
                                                                isVerifyLoading = false
                                                            )
                                                    } else if (_otpScreenMode.value == "findAdmissionId") {
                                                        _eventFlow.emit(OTPUIEvent.NavigateToLandingScreen)
                                                        _otpReadingState.value =
                                                            otpReadingState.value.copy(
                                                                isLoading = false,
                                                                isVerifyLoading = false
                                                            )
                                                    } else {
                                                        _otpReadingState.value =
                                                            otpReadingState.value.copy(
                                                                isLoading = false,
                                                                isVerifyLoading = false
                                                            )
                                                    }
                                                } else { //B2c/ b2b

                                                    // deleteAllLocalData returns at once and does its
                                                    // clearing in its own coroutine, so this sheet event
                                                    // can be emitted before the clearing has finished.
                                                    deleteAllLocalData()
                                                    _eventFlow.emit(
                                                        OTPUIEvent.OpenBottomSheet(
                                                            false,
                                                            false,
                                                            false,
                                                            true
                                                        )
                                                    )
                                                    _otpReadingState.value =
                                                        otpReadingState.value.copy(
                                                            isLoading = false,
                                                            isVerifyLoading = false
                                                        )

                                                }
                                            } else { //lead

                                                deleteAllLocalData()
                                                _eventFlow.emit(
                                                    OTPUIEvent.OpenBottomSheet(
                                                        false,
                                                        false,
                                                        true,
                                                        false
                                                    )
                                                )
                                                _otpReadingState.value =
                                                    otpReadingState.value.copy(
                                                        isLoading = false,
                                                        isVerifyLoading = false
                                                    )

                                            }
                                        } else {

                                            deleteAllLocalData()
                                            _eventFlow.emit(
                                                OTPUIEvent.OpenBottomSheet(
                                                    true,
                                                    false,
                                                    false,
                                                    false
                                                )
                                            )
                                            _otpReadingState.value = otpReadingState.value.copy(isLoading = false, isVerifyLoading = false)

                                        }
                                    } else {
                                        deleteAllLocalData()
                                        _eventFlow.emit(
                                            OTPUIEvent.OpenBottomSheet(
                                                false,
                                                true,
                                                false,
                                                false
                                            )
                                        )
                                        _otpReadingState.value = otpReadingState.value.copy(
                                            isLoading = false, isVerifyLoading = false
                                        )
                                    }

                                }


                            }

                            is Resource.Error -> {
                                // The flags are cleared before the snackbar is emitted, because
                                // emit may suspend until a collector takes the event.
                                _otpReadingState.value = otpReadingState.value.copy(
                                    isLoading = false,
                                    isVerifyLoading = false
                                )
                                _eventFlow.emit(
                                    OTPUIEvent.ShowSnackbar(
                                        result.result.uiText ?: UiText.unknownError()
                                    )
                                )
                            }
                            null -> {}
                        }
                    }

                }
            }


            is OTPEvent.SaveToken -> {
                // The token comes from the event's auth response, not from saveTokenUseCase. It is
                // stored in sessionManager only after the use case succeeds, followed by
                // navigation to Home. On failure, the session token is set to null and a fixed
                // message is shown.
                viewModelScope.launch {
                    _otpReadingState.value =
                        otpReadingState.value.copy(isLoading = true)
                    val token = event.authResponse.accessToken
                    val result = saveTokenUseCase.saveToken()
                    _otpReadingState.value = otpReadingState.value.copy(isLoading = false)
                    when (result) {
                        is Resource.Success -> {
                            sessionManager.saveToken(token)
                            _eventFlow.emit(OTPUIEvent.Navigate(Screen.Home.route))
                        }

                        is Resource.Error -> {
                            sessionManager.saveToken(null)
                            _eventFlow.emit(
                                OTPUIEvent.ShowSnackbar(
                                    UiText.DynamicString("Something went wrong, please login again..")
                                )
                            )
                        }
                    }
                }
            }

            is OTPEvent.Authentication -> {
                // Runs on the IO dispatcher, and the success path below does database deletes and
                // preference writes directly in this coroutine. It logs in with the stored
                // admission number and the code from the event, then applies the same grade, exam
                // and sub-tenant checks as VerifyOTP.
                viewModelScope.launch(Dispatchers.IO) {
                    _otpReadingState.value = otpReadingState.value.copy(isLoading = true)
                    val result = optuseCase.loginWithOtpUseCase(
                        _admissionNumber.value,
                        event.otp.toString()
                    )

                    when (result.result) {
                        is Resource.Success -> {

                            // The same grade test as in VerifyOTP: a null grade, an empty name or
                            // the text "null" clears local data and opens the sheet with its
                            // second flag set.
                            if (result.result.data?.userDto?.grade != null && result.result.data?.userDto?.grade?.name.isNullOrEmpty().not()
                                && result.result.data?.userDto?.grade?.name.toString() != "null"
                            ) {
                                result.result.data?.userDto?.grade?.name?.filter { it.isDigit() }
                                    ?.let { gradeName = it.toIntOrNull() ?: 0 }
                                // For example, a grade name of "Grade 8" gives 8 and continues,
                                // while "Grade 3" gives 3 and opens the sheet with its first flag
                                // set.
                                if (gradeName > 5) {
                                    if (!result.result.data?.userDto?.exams.isNullOrEmpty() && result.result.data?.userDto?.exams != null) {

                                        // Only a user with a grade above 5, a non-empty exams list
                                        // and a positive sub-tenant gets a stored session here.
                                        // Every other success clears local data and opens a bottom
                                        // sheet.
                                        if (result.result.data?.userDto?.subTenant.toString() != "null" && (result.result.data?.userDto?.subTenant
                                                ?: 0) > 0
                                        ) {
                                            _otpReadingState.value =
                                                otpReadingState.value.copy(isLoading = false, isVerifyLoading = false)

                                            // Before the new session is written, state left by an
                                            // earlier user is removed: the exam flag, the session
                                            // token, the gender and selected profile image, the
                                            // exam and subject tables, and the stored loginData
                                            // and ACCESS_TOKEN entries.
                                            slSharedPreferences.edit()
                                                .putBoolean("IS_EXAM_ADDED", false).apply()
                                            sessionManager.saveToken(null)
                                            sharedPreferences.edit {
                                                remove("gender")
                                                remove("selected_profile_image_id")
                                            }

                                            pelroRexAppDatabase.getExamDao().deleteAll()
                                            slDatabase.getSubjectDao().deleteAll()

                                            val sharedPrefs = getSharedPrefs(application)
                                            sharedPrefs.edit { remove("loginData") }
                                            sharedPrefs.edit { remove("loginData") }
                                            sharedPrefs.edit { remove("ACCESS_TOKEN") }
                                            // The stored notification token and admission number
                                            // are passed to Util.saveFirebaseTokenToServer. The
                                            // tenant name from the login response is kept under
                                            // x-tenant in the injected preferences.
                                            val firebaseToken =
                                                sharedPreferences?.getString("firebase_notification_token", "")
                                            val admNo = sharedPreferences?.getString("adm_no", "")
                                            sharedPreferences?.getString("auth_token", "")
                                            sharedPreferences.edit {
                                                putString("x-tenant", result.result.data?.tenantName)
                                            }
                                            Util.saveFirebaseTokenToServer(firebaseToken, admNo.toString())
                                            // The new access token is saved to the session before
                                            // navigating. loginWithOtp and findAdmissionId go to
                                            // the landing screen, while firstTimeLogin and
                                            // forgotPassword go to ChangePassword with the mode
                                            // attached.
                                            sessionManager.saveToken(result.result.data?.accessToken)
                                            if (_otpScreenMode.value == "loginWithOtp" || _otpScreenMode.value == "findAdmissionId") {
                                                _eventFlow.emit(OTPUIEvent.NavigateToLandingScreen)
                                            } else {
                                                _eventFlow.emit(
                                                    OTPUIEvent.Navigate(
                                                        Screen.ChangePassword.passMode(
                                                            _otpScreenMode.value
                                                        )
                                                    )
                                                )
                                            }
                                            // The response is saved after the navigation event has
                                            // been emitted. The first exam is marked selected on
                                            // the in-memory response object before Gson serializes
                                            // it, so the stored loginData JSON carries that
                                            // selection.
                                            val prefs = getSharedPrefs(application)
                                            prefs.edit {
                                                if (!result.result.data?.userDto?.exams.isNullOrEmpty()) {
                                                    result.result.data?.userDto?.exams?.get(0)?.isSelected = true
                                                }
                                                putString(
                                                    "loginData",
                                                    Gson().toJson(result.result.data)
                                                )
                                            }
                                            prefs.edit {
                                                putString(
                                                    "loginData",
                                                    Gson().toJson(result.result.data)
                                                )
                                            }

                                            // The access token is stored in this preference store
                                            // as well as in sessionManager above.
                                            prefs.edit {
                                                putString("ACCESS_TOKEN", result.result.data?.accessToken)
                                            }

                                            // The sub-tenant and tenant ids are stored as the
                                            // toString() text of the response values, not as
                                            // numbers.
                                            prefs.edit {
                                                putString("subTenantId",  result.result.data?.userDto?.subTenant.toString())
                                            }

                                            prefs.edit {
                                                putString("tenantId",  result.result.data?.userDto?.tenantID.toString())
                                            }

                                        } else { //B2c/ b2b
                                            // As in the other rejected outcomes, the clearing runs
                                            // in its own coroutine while the sheet event and the
                                            // flag reset go ahead right away.
                                            deleteAllLocalData()
                                            _eventFlow.emit(
                                                OTPUIEvent.OpenBottomSheet(
                                                    false,
                                                    false,
                                                    false,
                                                    true
                                                )
                                            )
                                            _otpReadingState.value =
                                                otpReadingState.value.copy(isLoading = false, isVerifyLoading = false)


                                        }
                                    } else { //lead
                                        deleteAllLocalData()
                                        _eventFlow.emit(
                                            OTPUIEvent.OpenBottomSheet(
                                                false,
                                                false,
                                                true,
                                                false
                                            )
                                        )
                                        _otpReadingState.value =
                                            otpReadingState.value.copy(isLoading = false, isVerifyLoading = false)

                                    }
                                } else { //Demo class
                                    deleteAllLocalData()
                                    _eventFlow.emit(
                                        OTPUIEvent.OpenBottomSheet(
                                            true,
                                            false,
                                            false,
                                            false
                                        )
                                    )
                                    _otpReadingState.value =
                                        otpReadingState.value.copy(isLoading = false, isVerifyLoading = false)
                                }
                            } else {
                                deleteAllLocalData()
                                _eventFlow.emit(OTPUIEvent.OpenBottomSheet(false, true, false, false))
                                _otpReadingState.value =
                                    otpReadingState.value.copy(isLoading = false, isVerifyLoading = false)
                            }

                        }

                        is Resource.Error -> {
                            // An error resets both flags and shows the message, or the
                            // unknown-error text when the message is missing.
                            _otpReadingState.value =
                                otpReadingState.value.copy(isLoading = false, isVerifyLoading = false)
                            _eventFlow.emit(
                                OTPUIEvent.ShowSnackbar(
                                    result.result.uiText ?: UiText.unknownError()
                                )
                            )
                        }
                        null -> {}
                    }

                }


            }

            else -> {}
        }
    }

    /**
     * Ends the current local session: the session token and login data, the exam flag, both the
     * exam and subject tables, and the loginData and ACCESS_TOKEN entries. It launches its own IO
     * coroutine and returns immediately, so callers never wait for it to finish.
     */
    private fun deleteAllLocalData() {
        viewModelScope.launch(Dispatchers.IO) {
            // The session is emptied first, so it holds no user while the tables and preferences
            // below are still being cleared.
            sessionManager.saveToken(null)
            sessionManager.saveLoginData(null)
            slSharedPreferences.edit().putBoolean("IS_EXAM_ADDED", false).apply()
            pelroRexAppDatabase.getExamDao().deleteAll()
            slDatabase.getSubjectDao().deleteAll()
            val prefs = getSharedPrefs(application)
            prefs.edit {
                remove("loginData")
            }
            prefs.edit {
                remove("loginData")
            }

            prefs.edit {
                remove("ACCESS_TOKEN")
            }
        }
    }

    private fun getPaymentStatus(){
        viewModelScope.launch {
            val result = paymentStatusRepository.paymentStatus()
            when(result) {
                is Resource.Success -> {

                }

                is Resource.Error -> {

                }
            }
        }
    }

    /**
     * Validates the code through the gateway for changePassword. isBearerRequired is always
     * false, so success is handled here by navigating to ChangePassword. Both outcomes clear the
     * loading and submitted flags before emitting.
     */
    private suspend fun validateGatewayOtp(requestModel: GatewayValidateOtpRequest) {
        // Reads the admission number, ISD code, phone and typed code from the current state fields
        // when the call is made.
        val result =
            optuseCase.validateOtpUseCase.validateGatewayOtp(
                admNo = _admissionNumber.value,
                isdCode = isdCode.value,
                phone = mobileNumber.value,
                otp = _code.value,
                isBearerRequired = false,
                otpScreenMode = "changePassword"
            )

        when (result.result) {
            is Resource.Success -> {
                _otpReadingState.value = otpReadingState.value.copy(
                    isLoading = false,
                    isVerifyLoading = false
                )

                // The mode passed to the ChangePassword route is always changePassword here,
                // because the VerifyOTP changePassword branch is this method's only caller.
                _eventFlow.emit(
                    OTPUIEvent.Navigate(
                        Screen.ChangePassword.passMode(
                            _otpScreenMode.value
                        )
                    )
                )
            }

            is Resource.Error -> {
                _otpReadingState.value = otpReadingState.value.copy(
                    isLoading = false,
                    isVerifyLoading = false
                )

                _eventFlow.emit(
                    OTPUIEvent.ShowSnackbar(
                        result.result.uiText ?: UiText.unknownError()
                    )
                )
            }
            null -> {}
        }
    }
}
