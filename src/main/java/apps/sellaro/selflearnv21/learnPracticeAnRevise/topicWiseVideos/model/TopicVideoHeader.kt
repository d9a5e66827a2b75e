/*
 * Gson-mapped chapter header whose curriculumTopicsDurationText builds one display line from the
 * topic count and the total seconds, with zero used wherever either is null.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model

import apps.sellaro.selflearnv21.utils.Util
import com.google.gson.annotations.SerializedName

data class TopicVideoHeader(
    @SerializedName("subjectId")
    val subjectId: Int? = null,
    @SerializedName("subjectName")
    val subjectName: String? = null,
    @SerializedName("chapterId")
    val chapterId: Int? = null,
    @SerializedName("chapterName")
    val chapterName: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("totalTopics")
    val totalTopics: Int? = null,
    @SerializedName("totalDuration")
    val totalDuration: Long? = null
){
    private val totalTopicsText: String
        get() {
            // takeIf keeps the count only above 1, so 5 gives "5 topics", while 1, 0 or null fall
            // to the singular branch, for example "0 topic".
            val topicCount: Int? = totalTopics.takeIf { (it ?: 0) > 1 }
            return when {
                topicCount != null -> "${topicCount} topics"
                else -> "${totalTopics ?: 0} topic"
            }
        }

    private val totalTopicDuration: String
        get() {
            val duration = totalDuration ?: 0L
            // A missing duration counts as 0 seconds; the formatted value gets " Total Duration"
            // appended.
            return Util.convertSecToTimeFormat(duration, "Hh Mm Ss") + " Total Duration"
        }
    /**
     * Joins both parts with a comma, for example "5 topics, " followed by the duration text.
     */
    val curriculumTopicsDurationText: String get() = totalTopicsText + ", " + totalTopicDuration
}
