package apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the story-progress request; the fields stand in the order the repository passes them.
 */
data class UpdateStory(
    @SerializedName("examId") var examId: Long? = null,
    @SerializedName("gradeId") var gradeId: Long? = null,
    @SerializedName("subjectId") var subjectId: Long? = null,
    @SerializedName("chapterName") var chapterName: String? = null,
    @SerializedName("chapterId") var chapterId: Long? = null,
    @SerializedName("storyId") var storyId: Long? = null,
    @SerializedName("timeTakenInSec") var timeTakenInSec: Long? = null
)
