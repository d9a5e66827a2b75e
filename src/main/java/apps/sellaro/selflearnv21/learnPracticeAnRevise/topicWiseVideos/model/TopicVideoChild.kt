/*
 * Gson-mapped model of one topic and its videos; reading topicVideos unwraps each parsed
 * TopicVideo entry through its videoObj into a Video list.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model

import apps.sellaro.selflearnv21.home.model.Video
import com.google.gson.annotations.SerializedName

data class TopicVideoChild(
    @SerializedName("topicId")
    val topicId: Int? = null,
    @SerializedName("topicName")
    val topicName: String? = null,
    @SerializedName("videoCount")
    val videoCount: Int? = null,
    @SerializedName("durationInSeconds")
    val durationInSeconds: Long? = null,
    @SerializedName("orderId")
    val orderId: Int? = null,
    @SerializedName("videos") val listOfVideoObj: ArrayList<TopicVideo> = arrayListOf()
) {
    private var topicVideoList: ArrayList<Video> = arrayListOf()
    val topicVideos: ArrayList<Video> get() {
        // Each read clears and refills the same backing list and returns that one instance, so a
        // list taken from an earlier read changes on the next read.
        topicVideoList.clear()
        // Convert TopicVideo to Video
        val convertedVideos = listOfVideoObj.map { it.videoObj }
        topicVideoList.addAll(convertedVideos)
        return topicVideoList
    }
}
