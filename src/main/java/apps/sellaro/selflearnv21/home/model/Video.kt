package apps.sellaro.selflearnv21.home.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One video of a playlist, topic or list that the player gets ("VIDEO_LIST"). The progress
 * fields are updated in place as the learner watches.
 */
@Keep
@Parcelize
data class Video(
    @SerializedName("videoId") var videoId: Int = 0,
    @SerializedName("title") var videoName: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("duration") var duration: String? = null,
    @SerializedName("durationinsecs") var durationinsecs: Int = 0,
    @SerializedName("thumbnail") var thumbnail: String? = null,
    @SerializedName("videoURL") var videoURL: String? = null,
    @SerializedName("playlistId") var playlistId: Int? = null,
    @SerializedName("playlistViews") var playlistViews: Int? = null,
    @SerializedName("playlistTypeId") var playlistTypeId: Int = 0,
    @SerializedName("chapterId") var chapterId: String? = null,
    @SerializedName("topicId") var topicId: String? = null,
    @SerializedName("subtopicId") var subtopicId: String? = null,
    @SerializedName("isCompleted") var isCompleted: Boolean = false,
    @SerializedName("isBookmarked") var isBookmarked: Boolean = false,
    @SerializedName("watchedContentInSecs") var watchedContentInSecs: Int = 0,
    @SerializedName("isLiked") var isLiked: Boolean? = false,
    @SerializedName("isDisliked") var isDisLiked: Boolean? = false,
    var isPlaying: Boolean = false,
    @SerializedName("topicName") var topicName: String? = null,
    @SerializedName("progressInPercentage") var progressInPercentage: Int? = null,
    @SerializedName("subjects") var subjects: ArrayList<VideoSubject> = arrayListOf(),
    var completeddate: Long? = null
) : Parcelable

/** A subject that a video belongs to. */
@Keep
@Parcelize
data class VideoSubject(
    @SerializedName("subjectId") var subjectId: Int? = null,
    @SerializedName("subject") var subject: String? = null
) : Parcelable
