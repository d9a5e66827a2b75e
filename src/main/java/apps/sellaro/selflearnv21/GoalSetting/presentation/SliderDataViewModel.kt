/*
 * A Hilt view model for the goal-setting slider screen that loads slider data, the user's subjects
 * for an exam, and whether a goal applies, exposing each through Compose State or StateFlows. All
 * work enters through onEvent, which starts one coroutine per event in viewModelScope and writes
 * the result into the matching state holder. Slider-data failures are also sent as one-shot
 * snackbar events on a SharedFlow. The CMS exam and grade ids are shared through the injected
 * SharedPreferences: UamToCmsEvent writes them and GetIsGoalApplicable reads them, so the goal
 * check sees mapped ids only after a successful mapping has stored them.
 */
package apps.sellaro.selflearnv21.GoalSetting.presentation

import android.app.Application
import android.content.SharedPreferences

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apps.sellaro.selflearnv21.GoalSetting.usecase.GetSliderDataUseCase
import apps.sellaro.selflearnv21.home.data.HomeRepository
import apps.sellaro.selflearnv21.home.model.ChildNodes
import apps.sellaro.selflearnv21.home.model.IsGoalApplicableResponse
import apps.sellaro.selflearnv21.home.presentation.HomeState
import apps.sellaro.selflearnv21.session.SessionManager
import apps.sellaro.selflearnv21.utils.DataHolder
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.UiText
import apps.sellaro.selflearnv21.utils.getUserDto

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SliderDataViewModel @Inject constructor(
    private val getSliderDataUseCase: GetSliderDataUseCase,
    @Named("slPref") val sharedPreferences: SharedPreferences,
    val sessionManager: SessionManager,
    private val homeRepository: HomeRepository,
    val application: Application
) : ViewModel() {

    /**
     * Slider state is Compose State rather than a flow, so composables read it directly. Only the
     * read-only State view is public, and onEvent is the only writer.
     */
    private val _sliderDataState = mutableStateOf(SliderDataState())
    val sliderDataState: State<SliderDataState> = _sliderDataState

    /**
     * Computed once when the view model is built, so later changes in the session are not
     * reflected here.
     */
    val userDto = getUserDto(sessionManager)

    /**
     * Holds the last goal-applicability response whose status was true. False or failed responses
     * leave the previous value in place.
     */
    private val _isGoalApplicableState = MutableStateFlow(IsGoalApplicableResponse())
    val isGoalApplicableState: StateFlow<IsGoalApplicableResponse> = _isGoalApplicableState.asStateFlow()

    /**
     * With no replay and no buffer, an event emitted while nothing collects is dropped. Snackbars
     * are therefore never replayed to a collector that subscribes later.
     */
    private val _eventFlow = MutableSharedFlow<SliderDataUIEvents>()
    val eventFlow: SharedFlow<SliderDataUIEvents> = _eventFlow.asSharedFlow()

    /**
     * Carries the subject loading flag, the filtered subject response and the goal-applicability
     * response for the screen.
     */
    private val _homeUiState = MutableStateFlow(HomeState())
    val homeUiState: StateFlow<HomeState> = _homeUiState.asStateFlow()

    var isFromSlError = false

    /**
     * Returns "" when UamToCmsEvent has never stored a name.
     */
    fun getExamName(): String? {
        return sharedPreferences.getString("cms_exam_name", "")
    }

    /**
     * 0 means no CMS exam has been mapped yet, because UamToCmsEvent stores only nonzero ids.
     */
    fun getCmsExamId(): Int {
        return sharedPreferences.getInt("cms_exam_id", 0)
    }

    fun getCmsGradeId(): Int {
        return sharedPreferences.getInt("cms_grade_id", 0)
    }

    /**
     * Each branch launches its own coroutine, so several events can run at once. Each branch
     * updates only the state that belongs to it.
     */
    fun onEvent(events: SliderDataEvent) {
        when (events) {
            is SliderDataEvent.GetSubjectsPerExamEvent -> {
                viewModelScope.launch {
                    // The loading flag is raised before the request, and both the success and the
                    // error branch clear it.
                    _homeUiState.update {
                        it.copy(
                            isSubjectsLoading = true
                        )
                    }
                    // Requests only subjects with the "active" status for the given tenant,
                    // sub-tenant and exam.
                    when (val result =
                        homeRepository.getUserSubjectForExam(
                            events.tenantId,
                            events.subTenant,
                            events.examId,
                            "active"
                        )) {
                        is Resource.Success -> {
                            // Only subjects that have chapters are kept
                            val updatedData =
                                result.data?.data?.childNodes?.filterTo(ArrayList<ChildNodes>()) { it.isChaptersAvailable == true }
                                    ?: ArrayList()

                            // Replaces the response's child nodes with the filtered list, so the
                            // exposed subjectResponse holds only subjects with chapters. For
                            // example, 5 subjects of which 2 have no chapters leave 3.
                            result.data?.data = result.data?.data?.copy(
                                childNodes = updatedData
                            )
                            _homeUiState.update {
                                it.copy(
                                    subjectResponse = result.data,
                                    isSubjectsLoading = false
                                )
                            }
                            // Persists the list only when it is non-empty, so an empty result
                            // keeps whatever list was saved before.
                            if (updatedData.isNotEmpty()) {
                                DataHolder.setSubjectList(
                                    sharedPreferences,
                                    updatedData
                                )
                            }
                        }

                        is Resource.Error -> {
                            _homeUiState.update {
                                it.copy(isSubjectsLoading = false)
                            }
                        }
                    }
                }
            }

            is SliderDataEvent.GetSliderData -> {
                viewModelScope.launch {
                    // Copies the current state so the previous slider response stays visible while
                    // loading.
                    _sliderDataState.value = _sliderDataState.value.copy(isLoading = true)
                    val result = getSliderDataUseCase()
                    // Any result other than Success or Error falls through without changing the
                    // state.
                    when (result.getSliderData) {
                        is Resource.Success -> {
                            _sliderDataState.value = _sliderDataState.value.copy(
                                isLoading = false,
                                sliderDataResponse = result.getSliderData.data
                            )
                        }

                        is Resource.Error -> {
                            // The snackbar is emitted before loading is cleared. When the error
                            // has no text, the generic unknown-error text is used.
                            _eventFlow.emit(
                                SliderDataUIEvents.ShowSnackbar(
                                    uiText = result.getSliderData.uiText ?: UiText.unknownError()
                                )
                            )
                            _sliderDataState.value = _sliderDataState.value.copy(
                                isLoading = false
                            )
                        }
                        else -> {}
                    }
                }
            }

            is SliderDataEvent.GetIsGoalApplicable -> {
                viewModelScope.launch {

                    // Reads the ids stored by UamToCmsEvent. Before any mapping, both ids are 0.
                    val result = homeRepository.isGoalApplicable(getCmsExamId(), getCmsGradeId())
                    when (result) {
                        is Resource.Success -> {
                            val rsp = result.data
                            // State is updated only when status is true. A false status or an
                            // error leaves both state holders unchanged.
                            if (rsp?.status == true) {
                                _isGoalApplicableState.update {
                                    rsp
                                }
                                _homeUiState.update {
                                    it.copy(
                                        getIsGoalApplicable = result.data
                                    )
                                }

                                // Stores the expected rank range of the goal
                                if (rsp.expectedData?.status == true) {
                                    // Rank bounds and the timestamp are stored as strings, with
                                    // "0" when a value is missing. commit() writes synchronously
                                    // on the coroutine's thread before the block ends.
                                    sharedPreferences.edit().apply {
                                        putString(
                                            "goal_max_rank",
                                            rsp.expectedData?.max?.toString() ?: "0"
                                        )
                                        putString(
                                            "goal_min_rank",
                                            rsp.expectedData?.min?.toString() ?: "0"
                                        )
                                        putString(
                                            "last_updated_atms",
                                            rsp.expectedData?.lastUpdatedAtMs?.toString() ?: "0"
                                        )
                                        commit()
                                    }
                                }

                            }
                        }

                        is Resource.Error -> {

                        }
                    }
                }
            }

            is SliderDataEvent.SaveSnackBarAction -> {
                viewModelScope.launch {
                    // Fire-and-forget: the repository result is not inspected.
                    homeRepository.saveSnackBarAction(
                        events.userGoalId,
                        events.interaction
                    )
                }
            }

            is SliderDataEvent.UamToCmsEvent -> {
                // Maps the user's UAM exam and grade to CMS ids, stores them and then refreshes goal applicability
                viewModelScope.launch {
                    // When sessionManager.flag is set, the exam is the one whose name matches the
                    // selected exam; otherwise the first exam is used. No match or no exams gives
                    // 0. For example, exams [A id 3, B id 7] with B selected give 7, and with the
                    // flag off give 3.
                    val uamExamId =
                        if (sessionManager.flag) {
                            if (SLSharedPreference.userDto?.exams.isNullOrEmpty()) {
                                0L
                            } else {
                                SLSharedPreference.userDto?.exams?.find {
                                    it?.name == sessionManager.getSelectedExam()
                                }?.examId ?: 0L
                            }
                        } else {
                            if (SLSharedPreference.userDto?.exams.isNullOrEmpty()) {
                                0L
                            } else {
                                SLSharedPreference.userDto?.exams?.get(0)?.examId ?: 0L
                            }
                        }
                    // Uses the same selection rule as the id above, falling back to "".
                    val uamExamName =
                        if (sessionManager.flag) {
                            if (SLSharedPreference.userDto?.exams.isNullOrEmpty()) ""
                            else {
                                SLSharedPreference.userDto?.exams?.find {
                                    it?.name == sessionManager.getSelectedExam()
                                }?.name ?: ""
                            }

                        } else {
                            if (SLSharedPreference.userDto?.exams.isNullOrEmpty()) ""
                            else {
                                SLSharedPreference.userDto?.exams?.get(0)?.name ?: ""
                            }
                        }
                    // Grade values come from SLSharedPreference.userDto, not from this class's
                    // userDto field, with 0 or "" when missing.
                    val uamGradeId = SLSharedPreference.userDto?.grade?.gradeId?.toLong() ?: 0L
                    val uamGradeName = SLSharedPreference.userDto?.grade?.name ?: ""
                    when (val res =
                        homeRepository.uamToCmsMapping(
                            examId = uamExamId,
                            examName = uamExamName,
                            gradeId = uamGradeId,
                            gradeName = uamGradeName,
                        )) {
                        is Resource.Success -> {
                            val cmsExamID = res.data?.cmsExamId
                            val cmsExamName = res.data?.cmsExamName
                            val cmsGradeId = res.data?.cmsGradeId
                            val cmsGradeName = res.data?.cmsGradeName
                            // Both ids must be non-null and nonzero. For example, cmsExamId 12
                            // with cmsGradeId 0 stores nothing and skips the goal refresh.
                            if (cmsExamID != null && cmsExamID != 0 && cmsGradeId != null && cmsGradeId != 0) {
                                // The edits go through apply(), which updates the in-memory
                                // preferences at once. After join, getCmsExamId and getCmsGradeId
                                // return the new ids.
                                val putGradeExamJob = launch {
                                    sharedPreferences.edit().apply {
                                        putInt("cms_exam_id", cmsExamID)
                                        putString("cms_exam_name", cmsExamName)
                                        putInt("cms_grade_id", cmsGradeId)
                                        putString("cms_grade_name", cmsGradeName)
                                    }.apply()
                                }
                                putGradeExamJob.join()
                                putGradeExamJob.cancel()
                                // Runs only after the ids are stored, and the coroutine waits for
                                // this update before refreshing goal applicability.
                                val updateExamMissedJob = launch {
                                    homeRepository.updateUserExamMissedData(
                                        cmsExamID.toLong(),
                                        cmsGradeId.toLong()
                                    )
                                }
                                updateExamMissedJob.join()
                                updateExamMissedJob.cancel()

                                // Must come after the preference write, because
                                // GetIsGoalApplicable reads the ids that were just stored.
                                launch {
                                    onEvent(SliderDataEvent.GetIsGoalApplicable)
                                }
                            }
                        }

                        is Resource.Error -> {

                        }
                    }
                }
            }
        }
    }
}
