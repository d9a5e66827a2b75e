/*
 * Loads a student's test progress reports in two chained steps: on creation it requests a token
 * for the stored admission number, and on success it dispatches a second event that fetches one
 * page of reports with that token. Each fetched page is added to the list held in the Compose
 * state, and two loading flags in that state track the first load and pagination. A failure in
 * either step emits a snackbar event on a shared flow and clears the loading flags. User details
 * read from preferences and the session are exposed as fields for the screen.
 */
package apps.sellaro.lms.progressReports

import android.content.SharedPreferences
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apps.sellaro.lms.core.session.SessionManager
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.progressReports.domain.model.ProgressReportRequest
import apps.sellaro.lms.progressReports.useCase.ProgressReportsUsecase
import apps.sellaro.lms.utils.Util
import com.example.example.ProgressReportTestResponse
import com.example.example.TestProgressReportData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ProgressReportViewmodel @Inject constructor(
    private val progressReportsUsecase: ProgressReportsUsecase,
    private val sharedPreferences: SharedPreferences,
    private val sessionManager: SessionManager

) : ViewModel() {


    var prevPageNo = 0
    var selectedTestReport: TestProgressReportData? = null
    /**
     * Nullable here; the token step replaces null with an empty string before using it.
     */
    val admNo = sharedPreferences.getString("adm_no", "")
    private val _progressReportsState = mutableStateOf(ProgressReportsState())
    val progressReportsState: State<ProgressReportsState> = _progressReportsState

    private val _eventFlow = MutableSharedFlow<ProgressReportsUIEvents>()
    val eventFlow = _eventFlow.asSharedFlow()
    val userName: MutableState<String?> =
        mutableStateOf(sharedPreferences.getString("user_name", ""))
    val userRoleType = sharedPreferences.getString("user_role_type", "")
    /**
     * The elvis fallback is a single space, unlike the empty-string default passed to getString.
     */
    val mobileNo = sharedPreferences.getString("mobile_no", "") ?: " "
    val feePaid: Boolean = sharedPreferences.getBoolean("digital_fee_paid", false)
    val sessionId: String = sharedPreferences.getString("session_id", "") ?: " "
    /**
     * gradeName and examName below are computed once from this value at construction, so
     * reassigning userDto later does not change them.
     */
    var userDto = Util.getUserDto(sessionManager)
    val gradeName: String = userDto?.grade?.name ?: ""
    /**
     * With no exams, or a null list, this yields "N/A"; if the first exam has a null name, it
     * yields "".
     */
    val examName: String = if (userDto?.exams.isNullOrEmpty()) {
        "N/A"
    } else {
        userDto?.exams?.get(0)?.name ?: ""
    }
    /**
     * The page number and limit are copied into each request built on token success;
     * hasMoreRecords is overwritten from every page response.
     */
    var currentPageNo = 1
    var pageLimit = 15
    var authenticationToken = ""
    var hasMoreRecords: Boolean = true

    /**
     * Each branch launches its own coroutine in viewModelScope, so the work is cancelled when the
     * ViewModel is cleared.
     */
    fun onEvent(event: ProgressReportEvents) {
        when (event) {

            is ProgressReportEvents.GetTokenForProgressReports ->
                viewModelScope.launch {
                    // This flag is cleared only by the error branch below or by the list step that
                    // follows a successful token request.
                    _progressReportsState.value =
                        _progressReportsState.value.copy(isProgressReportsLoading = true)

                    val admNo: String = admNo ?: ""

                    progressReportsUsecase.getTokenForProgressReports(admNo)
                        .also {
                            Log.d("responseTest", "" + it)
                        }
                        .let {
                            if (it is Resource.Success) {
                                val progressReportRequest = ProgressReportRequest(
                                    admNo = admNo,
                                    pageNo = currentPageNo,
                                    pageLimit = pageLimit
                                )
                                // The safe cast stores "" when the data is not a String, while the
                                // event below passes the data itself.
                                authenticationToken = it.data as? String ?: ""
                                // Dispatching the list event launches a separate coroutine; this
                                // coroutine does not wait for the list to load.
                                onEvent(
                                    ProgressReportEvents.GetProgressReportList(
                                        progressReportRequest = progressReportRequest,
                                        token = it.data ?: ""
                                    )
                                )
                            } else if (it is Resource.Error) {
                                // With no collector subscribed, a shared flow with no replay drops
                                // this event.
                                _eventFlow.emit(
                                    ProgressReportsUIEvents.ShowSnackbar(
                                        uiText = it?.uiText ?: UiText.unknownError()
                                    )
                                )

                                _progressReportsState.value =
                                    _progressReportsState.value.copy(isProgressReportsLoading = false)
                            }

                        }

                }


            is ProgressReportEvents.GetProgressReportList ->
                viewModelScope.launch {
                    // Only the pagination flag is set here; a success or an error later clears
                    // both flags.
                    _progressReportsState.value =
                        _progressReportsState.value.copy(isPaginationLoading = true)


                    progressReportsUsecase.getTestProgressReportList(
                        progressReportRequest = event.progressReportRequest,
                        token = event.token
                    )
                        .let {
                            if (it is Resource.Success) {

                                // A null body or a null flag both leave hasMoreRecords false.
                                hasMoreRecords = (it.data)?.hasMoreRecords == true

                                // This is the same ArrayList instance held by the current state,
                                // so the add below changes it in place before any copy is made.
                                val existingItems =
                                    _progressReportsState.value.progressReportTestResponseList
                                existingItems.add(it.data as ProgressReportTestResponse)
                                // The key for each response is its data list deduplicated by the
                                // test codes in each entry; two responses collapse into one only
                                // when these keys compare equal.
                                val uniqueLst =
                                    existingItems.distinctBy {
                                        it.data?.distinctBy { it.testProgressReportData.distinctBy { it?.testCode } }
                                    }

                                // Assigning a new state object is what notifies Compose observers.
                                _progressReportsState.value =
                                    _progressReportsState.value.copy(
                                        isProgressReportsLoading = false,
                                        isPaginationLoading = false,
                                        progressReportTestResponseList = uniqueLst as ArrayList<ProgressReportTestResponse>
                                    )
                            } else if (it is Resource.Error) {
                                _eventFlow.emit(
                                    ProgressReportsUIEvents.ShowSnackbar(
                                        uiText = it?.uiText ?: UiText.unknownError()
                                    )
                                )

                                _progressReportsState.value =
                                    _progressReportsState.value.copy(
                                        isProgressReportsLoading = false,
                                        isPaginationLoading = false
                                    )

                            }
                        }

                }


        }
    }

    /**
     * The token request starts as soon as the ViewModel is created, without any call from the
     * screen.
     */
    init {
        onEvent(ProgressReportEvents.GetTokenForProgressReports)
    }


}
