/*
 * Describes one revise widget entry with the same fields as Practice plus a desc text, which Gson
 * fills from order, title, layout, desc, screen and widgetName, each nullable.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model

import com.google.gson.annotations.SerializedName

data class Revise(
    @SerializedName("order") val order: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("layout") val layout: String? = null,
    @SerializedName("desc") val desc: String? = null,
    @SerializedName("screen") val screen: String? = null,
    @SerializedName("widgetName") val widgetName: String? = null
)
