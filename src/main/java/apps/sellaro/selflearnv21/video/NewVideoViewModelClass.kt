/*
 * Holds the video screens' state and server calls. onEvent turns HomeEvents into coroutine calls
 * on the repository or the feedback use cases, and their results land in homeState (loading flag,
 * feedback options), the two likes StateFlows and optionsList. Storing a like or dislike chains
 * into a second event that reloads the likes, so the screen follows the stored value. Exam and
 * grade ids are read from shared preferences when the view model is created and go into the
 * submit, feedback-post and likes requests. A separate group of methods walks selectedTopic's
 * videos or recommendedVideosList through the shared currentVideoIndex, marking the finished video
 * and picking the next one.
 */
package apps.sellaro.selflearnv21.video

import android.content.SharedPreferences
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apps.sellaro.selflearnv21.feedbackReport.modal.PostAssetFeedbackReport
import apps.sellaro.selflearnv21.feedbackReport.usecase.FeedbackReportUseCase
import apps.sellaro.selflearnv21.home.data.HomeRepository
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.home.model.VideoLiksResponse
import apps.sellaro.selflearnv21.home.presentation.HomeEvents
import apps.sellaro.selflearnv21.home.presentation.HomeState
import apps.sellaro.selflearnv21.interceptor.OtpResponse
import apps.sellaro.selflearnv21.interceptor.UserDto
import apps.sellaro.selflearnv21.session.SessionManager
import apps.sellaro.selflearnv21.utils.Event
import apps.sellaro.selflearnv21.utils.Helper
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.getUserDto
import apps.sellaro.selflearnv21.video.model.ReportVideo
import apps.sellaro.selflearnv21.video.model.Topic
import apps.sellaro.selflearnv21.video.model.VideoSolutionBody
import apps.sellaro.selflearnv21.video.vsmodel.GetLikeDislikeForVs
import com.google.gson.Gson
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class NewVideoViewModel @Inject
constructor(@param:Named("slPref") val sharedPreferences: SharedPreferences, private val feedbackReportUseCase: FeedbackReportUseCase, val sessionManager: SessionManager, private val repository: HomeRepository) : ViewModel() {
    val loader = MutableLiveData<Boolean>()
    val error = MutableLiveData<Event<String>>()
    // Position in selectedTopic's videos or recommendedVideosList, shared by the navigation
    // methods below; getVideoToSave and getNextVideoToPlay treat -1 as no current video.
    var currentVideoIndex = 0
    var isEventTriggeredForThisSession = false
    var selectedTopic: Topic? = null
    var optionsList: MutableLiveData<Boolean>? = null
    // Creates the LiveData on the first call. GetFeedbackOptions sets it to true only when it
    // already exists, so an observer has to call this before the options are requested or it never
    // hears about them.
    fun getFeedbackDetailReportOptions(): MutableLiveData<Boolean>? {
        if (optionsList == null) optionsList = MutableLiveData<Boolean>()
        return optionsList
    }

    // Read from preferences on each access, so a newly stored value applies at once; 80 when none
    // is stored.
    val minVideoCompletePercentage: Int
        get() = sharedPreferences.getInt("minVideoCompletePercentage", 80)



    var networkListnereTriggered = false


    // Read once when the view model is built, with 0 when unset; nothing in this class writes it
    // again, so a later preference change is not seen by this instance. The grade id below works
    // the same way.
    private var cmsExamIdState = mutableStateOf(sharedPreferences.getInt("cms_exam_id", 0))
    val cmsExamId: Int
        get() = cmsExamIdState.value

    private var cmsGradeIdState = mutableStateOf(sharedPreferences.getInt("cms_grade_id", 0))
    val cmsGradeId: Int
        get() = cmsGradeIdState.value
    val userDto = sessionManager.getUserDto()
    var recommendedVideosList = ArrayList<Video>()


    private val _likesListState = MutableStateFlow(VideoLiksResponse())
    // Read-only view of the video likes; a StateFlow skips a value equal to its current one, so an
    // unchanged response does not notify collectors again.
    var likesListResult: StateFlow<VideoLiksResponse> = _likesListState.asStateFlow()
    val likesList: StateFlow<VideoLiksResponse>
        get() = likesListResult


    private val _likesStateForVs = MutableStateFlow(GetLikeDislikeForVs())
    var likesStateForVs: StateFlow<GetLikeDislikeForVs> = _likesStateForVs.asStateFlow()

    val gradeId: Int?
        get() =2



    var screenName: String = ""

    // Stores the screen name, which later decides the asset type of a posted feedback, then asks
    // for the feedback options of the matching asset type: the "videosolution" preference on the
    // video-solution screen, "video" otherwise, 0 when unset.
    fun setScreenNameAndLoadFeedbackOptions(name: String) {
        screenName = name
        if (name != "VIDEO_SOLUTION") {
            onEvent(HomeEvents.GetFeedbackOptions(sharedPreferences.getInt("video", 0)))

        } else {
            onEvent(HomeEvents.GetFeedbackOptions(sharedPreferences.getInt("videosolution", 0)))
        }

    }


    // Each branch launches in viewModelScope, so the call returns at once and the work is
    // cancelled with the view model. Results come back only through homeState, the likes flows and
    // optionsList. Events not listed here are ignored.
    fun onEvent(event: HomeEvents) {
        when (event) {
            is HomeEvents.SubmitVideoOnServer -> {

                viewModelScope.launch {
                    // Offline, no request is built or sent; the loading flag is only cleared.
                    if (event.isNetworkAvailable) {
                        _homeState.value = homeState.value.copy(isLoading = true)
                        // userDto is required here: the !! throws when the session holds no user.
                        // A missing subjectId is sent as 0.
                        val request = Helper.videoStatusRequest(
                            examId =cmsExamId ,
                            video = event.video,
                            topicName = event.topicName,
                            userDto = userDto!!,
                            gradeId =cmsGradeId,
                            chapterName = event.chapterName,
                            subjectId = event.subjectId ?: 0,
                            videoName = event.videoName,
                            isFromLikeAndDislike = event.isFromLikeAndDislike
                        )
                        var result = repository.submitVideoOnServer(request)
                        if (result is Resource.Success) {
                            _homeState.value = homeState.value.copy(isLoading = false)
                            // Once a thumb tap is stored, the likes are fetched again so
                            // _likesListState carries the server's count for this video.
                            if(event.isFromLikeAndDislike){

                                onEvent(HomeEvents.GetVideoLikes(event.video.videoId))

                            }

                        } else if (result is Resource.Error) {
                            _homeState.value = homeState.value.copy(isLoading = false)

                        }


                    } else {
                        _homeState.value = homeState.value.copy(isLoading = false)
                    }
                }
            }


            is HomeEvents.SubmitVideoOnServerVideoSolution -> {

                viewModelScope.launch {
                    if (event.isNetworkAvailable) {
                        _homeState.value = homeState.value.copy(isLoading = true)
                        var result = repository.submitVideoOnServerFoeVideoSolution(
                            VideoSolutionBody(
                                videoId = event.videoId,
                                videoName = event.videoName,
                                platform = 1,
                                isBookmarked = event.isBookmarked,
                                module = 1,
                                watchedTimeInSec = event.watchedTimeInSec,
                                examId = cmsExamId,
                                gradeId = cmsGradeId,
                                completed = event.completed,
                                questionId = event.questionId,
                                subjectId = event.subjectId,
                                chapterId = event.chapterId,
                                chapterName = event.chapterName,
                                topicId = event.topicId,
                                topicName=event.topicName,
                                isDisLiked = event.isDisLiked,
                                isLiked = event.isLiked,
                                )
                        )
                        if (result is Resource.Success) {
                            _homeState.value = homeState.value.copy(isLoading = false)

                            // The flag is negated: only a submission that came from a like or
                            // dislike refreshes the video-solution likes, keyed by the solution id
                            // rather than the video id.
                            if(!event.isNotFromLikeAndDislikeForVs){
                                onEvent(HomeEvents.GetVideoLikesDislikeForVs(event.videoSolutionId.toInt()))

                            }

                        } else if (result is Resource.Error) {
                            _homeState.value = homeState.value.copy(isLoading = false)

                        }


                    } else {
                        _homeState.value = homeState.value.copy(isLoading = false)
                    }
                }
            }

            is HomeEvents.GetFeedbackOptions -> {
                viewModelScope.launch {
                    val result = feedbackReportUseCase.getFeedbackDetailReportUseCase.invoke(event.assetId)

                    // On failure nothing changes: homeState keeps its old options and optionsList
                    // is not touched.
                    if (result.getFeedbackDetailReportOptionsResult is Resource.Success) {
                        _homeState.value = homeState.value.copy(getFeedbackOptions = result.getFeedbackDetailReportOptionsResult.data)
                        optionsList?.value = true
                    }
                }
            }
            is HomeEvents.SubmitFeedbackOfFlashcardAndQuestion -> {
                viewModelScope.launch {

                    // Asset type uses the "videosolution" preference on the video-solution screen, else "video".
                    val postAssetFeedbackRequest = PostAssetFeedbackReport(assetTypeId = sharedPreferences.getInt(if (screenName == "VIDEO_SOLUTION") "videosolution" else "video", 0)
                            , assetId = event.assetId, userReportOptionIds = event.listOfSelectedOptions, examId = cmsExamId, gradeId = cmsGradeId, userMessage = event.userMessage, feedBack = event.isFeedbackTrue)

                    // The result is not read, so a failed post leaves no trace in the state.
                    feedbackReportUseCase.postAssetFeedbackReportUseCase.invoke(postAssetFeedbackRequest)


                }
            }

            is HomeEvents.GetVideoLikes -> {
                viewModelScope.launch {
                    val result = feedbackReportUseCase.getVideoLikes.invoke(event.videoId, cmsExamId, cmsGradeId)
                    // Only a success carrying data replaces the likes; a failure or an empty body
                    // keeps the last value. The same holds for the video-solution likes below.
                    if (result.getVideoLikes is Resource.Success) {
                        result.getVideoLikes.data?.let { response ->
                            _likesListState.update { response }
                        }
                    }

                }

            }
            is HomeEvents.GetVideoLikesDislikeForVs -> {
                viewModelScope.launch {
                    val result = feedbackReportUseCase.gerVideoLikeDislikeForVs.invoke(event.videoId, cmsExamId, cmsGradeId)
                    if (result.getVideoLikeDislikeForVs is Resource.Success) {
                        result.getVideoLikeDislikeForVs.data?.let { response ->
                            _likesStateForVs.update { response }
                        }
                    }

                }

            }

            else -> {}
        }
    }

    // Marks the given video finished: watched time is set to its full duration and the completion
    // time to now in epoch milliseconds. When currentVideoIndex points inside selectedTopic's
    // videos, that entry is marked too and then replaced by the given video if the list is
    // mutable. The same object is returned.
    fun getVideoToSave(video: Video): Video {
        // Mark it as completed
        video.isCompleted = true
        video.watchedContentInSecs = video.durationinsecs
        video.completeddate = Date().time
        // watched content should be marked with duration
        if (currentVideoIndex != -1 && selectedTopic?.videos?.isNotEmpty() == true && currentVideoIndex < selectedTopic!!.videos?.size!!) {
            // Mark played video as completed inside list
            selectedTopic?.videos?.get(currentVideoIndex)?.isCompleted = true
            selectedTopic?.videos?.get(currentVideoIndex)?.watchedContentInSecs = video.durationinsecs
            (selectedTopic?.videos as? MutableList<Video>)?.set(currentVideoIndex, video)
        }
        return video
    }

    // Moves to and returns the next video, or returns null when the index is on the last one. With
    // 3 videos, index 1 returns the video at 2 and leaves the index at 2; index 2 returns null and
    // keeps the index.
    fun getNextVideoForBookmarks(): Video? {
        if (selectedTopic?.videos?.size == currentVideoIndex  + 1) {
            return null
        }
        return selectedTopic?.videos?.get(++currentVideoIndex)

    }

    // Same stepping over recommendedVideosList, sharing currentVideoIndex with the topic methods.
    fun getNextVideoForRecommendedVideos(): Video? {
        if (recommendedVideosList.size == currentVideoIndex  + 1) {
            return null
        }
        return recommendedVideosList[++currentVideoIndex]

    }

    // Skips finished videos by calling itself after each step. With 4 videos, index 0 and video 1
    // finished: the index becomes 1, that video is finished, the call recurses, the index becomes
    // 2, and video 2 is returned if unfinished. Once the index passes the last video, the first
    // unfinished video in the list is returned without moving the index back. It returns null if
    // all are finished or the topic has no videos.
    fun getNextVideoToPlay(): Video? {
        var video: Video? = null
        if (currentVideoIndex != -1 && selectedTopic?.videos?.isNotEmpty() == true) {
            // Check if current video index is last or not
            if (currentVideoIndex < (selectedTopic?.videos?.size ?: 0)) {
                // Check if next video is not null then continue play or get playable video
                if ((++currentVideoIndex) < (selectedTopic?.videos?.size ?: 0)) {
                    video = selectedTopic?.videos?.get(currentVideoIndex)
                    if (video != null && video.isCompleted) {
                        video = getNextVideoToPlay()
                    }
                } else {
                    // Filter unplayed videos from list to play
                    val videosTemp = selectedTopic?.videos?.filter { return@filter !it.isCompleted }
                    if (videosTemp?.isNotEmpty() == true) {
                        video = videosTemp[0]
                    }
                }
            }

        }

        return video
    }

    /** Sends the player's error report for a video. */
    fun reportVideo(reportVideo: ReportVideo) {
        // The repository result is not read.
        viewModelScope.launch {
            repository.reportVideo(reportVideo)
        }
    }

    private val _homeState = mutableStateOf(HomeState())
    val homeState: State<HomeState> get() = _homeState


    // Parses the stored login JSON into OtpResponse and returns its user; a missing entry,
    // unparsable JSON or a null user all end in an empty UserDto().
    fun getLoginUserDtoOrEmpty(): UserDto {
        return try {
            val pref = sharedPreferences
            pref.getString("login_data", null).let {
                val loginData = Gson().fromJson(it, OtpResponse::class.java)
                loginData.userDto
            }
        } catch (e: Exception) {
            null
        }
        ?: UserDto()

    }


}
