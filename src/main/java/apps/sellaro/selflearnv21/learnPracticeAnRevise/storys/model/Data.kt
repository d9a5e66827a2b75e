package apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model

import com.google.gson.annotations.SerializedName

/**
 * One entry of a story or activity list.
 */
data class Data(
    @SerializedName("storyId") var storyId: Int? = null,
    @SerializedName("storyName") var storyName: String? = null,
    /** The 1-based position the revise dialog numbers the entry with. */
    var index: Int? = null
)
