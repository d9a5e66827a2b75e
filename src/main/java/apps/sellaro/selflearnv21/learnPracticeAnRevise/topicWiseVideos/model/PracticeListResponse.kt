/*
 * Wraps a practice list reply; the JSON data array fills topics, which starts as an empty list
 * instead of null.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model

import com.google.gson.annotations.SerializedName

data class PracticeListResponse(
    @SerializedName("status") val status: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val topics: ArrayList<PracticeData> = ArrayList<PracticeData>()
)
