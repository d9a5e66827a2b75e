/*
 * Describes one practice widget entry that Gson builds from the JSON keys order, title, layout,
 * screen and widgetName; each field is null when its key is absent.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model

import com.google.gson.annotations.SerializedName

data class Practice(
    @SerializedName("order") val order: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("layout") val layout: String? = null,
    @SerializedName("screen") val screen: String? = null,
    @SerializedName("widgetName") val widgetName: String? = null
)
