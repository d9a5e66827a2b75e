/*
 * Gson-mapped video-solution reply; every field may be null, though video starts as an empty
 * SolutionsVideo.
 */
package apps.sellaro.lms.assignments.offline.domain.model

import com.google.gson.annotations.SerializedName

data class VideoSolutionsData(
    @SerializedName("message")
    var message: String?=null,
    @SerializedName("status")
    var status: Boolean?=null,
    @SerializedName("video")
    var video:SolutionsVideo?= SolutionsVideo()
)
