package apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model

import com.google.gson.annotations.SerializedName

/**
 * One story with the signed link that opens it.
 */
data class StoryResponse(
    @SerializedName("data") var data: StoryData? = null
)
