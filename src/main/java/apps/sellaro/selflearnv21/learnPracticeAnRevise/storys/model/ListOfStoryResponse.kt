package apps.sellaro.selflearnv21.learnPracticeAnRevise.storys.model

import com.google.gson.annotations.SerializedName

/**
 * The stories (or activities) of an exam node.
 */
data class ListOfStoryResponse(
    @SerializedName("data") var data: ArrayList<Data>? = null
)
