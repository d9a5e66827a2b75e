/*
 * Gson model of one video's watch progress, tied to a video by its "videoId" field, with every
 * property nullable and defaulting to null.
 */
package apps.sellaro.lms.my_library.modal

import com.google.gson.annotations.SerializedName

data class VideoProgress(
    @SerializedName("isCompleted")
    var isCompletedVideoProgress : Boolean? = null,
    @SerializedName("duration")
    var duration : String? = null,
    @SerializedName("videoId")
    var videoProgressId : String? = null   ,
    @SerializedName("_id")
    var _IdTwo : String?=null,
)
