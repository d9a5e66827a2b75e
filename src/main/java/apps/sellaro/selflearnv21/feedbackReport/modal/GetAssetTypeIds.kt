/*
 * Describes one asset type read from JSON, with every field nullable and null when its key is
 * absent.
 */
package apps.sellaro.selflearnv21.feedbackReport.modal

import com.google.gson.annotations.SerializedName

data class GetAssetTypeIds(
    @SerializedName("assetTypeId")
    var assetTypeId: Int? = null,
    @SerializedName("assetName")
    var assetName: String? = null,
    @SerializedName("active")
    var active: Boolean? = null
)
