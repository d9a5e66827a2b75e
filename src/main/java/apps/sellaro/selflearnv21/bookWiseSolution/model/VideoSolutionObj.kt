/*
 * Describes one video solution as a Gson-mapped record: which video it is, who is watching, how
 * far they got and how they reacted. Each JSON key matches its property name.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.model

import com.google.gson.annotations.SerializedName

/**
 * All properties are mutable and each has a default, so Kotlin gives the class a no-argument
 * constructor. Fields missing from the JSON stay null, except isLiked and isDisLiked, which fall
 * back to false. Duration arrives as a String, while watched progress is whole seconds held in an
 * Int.
 */
data class VideoSolutionObj(
    @SerializedName("videoId")
    var videoId: Int? = null,
    @SerializedName("videoName")
    var videoName: String? = null,
    @SerializedName("videoTypeName")
    var videoTypeName: String? = null,
    @SerializedName("languageName")
    var languageName: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("videoUrl")
    var videoUrl: String? = null,
    @SerializedName("watchedContentInSecs")
    var watchedContentInSecs: Int? = null,
    @SerializedName("isCompleted")
    var isCompleted: Boolean? = null,
    @SerializedName("isBookmarked")
    var isBookmarked: Boolean? = null,
    @SerializedName("videoDuration")
    var videoDuration: String? = null,
    @SerializedName("views")
    var views: Int? = null,
    @SerializedName("userId")
    var userId: Int? = null,
    @SerializedName("platform")
    var platform: String? = null,
    @SerializedName("gradeId")
    var gradeId: Int? = null,
    @SerializedName("examId")
    var examId: Int? = null,
    @SerializedName("tenantId")
    var tenantId: Int? = null,
    @SerializedName("subtenantId")
    var subtenantId: Int? = null,
    @SerializedName("videoThumbnail")
    var videoThumbnail: String? = null,
    @SerializedName("isLiked")
    var isLiked: Boolean = false,
    @SerializedName("isDisLiked")
    var isDisLiked: Boolean = false,
)
