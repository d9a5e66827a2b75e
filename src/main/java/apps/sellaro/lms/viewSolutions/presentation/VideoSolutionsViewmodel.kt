/*
 * Loads one video solution for the stored user and reports the outcome through three channels:
 * Compose state in videoSolutionsState, lazily created LiveData fields, and one-shot UI events on
 * eventFlow. Construction reads the user's details from SharedPreferences and the session. It also
 * picks a NEET or JEE video list from the "examName" navigation argument. onEvent runs the use
 * case in viewModelScope, then updates loader, error, toast and the solution LiveData, but only
 * those a caller has already created through its getter. getNextVideoToPlay walks examsList
 * forward from currentVideo.
 */
package apps.sellaro.lms.viewSolutions.presentation

import android.content.SharedPreferences

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apps.sellaro.lms.assessments.domain.usecase.OnlineAssessmentsUIEvent
import apps.sellaro.lms.assignments.offline.domain.model.VideoSolutionsData
import apps.sellaro.lms.assignments.offline.domain.model.usecase.VideoSolutionsUsecase
import apps.sellaro.lms.auth.data.remote.response.UserDto
import apps.sellaro.lms.core.session.SessionManager
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.utils.Util
import apps.sellaro.lms.viewSolutions.domain.usecase.JeeVideos
import apps.sellaro.lms.viewSolutions.domain.usecase.LocalVideos
import apps.sellaro.lms.viewSolutions.domain.usecase.NeetVideos
import apps.sellaro.lms.viewSolutions.domain.usecase.VideoSolutionsState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class VideoSolutionsViewmodel @Inject constructor(
    private val videoSolutionsUsecase: VideoSolutionsUsecase,
    val sharedPreferences: SharedPreferences,
    val sessionManager: SessionManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Each of these four LiveData fields stays null until its getter (getVideoSolutions,
     * isLoading, error, toast) is called. onEvent writes through ?., so any update made before
     * that call is lost.
     */
    var onlineAssessmentsStateMutableLiveData: MutableLiveData<VideoSolutionsData>? =
        null
    var loader: MutableLiveData<Boolean>? = null
    var error: MutableLiveData<Boolean>? = null
    var toast: MutableLiveData<String>? = null

    /**
     * Defaults to -1 when no id is stored. This is the id passed to the use case, while userId
     * below reads the same key with a default of 0.
     */
    val _userId = sharedPreferences.getInt("user_id", -1)

    val examName: MutableState<String?> = mutableStateOf(savedStateHandle.get("examName"))
    var examsList = listOf<LocalVideos>()

    /**
     * Index of the last video handed out; because it starts at 0, the first getNextVideoToPlay
     * call returns examsList[1].
     */
    var currentVideo = 0

    // Pick the solution list matching the exam passed in the navigation arguments
    init {
        // With no argument the list stays empty; any name other than "NEET" selects the JEE list.
        if (examName.value != null)
            if (examName.value == "NEET")
                examsList = NeetVideos()
            else
                examsList = JeeVideos()
    }

    fun isLoading(): MutableLiveData<Boolean> {
        if (loader == null) {
            loader = MutableLiveData()
        }
        return loader as MutableLiveData<Boolean>
    }

    fun error(): MutableLiveData<Boolean> {
        if (error == null) {
            error = MutableLiveData()
        }
        return error as MutableLiveData<Boolean>
    }


    var networkListnereTriggered = false


    fun toast(): MutableLiveData<String> {
        if (toast == null) {
            toast = MutableLiveData()
        }
        return toast as MutableLiveData<String>
    }


    fun getVideoSolutions(): MutableLiveData<VideoSolutionsData> {
        if (onlineAssessmentsStateMutableLiveData == null) {
            onlineAssessmentsStateMutableLiveData = MutableLiveData<VideoSolutionsData>()
        }
        return onlineAssessmentsStateMutableLiveData as MutableLiveData<VideoSolutionsData>
    }


    /**
     * Also replaces examsList, so later getNextVideoToPlay calls walk the NEET list while keeping
     * the existing currentVideo index.
     */
    fun getNeetSolutionList(): ArrayList<LocalVideos> {
        examsList = NeetVideos()
        return NeetVideos()
    }

    fun getJeeSolutionList(): ArrayList<LocalVideos> {
        examsList = JeeVideos()
        return JeeVideos()
    }

    /**
     * A currentVideo of -1 stops all advancing. Example: with three videos and currentVideo 2, the
     * index becomes 3, which is not below size 3, so it steps back to 2 and returns null, leaving
     * the index on the last video.
     */
    fun getNextVideoToPlay(): LocalVideos? {
        if (currentVideo != -1) {
            currentVideo++
            return if (currentVideo < examsList.size)
                examsList[currentVideo]
            else {
                currentVideo--
                null
            }
        }
        return null
    }

    val userId = sharedPreferences.getInt("user_id", 0)

    val userName = sharedPreferences.getString("user_name", "") ?: " "

    val feePaid = sharedPreferences.getBoolean("digital_fee_paid", false)

    val userRoleType = sharedPreferences.getString("user_role_type", "")

    val userAdmissionNo = sharedPreferences.getString("adm_no", "") ?: " "

    val mobileNo = sharedPreferences.getString("mobile_no", "")

    /**
     * Read once at construction; exam is the first exam's name, or null when the user has no
     * exams.
     */
    var userDto: UserDto? = Util.getUserDto(sessionManager)

    var exam = userDto?.exams?.getOrNull(0)?.name

    var grade = userDto?.grade?.name

    fun onEvent(event: VideoSolutionsEvents) {
        when (event) {
            is VideoSolutionsEvents.GetVideoSolution -> {
                viewModelScope.launch {
                    // Marked as loading before the suspending use-case call, so observers see it
                    // during the request.
                    _videoSolutionsState.value = _videoSolutionsState.value.copy(isVideoSolutionLoading = true)
                    loader?.value = true
                    val result = videoSolutionsUsecase(
                        userId = _userId,
                        videoId = event.videoId
                    )
                    // Any other result leaves isVideoSolutionLoading true and loader unchanged.
                    when (result.getVideoSolutionResult) {
                        is Resource.Success -> {
                            loader?.value = false
                            error?.value = false
                            _videoSolutionsState.value = _videoSolutionsState.value.copy(
                                isVideoSolutionLoading = false,
                                videoSolutionData = result.getVideoSolutionResult.data
                            )
                            // Reads back the state just set, so the LiveData receives the same
                            // data as videoSolutionsState.
                            onlineAssessmentsStateMutableLiveData?.value =
                                videoSolutionsState.value.videoSolutionData!!
                        }
                        is Resource.Error -> {
                            loader?.value = false
                            error?.value = true
                            // Falls back to the unknown-error text when the result carries no
                            // uiText.
                            toast?.value =
                                result.getVideoSolutionResult.uiText?.toString() ?: UiText.unknownError()
                                    .toString()

                            // The snackbar event is emitted before Error. This flow has no replay,
                            // so events emitted while nothing is collecting are dropped.
                            _eventFlow.emit(
                                OnlineAssessmentsUIEvent.ShowSnackbar(
                                    result.getVideoSolutionResult.uiText ?: UiText.unknownError()
                                )
                            )

                            _eventFlow.emit(OnlineAssessmentsUIEvent.Error)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private val _videoSolutionsState = mutableStateOf(VideoSolutionsState())
    val videoSolutionsState: State<VideoSolutionsState> = _videoSolutionsState

    private val _eventFlow = MutableSharedFlow<OnlineAssessmentsUIEvent>()

    val eventFlow: SharedFlow<OnlineAssessmentsUIEvent> = _eventFlow.asSharedFlow()

}
