package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model

import com.google.gson.annotations.SerializedName

/**
 * The order of the chapter screen's Practice and Revise widgets.
 */
data class InternalWidgetOrderData(
    @SerializedName("practice") val practice: ArrayList<Practice>? = arrayListOf(),
    @SerializedName("revise") val revise: ArrayList<Revise>? = arrayListOf()
)
