/*
 * Holds one topic's progress record, with field names mapped to JSON keys through Gson annotations
 * and one VideosProgress entry per tracked video in the videos list.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model

import com.google.gson.annotations.SerializedName

/**
 * Every scalar field is nullable and defaults to null, so callers must null-check them; videos
 * starts as an empty ArrayList instead.
 */
data class TopicsProgress (
    @SerializedName("exerciseCompleted") val exerciseCompleted : Boolean? = null,
    @SerializedName("topicId") val topicId : Int? = null,
    @SerializedName("topicProgress") val topicProgress : Double? = null,
    @SerializedName("isCompleted") val isCompleted : Boolean? = null,
    @SerializedName("completedVideosCount") val completedVideosCount : Int? = null,
    @SerializedName("inProgressVideosCount") val inProgressVideosCount : Int? = null,
    @SerializedName("videos") val videos : ArrayList<VideosProgress> = arrayListOf()
)
