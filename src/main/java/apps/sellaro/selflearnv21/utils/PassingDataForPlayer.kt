/*
 * Carries what a video player screen needs: source, position, subject, chapter, topic, question,
 * solution and the video list, under Gson serialized names. One instance can be reused, because
 * clearData returns each field to its constructor default.
 */
package apps.sellaro.selflearnv21.utils

import apps.sellaro.selflearnv21.home.model.Video
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class PassingDataForPlayer(
    @SerializedName("FROM")
    var from: String = "",

    @SerializedName("VIDEO_POSITION")
    var videoPosition: Int? = null,

    @SerializedName("SUBJECT_ID")
    var subjectId: String? = null,

    @SerializedName("subject_name")
    var subjectNameP: String? = null,

    @SerializedName("CHAPTER_ID")
    var chapterId: String? = null,

    @SerializedName("CHAPTER_NAME")
    var chapterName: String? = null,

    @SerializedName("TOPIC_ID")
    var topicId: String? = null,

    @SerializedName("TOPIC_NAME")
    var topicName: String? = null,

    @SerializedName("MIN_VIDEO_COMPLETE_PERCENTAGE")
    var percentage: Int? = 80,

    @SerializedName("VIDEO_PLAY_LIST_ID")
    var playListTypeId: String? = null,

    @SerializedName("VIDEO_SOLUTION")
    var videoSolution: String? = null,

    @SerializedName("VIDEO_SOLUTION_ID")
    var videoSolutionId: String? = null,

    @SerializedName("QUESTION_ID")
    var questionId: String? = null,

    @SerializedName("VIDEO_LIST")
    var videoList: ArrayList<Video> = arrayListOf(),

    @SerializedName("previousBackStackEntry")
    var previousBackStackEntry: String? = null
) {
    /**
     * Keep in step with the constructor defaults, since any field left out here keeps its value
     * from the previous use.
     */
    fun clearData() {
        from = ""
        videoPosition = null
        subjectId = null
        subjectNameP = null
        chapterId = null
        chapterName = null
        topicId = null
        topicName = null
        // Reset to 80, not null, to match the constructor default.
        percentage = 80
        playListTypeId = null
        videoSolution = null
        videoSolutionId = null
        questionId = null
        // Assigns a new empty list instead of calling clear(), so a list handed out earlier keeps
        // its contents.
        videoList = arrayListOf()
        previousBackStackEntry = null
    }
}
