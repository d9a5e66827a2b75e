/*
 * Loads one test's report when the view model is created and exposes it as Compose state. The test
 * id, name and category id come from the saved state handle, and user details are read once from
 * shared preferences. Loading runs in the view model scope: it sets a loading flag, calls the
 * report use case, then stores the data on success or emits a snackbar event on error. The screen
 * reads `testReportState` for rendering and collects `eventFlow` for one-off messages.
 */
package apps.sellaro.lms.studentReport.testReport.presentation

import android.content.SharedPreferences
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.studentReport.testReport.domain.usecase.TestReportUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class TestReportViewModel @Inject constructor(
    private val testReportUseCase: TestReportUseCase,
    sharedPreferences: SharedPreferences,
        savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Read once at construction, so later changes to the preferences are not reflected here.
     */
    val admNo = sharedPreferences.getString("adm_no","")
    val user_id = sharedPreferences.getInt("user_id",0)

    /**
     * With no replay, events emitted while nothing is collecting are not kept.
     */
    private val _eventFlow = MutableSharedFlow<TestReportUIEvents>()
    val eventFlow = _eventFlow.asSharedFlow()

    private val _lcTestReportState = mutableStateOf(TestReportState())
    val testReportState: State<TestReportState> = _lcTestReportState

    /**
     * Null when the navigation arguments carry no "testId", which blocks the report load in
     * `init`.
     */
    val testId = mutableStateOf(savedStateHandle.get<String>("testId"))
    val testName = mutableStateOf(savedStateHandle.get<String>("testName"))
    val testCategoryId = mutableStateOf(savedStateHandle.get<String>("testCategoryId"))

    val userName = mutableStateOf(sharedPreferences.getString("user_name",""))
    val userRoleType = sharedPreferences.getString("user_role_type","")
    val mobileNo = sharedPreferences.getString("mobile_no","") ?: " "
    val feePaid = sharedPreferences.getBoolean("digital_fee_paid",false)
    val sessionId = sharedPreferences.getString("session_id","") ?: " "


    init {
        // A null test id skips the load entirely, leaving the state at its defaults.
        testId.value?.let { TestReportEvents.GetTestReport(it) }?.let { onEvent(it) }
    }

    private fun onEvent(event: TestReportEvents.GetTestReport) {
        viewModelScope.launch {
            _lcTestReportState.value = _lcTestReportState.value.copy(
                isTestReportLoading = true
            )
            // Null only if the test id became null, which sends control to the empty `else` branch
            // below.
            val result = testId.value?.let {
                testReportUseCase.getTestReportUseCase.invoke(
                    it
                )
            }
            // Any case other than Success or Error leaves `isTestReportLoading` at true, because
            // the `else` branch changes nothing.
            when(result?.result){
                is Resource.Success -> {
                    // A successful load clears the loading flag and stores the list.
                    _lcTestReportState.value =  _lcTestReportState.value.copy(
                        isTestReportLoading = false,
                        testReportResponseState = result.result.data
                    )
                }
                is Resource.Error -> {
                    // Falls back to `UiText.unknownError()` when the error carries no message. The
                    // snackbar is emitted before the loading flag is cleared.
                    _eventFlow.emit(
                        TestReportUIEvents.ShowSnackbar(
                            uiText = result.result.uiText
                                ?: UiText.unknownError()
                        )
                    )
                    _lcTestReportState.value = _lcTestReportState.value.copy(
                        isTestReportLoading = false
                    )
                }
                else -> {}
            }

        }
    }

}
