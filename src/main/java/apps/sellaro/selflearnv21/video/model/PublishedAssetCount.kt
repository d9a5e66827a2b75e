/*
 * Holds per-type counts parsed by Gson under each serialized key; a key missing from the input
 * leaves that count null.
 */
package apps.sellaro.selflearnv21.video.model

import com.google.gson.annotations.SerializedName

data class PublishedAssetCount(
    @SerializedName("document")
    var document: Int? = null,
    @SerializedName("flashcard")
    var flashcard: Int? = null,
    @SerializedName("story")
    var story: Int? = null,
    @SerializedName("video")
    var video: Int? = null
)
