/*
 * Gson-mapped payload for a video event: a nested record of video, watched duration, subject and
 * chapter under the JSON key "data", plus a landing page.
 */
package apps.sellaro.selflearnv21.lsqEvents

import com.google.gson.annotations.SerializedName

data class LSQPelroRexVideo(
    @SerializedName("data")
    var `data`: UserInfo? = UserInfo(),
    @SerializedName("landingPage")
    var landingPage: String? = null
) {
    /**
     * Property names drop the video_ prefix that the JSON keys carry.
     */
    data class UserInfo(
        @SerializedName("video_study_video")
        var study_video: String? = null,
        @SerializedName("video_duration_watched")
        var duration_watched: String? = null,
        @SerializedName("video_subject")
        var subject: String? = null,
        @SerializedName("video_chapter")
        var chapter: String? = null,
    )
}
