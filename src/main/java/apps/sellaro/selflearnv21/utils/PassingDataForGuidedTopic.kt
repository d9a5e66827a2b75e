/*
 * Holds the subject, chapter and progress values passed to the guided topic screen, under Gson
 * serialized names; clearData sets every field back to null so one instance can be reused.
 */
package apps.sellaro.selflearnv21.utils

import com.google.gson.annotations.SerializedName

data class PassingDataForGuidedTopic(
    @SerializedName("subject_name")
    var subjectNameP: String? = null,

    @SerializedName("CHAPTER_ID")
    var chapterId: Int? = null,

    @SerializedName("CHAPTER_NAME")
    var chapterName: String? = null,

    @SerializedName("chapterProgress")
    var chapterProgress: Double? = null
) {
    fun clearData() {
        subjectNameP = null
        chapterId = null
        chapterName = null
        chapterProgress = null
    }
}
