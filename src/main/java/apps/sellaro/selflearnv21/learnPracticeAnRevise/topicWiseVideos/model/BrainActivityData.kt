/*
 * Holds one story or activity entry as Gson reads it from JSON, with each field bound to its key
 * by @SerializedName.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a missing key leaves null and readers must
 * check first; completed stays null rather than false when it is absent.
 */
data class BrainActivityData(
    @SerializedName("fileName")
    val fileName: String? =  null,
    @SerializedName("keyPairId")
    val keyPairId: String? =  null,
    @SerializedName("policy")
    val policy: String? =  null,
    @SerializedName("signature")
    val signature: String? =  null,
    @SerializedName("storyId")
    val storyId: Int? =  null,
    @SerializedName("storyType")
    val storyType: String? =  null,
    @SerializedName("storyTypeId")
    val storyTypeId: Int? =  null,
    @SerializedName("storyURL")
    val storyURL: String? =  null,
    @SerializedName("title")
    val title: String? =  null,
    @SerializedName("version")
    val version: Int? =  null,
    @SerializedName("completed")
    val completed: Boolean? = null
)
