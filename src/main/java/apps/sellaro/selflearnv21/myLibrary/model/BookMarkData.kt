/*
 * Holds one bookmarked study item as parsed by Gson, with each property bound to its JSON key by
 * @SerializedName. The Kotlin property name can differ from the key: isDisLiked reads
 * "isDisliked". Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
package apps.sellaro.selflearnv21.myLibrary.model

import com.google.gson.annotations.SerializedName

/**
 * Keys missing from the JSON keep these defaults. isLiked and isDisLiked become false, and the
 * nested card and question objects become empty instances. An explicit JSON null still yields null
 * for the nullable fields.
 */
data class BookMarkData (
    @SerializedName("examId") var examId: Int? = null,
    @SerializedName("gradeId") var gradeId: Int? = null,
    @SerializedName("subjectId") var subjectId: Int? = null,
    @SerializedName("chapterId") var chapterId: Int? = null,
    @SerializedName("topicId") var topicId: Int? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("isBookmarked") var isBookmarked: Boolean? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("topicName") var topicName: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("duration") var duration: String? = null,
    @SerializedName("watchedContentInSecs") var watchedContentInSecs: Long? = null,
    @SerializedName("videoUrl") var videoUrl: String? = null,
    @SerializedName("chapterName") var chapterName: String? = null,
    @SerializedName("videoThumbnail") var videoThumbnail: String? = null,
    @SerializedName("queId") var queId: String? = null,
    @SerializedName("isLiked") var isLiked: Boolean = false,
    @SerializedName("isDisliked") var isDisLiked: Boolean = false,
    @SerializedName("memorycarddata") var memorycarddata: Memorycarddata? = Memorycarddata(),
    @SerializedName("qbdata") var qbdata: Qbdata? = Qbdata()
)
