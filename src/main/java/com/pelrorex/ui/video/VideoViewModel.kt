/*
 * A view model for a video player screen that sends report, feedback, event-status and
 * watch-completion calls to SubjectRepository. Each call runs inside a liveData builder on the IO
 * dispatcher, so its result arrives as one emitted value. Report and feedback show the shared
 * loader around their call, and failures either post a message to the error stream or emit null.
 * It also tracks the playback position: currentVideoIndex points into selectedTopic's videos or
 * into recommendedVideosList, the next-video methods move it forward, and getVideoToSave writes
 * the finished video back at that index.
 */
package com.pelrorex.ui.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.sellaro.common.utils.SecureSharedPreference
import com.pelrorex.common.base.BaseViewModel
import com.pelrorex.common.model.entity.UserDto
import com.pelrorex.common.utils.Event
import com.pelrorex.model.repository.SubjectRepository
import com.pelrorex.ui.subjects.model.Topic
import com.pelrorex.ui.video.model.EventStatusUpdateRequest
import com.pelrorex.ui.video.model.FeedbackVideo
import com.pelrorex.ui.video.model.ReportVideo
import com.pelrorex.ui.video.model.Video
import com.pelrorex.utils.Helper
import com.pelrorex.utils.getCmsExamIdForUamExamId
import java.util.Date
import kotlinx.coroutines.Dispatchers

class VideoViewModel(val repository: SubjectRepository) : BaseViewModel() {
    /**
     * Shared by all three next-video methods and getVideoToSave. A value of -1 makes
     * getNextVideoToPlay return null and makes getVideoToSave skip the write-back.
     */
    var currentVideoIndex = 0
    var selectedTopic: Topic? = null
    var recommendedVideosList = ArrayList<Video>()
    val userDto = repository.getUserDto()
    var isEventTriggeredForThisSession: Boolean = false
    var networkListnereTriggered: Boolean = false

    /**
     * Read again from the stored login data on each access; it is null when no login or grade is
     * stored.
     */
    val gradeId: Int?
        get() = SecureSharedPreference.getLoginData()?.userDto?.grade?.gradeId

     fun getSelectedExamFromDbd(): UserDto.Exam? {
        return repository.selectedExam
    }

    /**
     * The loader is cleared in finally, so it hides on both success and failure. On failure
     * nothing is emitted, and observers get only the error event.
     */
    fun reportVideo(reportVideo: ReportVideo) = liveData(Dispatchers.IO) {
        loader.postValue(true)
        try {
            emit(repository.reportVideo(reportVideo))
        } catch (e: Exception) {
            e.printStackTrace()
            error.postValue(Event(e.message ?: "Error Occurred!"))
        } finally {
            loader.postValue(false)
        }
    }

    fun feedbackVideo(feedbackVideo: FeedbackVideo) = liveData(Dispatchers.IO) {
        loader.postValue(true)
        try {
            emit(repository.feedbackVideo(feedbackVideo))
        } catch (e: Exception) {
            error.postValue(Event(e.message ?: "Error Occurred!"))
        } finally {
            loader.postValue(false)
        }
    }

    /**
     * A failure emits null instead of posting an error, so observers must handle a null result.
     */
    fun getEventStatus(userId: Int, eventType: String) = liveData(Dispatchers.IO) {
        try {
            emit(repository.getEventStatus(userId, eventType))
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }
    }

    fun updateEventStatus(eventStatusUpdateRequest: EventStatusUpdateRequest) =
        liveData(Dispatchers.IO) {
            try {
                emit(repository.updateEventStatus(eventStatusUpdateRequest))
            } catch (e: Exception) {
                e.printStackTrace()
                println("updateEventStatus: ${e.stackTraceToString()}")
                emit(null)
            }
        }

    /**
     * From "SL_KYU_BOX" goes to kyuBoxSubmitVideo; any other value sends the request to
     * submitVideo tagged "SL_RECOMMENDED_VIDEO". A missing exam id falls back to 1 before it is
     * mapped, and a missing grade falls back to 3. On failure nothing is emitted.
     */
    fun submitVideoOnServer(video: Video, from: String): LiveData<Boolean> = liveData(Dispatchers.IO) {
        try {
            if (from == "SL_KYU_BOX") {
                val videoRequest = Helper.videoStatusRequest(
                    getCmsExamIdForUamExamId(getSelectedExamFromDbd()?.examId?.toInt() ?: 1),
                    video,
                    userDto,
                    userDto.grade?.gradeId ?: 3,
                    "SL_KYU_BOX"
                )
                emit(repository.kyuBoxSubmitVideo(videoRequest))
            } else {
                val videoRequest = Helper.videoStatusRequest(
                    getCmsExamIdForUamExamId(getSelectedExamFromDbd()?.examId?.toInt() ?: 1),
                    video,
                    userDto,
                    userDto.grade?.gradeId ?: 3,
                    "SL_RECOMMENDED_VIDEO"
                )
                emit(repository.submitVideo(videoRequest))
            }
        } catch (e: Exception) {
            error.postValue(Event(e.message ?: "Error Occurred!"))
        }
    }

    fun submitRecommendationsVideoOnServer(video: Video): LiveData<Boolean> =
        liveData(Dispatchers.IO) {
            try {
                // Same request as submitVideoOnServer, but with an empty tag.
                val videoRequest = Helper.videoStatusRequest(
                    getCmsExamIdForUamExamId(getSelectedExamFromDbd()?.examId?.toInt() ?: 1),
                    video,
                    userDto,
                    userDto.grade?.gradeId ?: 3,
                    ""
                )
                emit(repository.submitRecommendationsVideo(videoRequest))
            } catch (e: Exception) {
                error.postValue(Event(e.message ?: "Error Occurred!"))
            }
        }

    fun getNextVideoForBookmarks(): Video? {
        var nextVideo: Video? = null
        // With 3 videos and index 1, the check 2 < 3 passes, so the index becomes 2 and the third
        // video is returned. At index 2 the method returns null and leaves the index as it is.
        if (selectedTopic?.videos != null && currentVideoIndex + 1 < selectedTopic!!.videos!!.size) {
            nextVideo = selectedTopic!!.videos!![++currentVideoIndex]
        }
        return nextVideo
    }

    fun getNextVideoForRecommendedVideos(): Video? {
        var nextVideo: Video? = null
        if (currentVideoIndex + 1 < recommendedVideosList.size) {
            nextVideo = recommendedVideosList[++currentVideoIndex]
        }
        return nextVideo
    }


    // Skips completed videos; past the end, falls back to the first incomplete one.
    fun getNextVideoToPlay(): Video? {
        var video: Video? = null


        if (currentVideoIndex != -1) {
            if (selectedTopic?.videos.isNullOrEmpty()) {
                return null
            }

            if (selectedTopic?.videos != null && currentVideoIndex < selectedTopic!!.videos!!.size) {

                // The index increases before the bounds check. With 3 videos, index 2 becomes 3,
                // the else branch returns the first incomplete video, and the index is not reset.
                // A later call then fails the 3 < 3 check and returns null.
                currentVideoIndex++
                if (currentVideoIndex < selectedTopic!!.videos!!.size) {
                    video = selectedTopic!!.videos!![currentVideoIndex]
                    if (video?.isCompleted == true) {
                        // Recursion steps past each completed video. For example, with [A done, B
                        // done, C not done] and index 0, the index goes to 1, B is done, the
                        // recursion moves the index to 2, and C is returned.
                        video = getNextVideoToPlay()
                    }
                } else {
                    val incompleteVideos = selectedTopic!!.videos!!.filter { !it.isCompleted }
                    if (incompleteVideos.isNotEmpty()) {
                        video = incompleteVideos[0]
                    }
                }
            }
        }

        return video
    }

    /**
     * Sets watched seconds equal to the duration and stamps the completion time in epoch
     * milliseconds.
     */
    fun getVideoToSave(video: Video): Video {
        video.isCompleted = true
        video.watchedContentInSecs = video.durationinsecs
        video.completeddate = Date().time
        if (currentVideoIndex != -1) {


            if (selectedTopic?.videos.isNullOrEmpty()) {
                return video
            }

            if (selectedTopic?.videos != null && currentVideoIndex < selectedTopic!!.videos!!.size) {
                selectedTopic!!.videos!![currentVideoIndex].isCompleted = true
                selectedTopic!!.videos!![currentVideoIndex].watchedContentInSecs =
                    video.durationinsecs
                // This replaces the list entry with the passed video, so the two assignments above
                // change only the object being replaced.
                selectedTopic!!.videos!![currentVideoIndex] = video
            }
        }
        return video
    }
}
