/*
 * Gson-mapped asset type record; every field is nullable, so missing JSON keys stay null.
 */
package apps.sellaro.lms.search.model

import com.google.gson.annotations.SerializedName

data class GetAssetTypeIds(
    @SerializedName("assetTypeId")
    var assetTypeId: Int? = null,
    @SerializedName("assetName")
    var assetName: String? = null,
    @SerializedName("active")
    var active: Boolean? = null,
)
