/*
 * Gson maps the count of each published asset type into this class; a missing or null key leaves
 * that count null.
 */
package apps.sellaro.selflearnv21.chapterScreen.model

import com.google.gson.annotations.SerializedName

data class PublishedAssetCount(
    @SerializedName("flashcard") var flashcard : Int? = null,
    @SerializedName("video") var video : Int? = null,
    @SerializedName("story") var story : Int? = null,
    @SerializedName("document") var document : Int? = null,
)
