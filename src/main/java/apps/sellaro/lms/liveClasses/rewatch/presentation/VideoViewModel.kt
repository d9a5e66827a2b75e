/*
 * Serves a video player screen: it loads recommended videos and sends watch-duration and progress
 * updates through VideoPlayerUsecase. Construction reads the user ID from SharedPreferences, and
 * init loads recommendations for that user straight away. The results go into a Compose State, and
 * they also go into LiveData if getRecommendedVideos created it first. Failures arrive as one-time
 * events on eventFlow. videoList and currentVideo act as a cursor for playing videos one after
 * another, and the extension functions turn watch times into a percentage or a completion flag.
 */
package apps.sellaro.lms.liveClasses.rewatch.presentation

import android.content.SharedPreferences
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.liveClasses.rewatch.domain.usecase.VideoPlayerUsecase
import java.util.Date
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Uses integer percent. For example, 45 of 60 seconds gives 4500 / 60 = 75. A watched video always
 * reports 100.
 */
fun Video.calculateProgress(): Int {
    if(isWatched){
        return 100
    }
    // This guard removes zero durations before the division. Any exception that still occurs is
    // caught and returns 0.
    if (durationinsecs != null && durationinsecs != 0) {
        return try {
            ((watchedTime * 100) / (durationinsecs ?: 0))
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }
    return 0
}

// A video counts as completed once more than 85% of it has been watched.
fun Video.isVideoCompleted(): Boolean {
    // Integer division cuts off the fraction. 52 of 60 gives 86, which counts as completed, but 51
    // of 60 gives exactly 85, which does not. Unlike calculateProgress, this ignores isWatched.
    if (durationinsecs != null && durationinsecs != 0) {
        return watchedTime * 100 / durationinsecs!! > 85
    }
    return false
}

@HiltViewModel
class VideoViewModel @Inject constructor(
    private val videoRecommendationsUsecase: VideoPlayerUsecase,
    private val sharedPreferences: SharedPreferences,

    ) : BaseViewModel() {

    /**
     * This stays null until getRecommendedVideos creates it. Until then, the postValue in the
     * success branch does nothing.
     */
    var VideoRecommendationsStateMutableLiveData: MutableLiveData<VideoPlayerState>? = null

    /**
     * Both values are read once at construction. admNo is passed as text to both update use cases.
     */
    val admNo = sharedPreferences.getString("adm_no", "")
    val user_id = sharedPreferences.getInt("user_id", 0)

    /**
     * This flow has no replay, so emissions made while nobody collects are lost.
     */
    private val _eventFlow = MutableSharedFlow<VideoPlayerUIEvent>()
    val eventFlow = _eventFlow.asSharedFlow()

    private val _videoRecommendationsState = mutableStateOf(VideoPlayerState())
    val videoRecommenmdationsState: State<VideoPlayerState> = _videoRecommendationsState

    /**
     * currentVideo indexes videoList. A value of -1 stops getNextVideoToPlay from advancing.
     */
    var videoList = ArrayList<Video>()

    var currentVideo = 0

    var networkListnereTriggered = false

    /**
     * The result reaches the LiveData only if getRecommendedVideos runs before the use case
     * returns.
     */
    init {
        onEvent(
            VideoPlayerEvents.GetVideoRecommendations(
                user_id.toString()
            )
        )
    }

    fun getRecommendedVideos(): LiveData<VideoPlayerState>? {
        if (VideoRecommendationsStateMutableLiveData == null) {
            VideoRecommendationsStateMutableLiveData = MutableLiveData<VideoPlayerState>()
        }
        return VideoRecommendationsStateMutableLiveData
    }

    fun onEvent(event: VideoPlayerEvents) {
        when (event) {
            is VideoPlayerEvents.GetVideoRecommendations -> {
                viewModelScope.launch {
                    // isLoading is cleared only in the Success and Error branches. Any other
                    // result leaves it true.
                    _videoRecommendationsState.value =
                        _videoRecommendationsState.value.copy(isLoading = true)
                    val result =
                        videoRecommendationsUsecase.getVideoRecommendationsUsecase.invoke(event.id)

                    when (result.result) {

                        is Resource.Success -> {
                            _videoRecommendationsState.value = _videoRecommendationsState.value.copy(
                                videoRecommendationsResponse = result.result?.data, isLoading = false
                            )
                            VideoRecommendationsStateMutableLiveData?.postValue(
                                _videoRecommendationsState.value

                            )
                        }

                        is Resource.Error -> {
                            // The snackbar is emitted first, and loading is cleared after it.
                            _eventFlow.emit(
                                VideoPlayerUIEvent.ShowSnackbar(
                                    result.result.uiText
                                        ?: UiText.unknownError()
                                )
                            )
                            _videoRecommendationsState.value =
                                _videoRecommendationsState.value.copy(isLoading = false)

                        }

                        else -> {}

                    }
                }
            }

            is VideoPlayerEvents.VideoWatchDuration -> {
                // Only failures are handled. A successful response is ignored.
                viewModelScope.launch() {
                    val result = videoRecommendationsUsecase.videoWatchDurationUsecase.invoke(
                        event.classId,
                        admNo.toString(),
                        event.videoWatchDurationRequest
                    )
                    when (result.result) {
                        is Resource.Error -> {
                            _eventFlow.emit(
                                VideoPlayerUIEvent.ShowSnackbar(
                                    result.result.uiText
                                        ?: UiText.unknownError()
                                )
                            )
                            // This follows the snackbar with an Error event. The code falls back
                            // to 0 when the response has no code.
                            _eventFlow.emit(
                                VideoPlayerUIEvent.Error(
                                    result.result.errorResponseCode ?: 0
                                )
                            )
                        }

                        else -> {}

                    }
                }
            }

            is VideoPlayerEvents.UpdateVideoProgressRequest -> {
                viewModelScope.launch {
                    // This use case takes admNo first and classId second, the reverse of the
                    // watch-duration call.
                    val result = videoRecommendationsUsecase.updateVideoProgressUsecase.invoke(
                        admNo.toString(),
                        event.classId,
                        event.videoProgressRequest
                    )

                    when (result.result) {
                        is Resource.Error -> {
                            _eventFlow.emit(
                                VideoPlayerUIEvent.ShowSnackbar(
                                    result.result.uiText ?: UiText.unknownError()
                                )
                            )
                            _eventFlow.emit(
                                VideoPlayerUIEvent.Error(
                                    result.result.errorResponseCode ?: 0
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
     * Moves the cursor forward. With 4 videos and currentVideo at 2, it moves to 3 and returns
     * videoList[3]. At 3 it tries 4, finds it out of range, steps back to 3 and returns null, so
     * calls at the end leave the cursor in place.
     */
    fun getNextVideoToPlay(): Video? {
        if (currentVideo != -1) {
            this.currentVideo++
            if (this.currentVideo < this.videoList.size) {
                return this.videoList[this.currentVideo]
            }
            --this.currentVideo
        }
        return null
    }

    /**
     * Changes and returns the same instance. The filled-in watch time makes calculateProgress
     * return 100, and makes isVideoCompleted true when the duration is positive.
     */
    fun getVideoToSave(video: Video): Video {
        video.isWatched = true
        video.watchedTime = video?.durationinsecs ?: 0
        video.completeddate = Date().time
        return video
    }

    /**
     * Changes fields of the passed object on the IO dispatcher. The returned Job lets callers wait
     * for these changes, and a null argument skips every step.
     */
    fun updateVideoDataInDb(video1: Video?): Job {
        return viewModelScope.launch {
            withContext(Dispatchers.IO) {
                video1?.apply {
                    this.userId = user_id.toString()
                    // Computed before the isWatched check, so a watched video's value is
                    // overwritten with 100 just below.
                    this.progressInPercentage = calculateProgress()
                }
                if (video1?.isWatched == true) {
                    video1.completeddate = Date().time
                    video1.progressInPercentage = 100
                }
                video1?.isPlaying = false

            }
        }

    }
}
