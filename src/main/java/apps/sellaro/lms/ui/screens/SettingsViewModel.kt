/*
 * Backs the settings screen: it holds Compose state for the loading flag and logout response, and
 * sends one-off UI events through a shared flow. A Logout event calls the remote logout use case
 * on the IO dispatcher. Whether that call succeeds or fails, it then runs the local logout(), so
 * the device session is cleared either way. Local logout empties both preference files, the token,
 * two database tables and the shared login keys, then emits LogoutSuccess and tries to clear the
 * package's data. The profile values are read from the injected preferences once, at construction,
 * and feed the Heap user and event properties.
 */
package apps.sellaro.lms.ui.screens

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apps.sellaro.lms.auth.data.remote.response.UserDto
import apps.sellaro.lms.auth.domain.usecase.SaveTokenUseCase
import apps.sellaro.lms.core.session.SessionManager
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.utils.Util

import com.heapanalytics.android.Heap
import com.pelrorex.common.di.getSharedPrefs
import com.pelrorex.common.model.AppDatabase
import com.pelrorex.model.PelroRexDatabase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val settingsUsecases: SettingsUsecases,
    private val saveTokenUseCase: SaveTokenUseCase,
    private val sharedPreferences: SharedPreferences,
    private val application: Application,
    private val pelroRexAppDatabase: AppDatabase,
    private val slDatabase: PelroRexDatabase,
    val appDatabase: apps.sellaro.lms.db.AppDatabase,
    val sessionManager: SessionManager
) : ViewModel() {
    /**
     * A second preferences file, separate from the injected one; logout resets its IS_EXAM_ADDED
     * flag and then clears the whole file.
     */
    val slSharedPreferences: SharedPreferences =
        application.applicationContext.getSharedPreferences(
            "com.sellaro.unified",
            Context.MODE_PRIVATE
        )
    /**
     * These are snapshots taken when the view model is built, so later writes to the preferences
     * do not change them.
     */
    val userName = sharedPreferences.getString("user_name", "") ?: ""
    val admNo = sharedPreferences.getString("adm_no", "")
    val mobileNo = sharedPreferences.getString("mobile_no", "") ?: " "
    /**
     * Reads as 0 when no user_id has been stored.
     */
    val userId = sharedPreferences.getInt("user_id", 0)
    val feePaid = sharedPreferences.getBoolean("digital_fee_paid", false)
    val userRoleType = sharedPreferences.getString("user_role_type", "")
    val userAdmissionNo = sharedPreferences.getString("adm_no", "") ?: " "
    val sessionId = sharedPreferences.getString("session_id", "") ?: " "
    private val _settingsState = mutableStateOf(SettingsState())
    val settingsState: State<SettingsState> = _settingsState
    /**
     * Captured once from the session manager; it is not refreshed when the session changes.
     */
    var userDtoFromSessionManager: UserDto? = Util.getUserData(sessionManager)
    /**
     * The flow has no replay, so an event emitted while nothing is collecting is lost rather than
     * delivered later.
     */
    private val _eventFlow = MutableSharedFlow<SettingsUIEvent>()
    val eventFlow: SharedFlow<SettingsUIEvent> = _eventFlow.asSharedFlow()
    fun onEvent(event: SettingsEvent) {
        when (event) {
            is SettingsEvent.Logout -> {
                // The loading flag is set before the network call and cleared again in both the
                // Success and Error branches.
                viewModelScope.launch(Dispatchers.IO) {
                    _settingsState.value = _settingsState.value.copy(
                        isSettingsLoading = true
                    )
                    // Any Resource variant other than Success or Error falls through with no state
                    // change, so isSettingsLoading stays true.
                    val result = settingsUsecases.logout().result
                    when (result) {
                        is Resource.Success -> {
                            _settingsState.value = _settingsState.value.copy(
                                isSettingsLoading = false,
                                logoutResponse = result.data
                            )
                            logout()
                        }

                        is Resource.Error -> {
                            // The snackbar falls back to a generic unknown-error text when the
                            // error carries no uiText; the local logout still follows, so a failed
                            // server logout still signs the device out.
                            _eventFlow.emit(
                                SettingsUIEvent.ShowSnackbar(
                                    result.uiText ?: UiText.unknownError()
                                )
                            )
                            logout()
                            _settingsState.value = _settingsState.value.copy(
                                isSettingsLoading = false,
                            )
                        }

                        else -> {}
                    }
                }
            }

            is SettingsEvent.GetSqsCredentials -> {
                // This branch uses viewModelScope's default main dispatcher, unlike Logout; errors
                // are ignored and nothing is stored.
                viewModelScope.launch {
                    saveTokenUseCase.getSqsCredentials().also {
                        when (it) {
                            is Resource.Success -> {
                                val editor = sharedPreferences.edit()
                                // If the response or its inner data is null, an empty string is
                                // stored under the key.
                                editor.putString("aws_sqs_encrypted_data", it.data?.data.orEmpty())
                                editor.apply()
                            }

                            is Resource.Error -> {}

                            else -> {}
                        }
                    }
                }
            }
        }
    }

    fun setHeapEventListeners(appName: String) {
        Heap.identify(admNo);
        val heapProperties: MutableMap<String, String> = LinkedHashMap()
        val heapEventProperties: MutableMap<String, String> = LinkedHashMap()

        heapEventProperties["logged_in"] = "true"
        heapEventProperties["user_type"] = "B2B2"

        // toString() on a null admNo gives the text "null", not an empty value.
        heapProperties["admission_id"] = admNo.toString()
        heapProperties["grade_name"] = userDtoFromSessionManager?.grade?.name.orEmpty()
        // Only the first exam's name is sent; a null or empty exam list gives "".
        heapProperties["exam_name"] =
            if (userDtoFromSessionManager?.exams.isNullOrEmpty()) "" else userDtoFromSessionManager?.exams?.get(
                0
            )?.name.orEmpty()
        heapProperties["program"] = userDtoFromSessionManager?.programName.orEmpty()
        heapProperties["app_name"] = appName
        // The version is fixed text here and is not read from the installed package.
        heapProperties["app_version"] = "2.6"
        Heap.addUserProperties(heapProperties)
        Heap.addEventProperties(heapEventProperties)
    }

    fun logout() {
        // Runs on IO so the DAO deleteAll calls and preference edits stay off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            slSharedPreferences.edit().putBoolean("IS_EXAM_ADDED", false).apply()
            // Passing null drops the session manager's saved token.
            sessionManager.saveToken(null)
            val editor = sharedPreferences.edit()
            editor.putString("gender", "")
            editor.putInt("selected_profile_image_id", -1)
            editor.apply()
            sharedPreferences.edit().clear().apply()
            slSharedPreferences.edit().clear().apply()
            pelroRexAppDatabase.getExamDao().deleteAll()
            slDatabase.getSubjectDao().deleteAll()
            // Login data kept by the common library lives in its own preferences, so it has to be
            // removed separately from the two files cleared above.
            val prefs = getSharedPrefs(application)

            prefs.edit().run {
                remove("loginData")
                remove("loginData")
                remove("ACCESS_TOKEN")
                apply()
            }
            // LogoutSuccess is emitted before the data-clear command runs, so collectors receive
            // it first.
            _eventFlow.emit(SettingsUIEvent.LogoutSuccess)
            // Try to clear the app's data through the package manager
            try {
                val clearDataCommand =
                    StringBuilder(
                        "pm clear " +
                                application.applicationContext.packageName
                    )
                Runtime.getRuntime().exec(clearDataCommand.toString())
            } catch (e: Exception) {
                // If the command cannot be run, the exception is only logged and logout still
                // counts as complete.
                Log.d("error_clear", e.message.toString())
            }
        }
    }
}
