/*
 * Gson model of a subject book. isSelected has no serialized-name annotation, and a missing asset
 * count defaults to a new PublishedAssetCount.
 */
package apps.sellaro.selflearnv21.video.model

import com.google.gson.annotations.SerializedName

data class SubjectBooks(
    var isSelected : Boolean? = false,
    @SerializedName("id")
    var id: Int ?= null,
    @SerializedName("name")
    var name: String ?= null,
    @SerializedName("publishedAssetCount")
    var publishedAssetCount: PublishedAssetCount? = PublishedAssetCount())
