/*
 * Gson envelope for a story reply, holding a status flag, a message and a StoryData payload.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model

import apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model.StoryData
import com.google.gson.annotations.SerializedName

/**
 * data defaults to an empty StoryData but can still be null.
 */
data class BrainActivityResponse(
    @SerializedName("data")
    val data: StoryData? = StoryData(),
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Boolean? = null
)
