/*
 * Gson maps a JSON reply pointing to where a user stopped learning into this class: the grade,
 * subject, chapter, topic, video and exam IDs, their names, seconds watched and the bookmark flag.
 */
package apps.sellaro.selflearnv21.chapterScreen.model

import com.google.gson.annotations.SerializedName

/**
 * Each property is nullable with a null default, so callers must null-check any field the reply
 * omits.
 */
data class GetResumeLearningResponse(
    @SerializedName("userId")
    var userId: Int? = null,
    @SerializedName("chapterId")
    var chapterId: Int? = null,
    @SerializedName("examId")
    var examId : Int? = null,
    @SerializedName("videoId")
    var videoId: Int? = null,
    @SerializedName("watchedContentInSecs")
    var watchedContentInSecs: Int? = null,
    @SerializedName("isBookmarked")
    var isBookmarked: Boolean? = null,
    @SerializedName("subjectId")
    var subjectId: Int? = null,
    @SerializedName("gradeId")
    var gradeId: Int? = null,
    @SerializedName("topicId")
    var topicId: Int? = null,
    @SerializedName("videoName")
    var videoName: String? = null,
    @SerializedName("topicName")
    var topicName: String? = null,
    @SerializedName("chapterName")
    var chapterName: String? = null,

    )
