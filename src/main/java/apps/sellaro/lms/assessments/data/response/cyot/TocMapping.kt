/*
 * Holds a table-of-contents mapping that Gson fills from the snake_case JSON keys named in each
 * SerializedName annotation.
 */
package apps.sellaro.lms.assessments.data.response.cyot

import com.google.gson.annotations.SerializedName

/**
 * Each list defaults to an empty ArrayList, so an absent key leaves it empty. chapterName is typed
 * Any, so it takes whatever JSON value arrives.
 */
data class TocMapping(
    @SerializedName("subject_id")
    var subjectId: ArrayList<Int> = ArrayList(),
    @SerializedName("grade")
    var grade:  ArrayList<Int> = ArrayList(),
    @SerializedName("subject_name")
    var subjectName: String? = null,
    @SerializedName("chapter_name")
    var chapterName: Any? = null,
    @SerializedName("chapter_id")
    var chapterId: ArrayList<Int> = ArrayList(),
    @SerializedName("topic_id")
    var topicId: ArrayList<Int> = ArrayList(),
    @SerializedName("sub_topic_id")
    var subTopicId:  ArrayList<Int> = ArrayList()
)
